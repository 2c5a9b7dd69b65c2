/*
 * Declares the playlist store: two reads followed as LiveData, plus suspending reads and writes,
 * carried out by PlaylistDaoImpl over playlist_table.
 */
package app.playlist.data

import androidx.lifecycle.LiveData

interface PlaylistDao {

    fun getAllPlaylists(): LiveData<List<Playlist>>

    fun observePlaylistName(id: Int): LiveData<String>

    suspend fun insertPlaylist(playlist: Playlist)

    suspend fun getPlaylistNameOnce(id: Int): String?

    /**
     * songs is passed as one string, the same form held in Playlist.songs.
     */
    suspend fun updateSongs(id: Int, songs: String)

    suspend fun getPlaylistIds(): List<Int>

    suspend fun deletePlaylist(playlist: Playlist)

}
