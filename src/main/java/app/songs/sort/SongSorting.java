package app.songs.sort;

public final class SongSorting {
    /**
     * INSTANCE is created with a null marker, and SortingDefaults holds no state.
     */
    public static final SortingDefaults INSTANCE = new SortingDefaults(null);

    public static final class SortingDefaults {

        public SortingDefaults(n.j.b.b marker) { }
    }
}
