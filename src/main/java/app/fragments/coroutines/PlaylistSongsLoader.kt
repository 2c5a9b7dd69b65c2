/*
 * Fills a shared song list by parsing the playlist id string into song ids and fetching each song
 * through the fragment's DAO.
 */
package app.fragments.coroutines

import app.fragments.coroutines.SinglePlaylistFragment
import app.playlist.data.Converters
import app.songs.db.SongEntity as Song
import kotlin.jvm.internal.Ref

class PlaylistSongsLoader(
    private val fragment: SinglePlaylistFragment,
    private val playlistId: String,
    private val songsRef: Ref.ObjectRef<MutableList<Song?>>
) {
    suspend fun load() {
        // A null parse adds nothing; otherwise results, null ones too, append in id order, with
        // duplicates repeated.
        Converters.parseIntList(playlistId)?.forEach { id ->
            songsRef.element.add(fragment.mAllSongsViewModel.repository.dao.getSongById(id))
        }
    }
}
