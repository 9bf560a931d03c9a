package app.news.ui;

import android.app.Activity;
import android.content.Context;

import k9.a0_2;

import x9.p_2;

final class FinishActivityAction extends p_2 implements w9.a_2 {
    final Context context;

    FinishActivityAction(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * The host is finished only when context is an androidx.appcompat.app.c_2. Any other Context,
     * or null, makes this a no-op.
     */
    public final void finishHost() {
        Activity activity;
        Context context = this.context;
        if (context instanceof androidx.appcompat.app.c_2) {
            activity = (androidx.appcompat.app.c_2) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public Object r() {
        finishHost();
        return a0_2.a;
    }
}
