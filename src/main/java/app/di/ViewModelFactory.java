/*
 * Creates view models for ViewModelProvider by looking up the Provider registered for the
 * requested class in the map passed at construction and calling it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory for generation of {@link ViewModel} instances.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    public ViewModelFactory(final Map<Class<? extends ViewModel>,
            Provider<ViewModel>> viewModels) {

        this.viewModels = viewModels;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V extends ViewModel> V create(final Class<V> modelClass) {
        // The lookup uses the exact class, so a class with no entry of its own, such as a subclass
        // of a registered one, raises IllegalArgumentException.
        Provider<ViewModel> viewModelProvider = viewModels.get(modelClass);
        if (viewModelProvider == null) {
            throw new IllegalArgumentException("model class " + modelClass + " not found");
        }
        // The cast is unchecked and holds only if each entry's provider yields an instance of its
        // key class.
        return (V) viewModelProvider.get();
    }
}
