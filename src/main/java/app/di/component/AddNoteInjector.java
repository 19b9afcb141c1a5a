/*
 * Declares the single inject call that fills an AddNoteFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.addnote.AddNoteFragment;

public interface AddNoteInjector {
    void inject(AddNoteFragment fragment);
}
