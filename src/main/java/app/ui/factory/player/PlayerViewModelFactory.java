package app.ui.factory.player;

import android.app.Application;

import l.n.a0;
import l.n.b0;

import n.j.b.d;

public final class PlayerViewModelFactory implements b0.b {
    public final Application application;

    public PlayerViewModelFactory(Application application) {
        d.f(application, "application");
        this.application = application;
    }

    @Override
    public <T extends a0> T a(Class<T> modelClass) {
        d.f(modelClass, "modelClass");
        // isAssignableFrom accepts AllSongsViewModel or any of its supertypes. Every other class
        // is rejected with an exception.
        if (!modelClass.isAssignableFrom(AllSongsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T)(new AllSongsViewModel(this.application));
    }
}
