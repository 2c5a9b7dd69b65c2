/*
 * Moves the activity's media player to the spot the user drags the seek bar to.
 */
package app.player.listeners;

import android.widget.SeekBar;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seek bar progress is in seconds
        if (fromUser) {
            // Only user drags seek; progress set from code arrives with fromUser false and is
            // ignored. Seconds become milliseconds, so a progress of 90 seeks to 90000.
            activity.getMediaPlayer().seekTo(progress * 1000);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
