package n;

/** Stand-in for kotlin.Unit under the shortened name the decompiled coroutine bodies use. */
public final class f {
    public static final f a = new f();
}
