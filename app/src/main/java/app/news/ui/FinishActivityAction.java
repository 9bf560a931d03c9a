package app.news.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import k9.a0_2;

import x9.p_2;

final class FinishActivityAction extends p_2 implements w9.a_2 {
    final Context context;

    FinishActivityAction(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * The host is finished only when context is an AppCompatActivity. Any other Context,
     * or null, makes this a no-op.
     */
    public final void finishHost() {
        Activity activity;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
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
