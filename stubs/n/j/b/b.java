package n.j.b;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shortened name. */
public final class b {
}
