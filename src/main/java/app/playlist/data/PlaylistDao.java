package app.playlist.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import n.f;

public interface PlaylistDao {

    LiveData<List<Playlist>> getAllPlaylists();

    LiveData<String> observePlaylistName(int id);

    Object insertPlaylist(Playlist playlist, n.h.d<? super f> continuation);

    Object getPlaylistNameOnce(int id, n.h.d<? super String> continuation);

    /**
     * songs is passed as one string, the same form held in Playlist.songs.
     */
    Object updateSongs(int id, String songs, n.h.d<? super f> continuation);

    Object getPlaylistIds(n.h.d<? super List<Integer>> continuation);

    Object deletePlaylist(Playlist playlist, n.h.d<? super f> continuation);

}
