/*
 * Turns check-change events into the three-state cycle of the RepeatTriStateButton it was built
 * with.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ralvalin.Sangeetmusic.uicomponents.RepeatTriStateButton;

/**
 * Each check change moves the repeat button to its next state, none, all, one and back to none,
 * and tells the button's listeners the new state.
 */
public final class RepeatButtonCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatTriStateButton button;

    public RepeatButtonCheckedChangeListener(RepeatTriStateButton button) {
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is ignored, so every change advances the state. The % 3 wraps it: 0 goes to 1,
        // 1 to 2, and 2 back to 0. Listeners then get the value read back from getState after the
        // set.
        RepeatTriStateButton.access$setState(button, (button.getState() + 1) % 3);
        for (RepeatTriStateButton.OnStateChangeListener listener : button.listeners) {
            listener.onStateChanged(button.getState());
        }
    }
}
