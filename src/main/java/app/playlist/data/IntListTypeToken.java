package app.playlist.data;

import java.util.List;

/**
 * This subclass fixes the type argument List<? extends Integer>, which is read back through b in
 * parseIntList.
 */
public final class IntListTypeToken extends e.c.d.b0.a<List<? extends Integer>> {
}
