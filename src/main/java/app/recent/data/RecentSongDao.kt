/*
 * Declares the recently played store, whose writes and followed read RecentSongDaoImpl carries out
 * over recent_songs_table.
 */
package app.recent.data

import androidx.lifecycle.LiveData

/**
 * getRecentSongs returns LiveData, so callers observe the list rather than read it once.
 */
interface RecentSongDao {
    suspend fun insert(song: RecentSongEntity)

    suspend fun delete(recentSongEntity: RecentSongEntity)

    fun getRecentSongs(): LiveData<List<RecentSongEntity>>
}
