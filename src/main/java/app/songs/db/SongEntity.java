/*
 * Holds one row of all_songs_table: five final fields plus a mutable isFav. equals and hashCode
 * compare all six fields, treating two null strings as equal. toString labels the album field
 * albumId.
 */
package app.songs.db;

import kotlin.jvm.internal.Intrinsics;

public final class SongEntity {

    public final int songId;

    public final String songName;

    public final String artistName;

    public final long duration;

    public final String albumCover;

    /**
     * The only mutable field; because equals and hashCode read it, an entity whose isFav changes
     * compares and hashes differently afterward.
     */
    public int isFav;

    /**
     * The albumId_in parameter is stored in albumCover.
     */
    public SongEntity(final int songId_in, final String songName_in, final String artistName_in, final long duration_in, final String albumId_in, final int isFav_in) {

        this.songId = songId_in;
        this.songName = songName_in;
        this.artistName = artistName_in;
        this.duration = duration_in;
        this.albumCover = albumId_in;
        this.isFav = isFav_in;
    }

    @Override
    public boolean equals(final Object o_in) {
        if (this == o_in) return true;

        // A null or non-SongEntity argument fails instanceof and returns false.
        if (o_in instanceof SongEntity) {

            final SongEntity songEntity = (SongEntity) o_in;
            if (songId != songEntity.songId) return false;
            // Intrinsics.areEqual is null-safe, so two null names count as equal.
            if (!Intrinsics.areEqual(songName, songEntity.songName)) return false;
            if (!Intrinsics.areEqual(artistName, songEntity.artistName)) return false;
            if (duration != songEntity.duration) return false;
            if (!Intrinsics.areEqual(albumCover, songEntity.albumCover)) return false;
            if (isFav != songEntity.isFav) return false;
        } else
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from songId and folds each field in with a factor of 31, with null strings
        // counting as 0. Example: songId 1, null strings, duration 0 and isFav 0 gives 31, then
        // 961, 29791, 923521, and finally 28629151.
        int hash_code = songId;
        hash_code = 31 * hash_code + (songName != null ? songName.hashCode() : 0);
        hash_code = 31 * hash_code + (artistName != null ? artistName.hashCode() : 0);
        hash_code = 31 * hash_code + Long.hashCode(duration);
        hash_code = 31 * hash_code + (albumCover != null ? albumCover.hashCode() : 0);
        hash_code = 31 * hash_code + isFav;
        return hash_code;
    }

    @Override
    public String toString() {
        // The albumCover value is printed under the label albumId.
        return new StringBuilder("SongEntity(songId=")
                .append(songId)
                .append(", songName=")
                .append(songName)
                .append(", artistName=")
                .append(artistName)
                .append(", duration=")
                .append(duration)
                .append(", albumId=")
                .append(albumCover)
                .append(", isFav=")
                .append(isFav)
                .append(")")
                .toString();
    }
}
