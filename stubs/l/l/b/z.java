package l.l.b;

import androidx.fragment.app.Fragment;

/** Stand-in for androidx FragmentTransaction under its shortened name: e is replace, c commit. */
public abstract class z {

    public abstract z e(int containerViewId, Fragment fragment);

    public abstract int c();
}
