/*
 * Immutable record of a song id, an album id and a last-played string, all set at construction.
 * equals, hashCode and toString are value-based over those three fields, so records with the same
 * values compare equal and hash alike.
 */
package app.recent.data;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSongEntity {

    public final int songId;
    public final String albumId;
    public final String lastPlayed;

    public RecentSongEntity(int songId, String albumId, String lastPlayed) {
        Intrinsics.checkParameterIsNotNull(albumId, "albumId");
        // Both strings are rejected if null, so the null branches in hashCode never fire for
        // objects made through this constructor.
        Intrinsics.checkParameterIsNotNull(lastPlayed, "lastPlayed");
        this.songId = songId;
        this.albumId = albumId;
        this.lastPlayed = lastPlayed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentSongEntity) {
                RecentSongEntity entity = (RecentSongEntity)other;
                if (this.songId == entity.songId && Intrinsics.areEqual(this.albumId, entity.albumId) && Intrinsics.areEqual(this.lastPlayed, entity.lastPlayed)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, songId 2 gives 62. The album id's hash is added and the sum multiplied by
        // 31, then the last-played hash is added, with int overflow wrapping.
        int result = this.songId * 31;
        String value = this.albumId;
        int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastPlayed;
        return combined + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("RecentSongEntity(songId=");
        builder.append(this.songId);
        builder.append(", albumId=");
        builder.append(this.albumId);
        builder.append(", lastPlayed=");
        builder.append(this.lastPlayed);
        builder.append(")");
        return builder.toString();
    }
}
