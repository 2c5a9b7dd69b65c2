package app.ui.factory.library;

import android.app.Application;

import l.n.a0;
import l.n.b0;

import n.j.b.d;

public final class LibraryViewModelFactory implements b0.b {

    public final Application application;

    public LibraryViewModelFactory(Application application) {
        d.f(application, "application");
        this.application = application;
    }

    @Override
    public <T extends a0> T a(Class<T> modelClass) {
        d.f(modelClass, "modelClass");
        // Only PlaylistViewModel or one of its supertypes may be requested. Each call builds a new
        // instance bound to the stored Application.
        if (!modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)(new PlaylistViewModel(this.application));
    }

}
