package n.g;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** Stand-in for kotlin.collections.CollectionsKt under its shortened name: c is random. */
public final class b {

    public static <T> T c(Collection collection, Random random) {
        return (T) CollectionsKt.random(collection, random);
    }
}
