package app.ui.library;

import android.app.Application;

import l.n.a0;
import l.n.b0;

import n.j.b.d;

/**
 * This implements b0.b. For LibraryScreenViewModel or one of its supertypes, a returns a new
 * instance bound to the stored Application; any other class throws.
 */
public final class LibraryViewModel implements b0.b {
    public final Application application;

    public LibraryViewModel(Application application) {
        super();
        d.f(application, "application");
        this.application = application;
    }

    @Override
    public <T extends a0> T a(Class<T> modelClass) {
        d.f(modelClass, "modelClass");
        if (!modelClass.isAssignableFrom(LibraryScreenViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T)(new LibraryScreenViewModel(this.application));
        }
    }
}
