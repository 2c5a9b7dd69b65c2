package l.n;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for androidx MutableLiveData under its shortened name: d is getValue, k setValue. */
public class r<T> extends MutableLiveData<T> {

    public r() {
        super();
    }

    public r(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        setValue(value);
    }
}
