package app.ui.factory.player;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ViewModelProvider.Factory that keeps an Application and builds a fresh AllSongsViewModel with
 * it on each accepted create call.
 */
public final class PlayerViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public PlayerViewModelFactory(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // This accepts AllSongsViewModel or any of its supertypes. The cast below relies on the
        // check, since T must then be a type an AllSongsViewModel can fill.
        if (!modelClass.isAssignableFrom(AllSongsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)(new AllSongsViewModel(this.application));
    }
}
