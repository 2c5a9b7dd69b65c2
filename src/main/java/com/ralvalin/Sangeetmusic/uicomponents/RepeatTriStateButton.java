/*
 * CheckBox holding one of three repeat modes as an int and showing the matching icon. The
 * constructor starts at 0 and installs RepeatButtonCheckedChangeListener, which can change the
 * mode through access$setState; each setState call redraws via updateDrawable.
 */
package com.ralvalin.Sangeetmusic.uicomponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.listeners.RepeatButtonCheckedChangeListener;

import com.ralvalin.Sangeetmusic.R;

import java.util.ArrayList;

@SuppressLint(value = {"AppCompatCustomView"})
public final class RepeatTriStateButton extends CheckBox {
    public static final int STATE_NONE = 0;
    public final ArrayList<OnStateChangeListener> listeners = new ArrayList<>();
    // updateDrawable maps 0 to ic_no_repeat, 1 to ic_repeat_all and 2 to ic_repeat_one.
    public int state = 0;

    public RepeatTriStateButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setState(0);
        updateDrawable();
        setOnCheckedChangeListener(new RepeatButtonCheckedChangeListener(this));
    }

    // Lets the checked-change listener set the private state.
    public static final void access$setState(RepeatTriStateButton button, int state) {
        button.setState(state);
    }

    private final void setState(final int state) {
        this.state = state;
        updateDrawable();
    }

    public final void updateDrawable() {
        int state = this.state;
        int drawable = R.drawable.ic_no_repeat;
        // Values outside 0 to 2 fall back to the no-repeat icon, e.g. 3 shows ic_no_repeat.
        if (state != 0) {
            if (state == 1) {
                drawable = R.drawable.ic_repeat_all;
            } else if (state == 2) {
                drawable = R.drawable.ic_repeat_one;
            }
        }
        // InsetDrawable pads the chosen icon by 4 pixels on every side.
        setButtonDrawable(new InsetDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), drawable), 4, 4, 4, 4));
    }

    public final int getState() {
        return state;
    }

    public static abstract class OnStateChangeListener {

        public OnStateChangeListener() {
            super();
        }

        public abstract void onStateChanged(int state);
    }
}
