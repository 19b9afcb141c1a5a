/*
 * Injects CalendarFragment and exposes the Note and AddNote sub-injectors.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.calendar.CalendarFragment;

public interface CalendarInjector {
    void inject(CalendarFragment fragment);

    NoteInjector getNoteInjector();

    AddNoteInjector getAddNoteInjector();
}
