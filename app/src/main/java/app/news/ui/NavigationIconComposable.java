/*
 * A shared two-argument content for the back button. When it draws, it gives k0_2.a a
 * FinishActivityAction built from the current Context, together with the button content taken from
 * AboutComposables.
 */
package app.news.ui;

import android.content.Context;

import androidx.compose.ui.platform.g0_2;

import e0.k0_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class NavigationIconComposable extends p_2 implements w9.p_2 {
    public static final NavigationIconComposable INSTANCE = new NavigationIconComposable();

    NavigationIconComposable() {
        super(2);
    }

    /**
     * Each run of the body creates a new FinishActivityAction around the Context read from
     * composer.B(g0_2.g()). The button content is backButtonLambda.
     */
    public final void Content(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.s()) {
            // FinishActivityAction finishes only when that Context is the Activity itself, as
            // FinishActivityActionTest checks. A ContextWrapper or the application context leaves
            // the activity open.
            k0_2.a(new FinishActivityAction((Context) composer.B(g0_2.g())), null, false, null, AboutComposables.INSTANCE.getBackButtonLambda(), composer, 24576, 14);
        } else {
            composer.z();
        }
    }

    @Override
    public Object g0(Object composer, Object changed) {
        Content((j_2) composer, ((Number) changed).intValue());
        return a0_2.a;
    }
}
