/*
 * Holds one shared SortingDefaults instance. SortingDefaults declares no fields or methods, so
 * INSTANCE carries no state.
 */
package app.songs.sort;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SongSorting {
    public static final SortingDefaults INSTANCE = new SortingDefaults(null);

    public static final class SortingDefaults {

        public SortingDefaults(DefaultConstructorMarker marker) { }
    }
}
