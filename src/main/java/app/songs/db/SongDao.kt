package app.songs.db

import androidx.lifecycle.LiveData

/**
 * getSongById yields null when no row matches. toggleFavorite flips the sign of isFav rather than
 * setting it.
 */
interface SongDao {

    /* Insert list of songs */
    suspend fun insertSongs(songs: List<SongEntity>)

    /* All songs */
    fun getAllSongs(): LiveData<List<SongEntity>>

    /* All favorite songs */
    fun getFavoriteSongs(): LiveData<List<SongEntity>>

    /* All songs - Non live data */
    suspend fun getAllSongsOnce(): List<SongEntity>

    /** Get a song by songId (non-live data) */
    suspend fun getSongById(songId: Int): SongEntity?

    /* Update fav state of single song */
    suspend fun toggleFavorite(songId: Int)

    /**
     * Matches on songId only.
     */
    suspend fun deleteSong(song: SongEntity)

}
