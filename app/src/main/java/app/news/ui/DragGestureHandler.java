package app.news.ui;

import android.view.MotionEvent;

import com.altavex.gaon.activity.TrackActivity;

import j0.t0_2;

import w9.l_2;

import x9.a0_2;
import x9.o_2;
import x9.p_2;

/**
 * Touch handler for the sheet surface. Returning TRUE marks the event as handled; FALSE leaves it
 * unhandled.
 */
final class DragGestureHandler extends p_2 implements l_2 {
    final a0_2 touchStartY;
    final t0_2 progress;
    final t0_2 springState;
    final t0_2 height;

    DragGestureHandler(a0_2 touchStartY, t0_2 progress, t0_2 springState, t0_2 height) {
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
        o_2.g(motionEvent, "it");
        // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Every other action
        // returns FALSE.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return Boolean.FALSE;
                }
                // A move above the down position returns FALSE and leaves the spring as it is.
                float rawY = motionEvent.getRawY() - this.touchStartY.x;
                if (rawY < 0) {
                    return Boolean.FALSE;
                }
                // Fraction of the height dragged: 300 px over a 1200 px column gives 0.25.
                ChartItemScreenKt.access$readSpring(this.springState).k(rawY / ChartItemScreenKt.access$readInt(this.height));
                return Boolean.TRUE;
            }
            // On release the spring goes to 1.0 only when progress is past the dismiss threshold;
            // otherwise it goes back to 0.0.
            ChartItemScreenKt.access$readSpring(this.springState).m(ChartItemScreenKt.access$readDouble(this.progress) > TrackActivity.Companion.getSAMPLE_RATIO() ? 1.0d : 0.0d);
            return Boolean.FALSE;
        }
        // The down event records the start Y that later moves measure from.
        this.touchStartY.x = motionEvent.getRawY();
        return Boolean.TRUE;
    }
}
