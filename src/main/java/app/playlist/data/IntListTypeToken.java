package app.playlist.data;

import java.util.List;

/**
 * This subclass fixes the type argument List<? extends Integer>, which is read back through getType() in
 * parseIntList.
 */
public final class IntListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Integer>> {
}
