package app.songs.sort;

import app.songs.db.SongEntity;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class TitleComparator<T> implements Comparator {
    public static final TitleComparator INSTANCE = new TitleComparator();

    @Override
    public int compare(Object t1, Object t2) {
        // Each argument must be a SongEntity, or the cast throws ClassCastException.
        SongEntity song1 = (SongEntity) t1;
        SongEntity song2 = (SongEntity) t2;
        String title1 = song1.songName != null ? song1.songName : "";
        String title2 = song2.songName != null ? song2.songName : "";
        // A null songName sorts as an empty one, which starts with no letter. Titles that start
        // with a letter sort before all others.
        boolean isLetter1 = !title1.isEmpty() && Character.isLetter(title1.charAt(0));
        boolean isLetter2 = !title2.isEmpty() && Character.isLetter(title2.charAt(0));
        if (isLetter1 && isLetter2) {
            return StringsKt.compareTo(title1, title2, true);
        } else if (isLetter1) {
            return -1;
        } else if (isLetter2) {
            return 1;
        }
        return StringsKt.compareTo(title1, title2, true);
    }
}
