package app.news.ui;

import androidx.compose.runtime.MutableState;

import j0.z_2;

/**
 * Runs when the spring effect is disposed and destroys the spring held in springState at that
 * moment.
 */
public final class SpringDisposable implements z_2 {
    final MutableState springState;

    public SpringDisposable(MutableState springState) {
        this.springState = springState;
    }

    @Override
    public void a() {
        ChartItemScreenKt.access$readSpring(this.springState).destroy();
    }
}
