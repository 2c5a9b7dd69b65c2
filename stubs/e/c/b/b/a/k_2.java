package e.c.b.b.a;

/**
 * Stand-in for the ads SDK's full-screen content callback under its shortened name: a is
 * dismissed, b failed to show, c shown. Ads are not rebuilt here.
 */
public abstract class k_2 {

    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
