package app.ui.factory.library

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repo.PlaylistRepository
import app.playlist.data.Converters
import kotlinx.coroutines.launch

/**
 * ViewModel for managing playlist data.
 *
 * @param application The application context, passed to the repository.
 */
class PlaylistViewModel(application: Application) : ViewModel() {
    val repository = PlaylistRepository(application)

    /**
     * Gets a LiveData list of all playlists from the repository's DAO.
     * LiveData allows the UI (e.g., an Activity/Fragment) to observe changes.
     */
    val playlists: LiveData<List<app.playlist.data.Playlist>>
        get() = repository.dao.getAllPlaylists()

    /**
     * Suspends on the DAO read, so call it from a coroutine. A null from the DAO is returned
     * unchanged.
     */
    suspend fun getSongsJson(id:Int): String? {
        return repository.dao.getPlaylistNameOnce(id)
    }


    fun updatePlaylist(id: Int, songs: List<Int>) {
        viewModelScope.launch {
            // Gson encodes the ids as a JSON array, e.g. listOf(3, 7) becomes "[3,7]" and an empty
            // list becomes "[]". The write is dropped if the ViewModel is cleared first.
            val json = Converters.gson.toJson(songs)
            repository.dao.updateSongs(id, json)
        }
    }
}
