/*
 * Keeps player state in r fields. songs, title and currentSong use the no-argument constructor.
 * isLoading starts true, isShuffled, isPlaying and refreshed start false, and repeatState starts
 * at STATE_NONE.
 */
package app.ui.player;

import com.ralvalin.Sangeetmusic.uicomponents.RepeatTriStateButton;

import app.songs.db.SongEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import l.n.r;

public final class PlayerViewModel extends ViewModel {

    public r<Boolean> isLoading = new r<>(true);
    public r<List<SongEntity>> songs = new r<>();
    public r<String> title = new r<>();
    public r<SongEntity> currentSong = new r<>();

    public r<Boolean> isShuffled = new r<>(false);

    public r<Integer> repeatState = new r<>(RepeatTriStateButton.STATE_NONE);

    public r<Boolean> isPlaying = new r<>(false);

    public r<Boolean> refreshed = new r<>(false);

}
