package app.ui.library;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.factory.library.PlaylistViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ViewModelProvider.Factory. For PlaylistViewModel or one of its supertypes, create returns a new
 * instance bound to the stored Application; any other class throws.
 */
public final class LibraryViewModel implements ViewModelProvider.Factory {
    public final Application application;

    public LibraryViewModel(Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        if (!modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T)(new PlaylistViewModel(this.application));
        }
    }
}
