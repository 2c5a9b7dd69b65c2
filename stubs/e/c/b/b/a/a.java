package e.c.b.b.a;

/** Stand-in for the ads SDK's AdError under its shortened name. Ads are not rebuilt here. */
public final class a {
}
