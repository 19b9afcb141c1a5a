/*
 * Declares the single inject call that fills a NoteFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.note.NoteFragment;

public interface NoteInjector {
    void inject(NoteFragment fragment);
}
