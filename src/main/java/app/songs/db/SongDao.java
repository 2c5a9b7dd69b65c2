package app.songs.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import n.f;
import n.h.d;

/**
 * getSongById yields null when no row matches. toggleFavorite flips the sign of isFav rather than
 * setting it.
 */
public interface SongDao {

    /* Insert list of songs */
    Object insertSongs(List<SongEntity> songs, d<? super f> continuation);

    /* All songs */
    LiveData<List<SongEntity>> getAllSongs();

    /* All favorite songs */
    LiveData<List<SongEntity>> getFavoriteSongs();

    /* All songs - Non live data */
    Object getAllSongsOnce(d<? super List<SongEntity>> continuation);

    /** Get a song by songId (non-live data) */
    Object getSongById(int songId, d<? super SongEntity> continuation);

    /* Update fav state of single song */
    Object toggleFavorite(int songId, d<? super f> continuation);

    /**
     * Matches on songId only.
     */
    Object deleteSong(SongEntity song, d<? super f> continuation);

}
