package e.c.b.b.e.a;

/** Stand-in for a Play-services internal type that CommonUtils only checks for null. */
public final class f6 {
}
