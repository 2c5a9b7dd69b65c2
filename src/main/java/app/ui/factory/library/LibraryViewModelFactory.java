/*
 * A ViewModelProvider.Factory that keeps an Application and answers every accepted request with a
 * new PlaylistViewModel built from it.
 */
package app.ui.factory.library;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public LibraryViewModelFactory(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // isAssignableFrom passes for PlaylistViewModel itself or any supertype such as ViewModel.
        // A subclass or unrelated class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)(new PlaylistViewModel(this.application));
    }

}
