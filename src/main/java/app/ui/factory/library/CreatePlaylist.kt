/*
 * Suspending helper that inserts the given playlist through the view model's repository DAO.
 */
package app.ui.factory.library

import app.playlist.data.Playlist

suspend fun createPlaylist(viewModel: PlaylistViewModel, playlist: Playlist) {
    viewModel.repository.dao.insertPlaylist(playlist)
}
