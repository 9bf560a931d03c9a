package app.news.ui;

import android.app.Activity;
import android.content.Context;

import k9.a0_2;

import x9.p_2;

final class FinishActivityAction extends p_2 implements w9.a_2 {
    final Context hostContext;

    FinishActivityAction(Context hostContext) {
        super(0);
        this.hostContext = hostContext;
    }

    /**
     * Finishes only when hostContext is an androidx.appcompat.app.c_2. For any other Context,
     * including a non-activity wrapper, nothing happens.
     */
    public final void finish() {
        Context context = this.hostContext;
        Activity activity = null;
        if (context instanceof androidx.appcompat.app.c_2) {
            activity = (androidx.appcompat.app.c_2) context;
        }
        Activity activity2 = activity;
        if (activity != null) {
            activity2.finish();
        }
    }

    @Override
    public Object r() {
        finish();
        return a0_2.a;
    }
}
