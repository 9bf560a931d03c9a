/*
 * Turns touch events on the sheet into spring positions. Down stores the raw Y, a downward move
 * sets the spring's current value to the distance divided by containerHeight, and up sends the
 * spring to 1.0 or 0.0. Down and downward moves return TRUE, and every other event returns FALSE.
 */
package app.news.ui;

import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;

import com.altavex.gaon.activity.TrackActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import w9.l_2;

import x9.p_2;

final class DragGestureHandler extends p_2 implements l_2 {
    final Ref.FloatRef touchStartY;
    final MutableState progress;
    final MutableState springState;
    final MutableState height;

    DragGestureHandler(Ref.FloatRef touchStartY, MutableState progress, MutableState springState, MutableState height) {
        super(1);
        this.touchStartY = touchStartY;
        this.progress = progress;
        this.springState = springState;
        this.height = height;
    }

    @Override
    public Object G(Object o) {
        return onTouch((MotionEvent) o);
    }

    public final Boolean onTouch(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "it");
        // Every action other than down, up and move returns FALSE.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return Boolean.FALSE;
                }
                // A finger above its starting point gives a negative distance, and the move is
                // ignored.
                float rawY = motionEvent.getRawY() - this.touchStartY.element;
                if (rawY < 0) {
                    return Boolean.FALSE;
                }
                // For example, down at 300 and a move at 700 with height 2000 give 400 / 2000 =
                // 0.2.
                ChartItemScreenKt.access$readSpring(this.springState).setCurrentValue(rawY / ChartItemScreenKt.access$readInt(this.height));
                return Boolean.TRUE;
            }
            // When progress is above TrackActivity's dismiss threshold, the spring ends at 1.0,
            // where the listener finishes the activity. At or below the threshold the sheet
            // returns to 0.0.
            ChartItemScreenKt.access$readSpring(this.springState).setEndValue(ChartItemScreenKt.access$readDouble(this.progress) > TrackActivity.Companion.getDISMISS_THRESHOLD() ? 1.0d : 0.0d);
            return Boolean.FALSE;
        }
        this.touchStartY.element = motionEvent.getRawY();
        return Boolean.TRUE;
    }
}
