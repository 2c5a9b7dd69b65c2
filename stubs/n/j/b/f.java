package n.j.b;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shortened name: e is element. */
public final class f<T> {
    public T e;
}
