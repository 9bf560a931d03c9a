/*
 * Fills the close slot of the top bar. It keeps the host Context and, on each run that is not
 * skipped, passes k0_2.a a new FinishActivityAction for that Context together with the shared
 * close icon content.
 */
package app.news.ui;

import android.content.Context;

import e0.k0_2;

import k9.a0_2;

import x9.p_2;

final class CloseButtonContent extends p_2 implements w9.p_2 {
    final Context hostContext;

    CloseButtonContent(Context hostContext) {
        super(2);
        this.hostContext = hostContext;
    }

    public final void Content(j0.j_2 $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.s()) {
            $composer.z();
        } else {
            k0_2.a(new FinishActivityAction(hostContext), null, false, null, NewsSingletons.INSTANCE.getCloseIconContent(), $composer, 24576, 14);
        }
    }

    @Override
    public Object g0(Object p1, Object p2) {
        Content((j0.j_2) p1, ((Number) p2).intValue());
        return a0_2.a;
    }
}
