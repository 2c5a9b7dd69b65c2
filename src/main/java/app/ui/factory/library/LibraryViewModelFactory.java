package app.ui.factory.library;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import n.j.b.d;

public final class LibraryViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public LibraryViewModelFactory(Application application) {
        d.f(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        d.f(modelClass, "modelClass");
        // Only PlaylistViewModel or one of its supertypes may be requested. Each call builds a new
        // instance bound to the stored Application.
        if (!modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)(new PlaylistViewModel(this.application));
    }

}
