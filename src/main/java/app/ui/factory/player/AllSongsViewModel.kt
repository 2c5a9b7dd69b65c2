/*
 * Runs song database writes (bulk insert, single delete, favorite toggle by id) for the UI without
 * making callers suspend. Each method launches a coroutine in viewModelScope and returns at once,
 * so callers cannot await completion, and pending work is cancelled when the view model is
 * cleared.
 */
package app.ui.factory.player

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repo.AllSongsRepository
import app.songs.db.SongEntity
import kotlinx.coroutines.launch

class AllSongsViewModel(application: Application) : ViewModel() {

    val repository = AllSongsRepository(application)


    fun insertSongs(songsList: List<SongEntity>) {
        viewModelScope.launch {
            repository.dao.insertSongs(songsList)
        }
    }

    // Method to remove a song from the database
    fun removeSong(songEntity: SongEntity) {
        viewModelScope.launch {
            repository.dao.deleteSong(songEntity)
        }
    }


    fun toggleFavorite(id:Int){
        viewModelScope.launch {
            repository.dao.toggleFavorite(id)
        }
    }
}
