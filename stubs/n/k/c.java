package n.k;

import kotlin.random.Random;

/** Stand-in for kotlin.random.Random under its shortened name: b_3 is Random.Default. */
public final class c {
    public static final Random b_3 = Random.Default;
}
