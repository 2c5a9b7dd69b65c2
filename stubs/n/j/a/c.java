package n.j.a;

/** Stand-in for kotlin.jvm.functions.Function2 under its shortened name: e is invoke. */
public interface c<P1, P2, R> {
    Object e(Object p1, Object p2);
}
