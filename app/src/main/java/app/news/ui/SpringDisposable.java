package app.news.ui;

import j0.t0_2;
import j0.z_2;

/**
 * Runs when the spring effect is disposed and calls c() on the spring held in springState at that
 * moment.
 */
public final class SpringDisposable implements z_2 {
    final t0_2 springState;

    public SpringDisposable(t0_2 springState) {
        this.springState = springState;
    }

    @Override
    public void a() {
        ChartItemScreenKt.access$readSpring(this.springState).c();
    }
}
