/*
 * Shows a short toast naming the repeat mode each time the tri-state repeat button reports a new
 * state: 0 for no repeat, 1 for repeat all and 2 for repeat one.
 */
package app.player.listeners;

import android.widget.Toast;

import com.ralvalin.Sangeetmusic.activity.MainActivity;
import com.ralvalin.Sangeetmusic.uicomponents.RepeatTriStateButton;

public final class RepeatStateListener extends RepeatTriStateButton.OnStateChangeListener {
    public final MainActivity activity;

    public RepeatStateListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 0:
                Toast.makeText(
                        activity,
                        "NO_REPEAT",
                        Toast.LENGTH_SHORT
                ).show();
                break;
            case 1:
                Toast.makeText(
                        activity,
                        "REPEAT_ALL",
                        Toast.LENGTH_SHORT
                ).show();
                break;
            case 2:
                Toast.makeText(
                        activity,
                        "REPEAT_ONE",
                        Toast.LENGTH_SHORT
                ).show();
                break;
            // Any other state shows no toast and only prints to standard output, so states outside
            // 0 to 2 give the user no feedback.
            default:
                System.out.println("DEFAULT STATE");
                break;
        }
    }
}
