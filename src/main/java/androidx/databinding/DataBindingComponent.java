package androidx.databinding;

/**
 * The component a data-binding build generates to hand instance binding adapters to the bindings;
 * the app's bindings use only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
