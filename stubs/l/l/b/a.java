package l.l.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Stand-in for androidx's back-stack record (a transaction of a manager), handing on to it. */
public final class a extends z {
    public final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    @Override
    public z e(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    @Override
    public int c() {
        return transaction.commit();
    }
}
