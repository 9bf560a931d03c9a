/*
 * Renders a full-width banner strip that hosts an AdView. AdViewFactory builds the view,
 * AdRequestLoader loads a request into it, and the function registers itself to rerun when a
 * restart scope exists.
 */
package app.ui.chart;

import e0.p0_2;

import j0.j_2;
import j0.k1_2;

import j2.h_2;

import k9.a0_2;

import u.e_2;

import v0.g_2;

import x.n0_2;

import x9.p_2;

public abstract class AdBannerKt {
    public static final void AdBanner(j_2 composer, final int changed) {
        j_2 restarted = composer.p(197034809);
        // The body is skipped only when no change flags arrive and the composer reports that it
        // may skip.
        if (changed != 0 || !restarted.s()) {
            // altura padrão de banner ~50dp
            g_2 base = n0_2.n(g_2.v_3, 0f, 1, null);
            g_2 sized = n0_2.o(base, h_2.l(50));
            // The strip is painted with the color returned by c() on the theme colors, behind the
            // hosted view.
            g_2 surfaced = e_2.b(sized, p0_2.a.a(restarted, 8).c(), null, 2, null);
            // AdViewFactory, which creates the AdView, and AdRequestLoader, which loads a request
            // into it, are handed to the view-interop host together with the sized modifier.
            androidx.compose.ui.viewinterop.e_2.a(AdViewFactory.INSTANCE, surfaced, AdRequestLoader.INSTANCE, restarted, 390, 0);
        } else {
            restarted.z();
        }
        // A restart lambda is registered only when w() yields a non-null scope.
        k1_2 scope = restarted.w();
        if (scope != null) {
            final class BannerRecompose extends p_2 implements w9.p_2 {
                BannerRecompose() {
                    super(2);
                }

                public final void recompose(j_2 composer, int i1) {
                    // OR-ing in 1 makes changed nonzero, so the rerun never takes the skip branch.
                    AdBannerKt.AdBanner(composer, changed | 1);
                }

                @Override // w9.p_2
                public Object g0(Object composer, Object changed) {
                    recompose((j_2) composer, ((Number) changed).intValue());
                    return a0_2.a;
                }
            }
            scope.a(new BannerRecompose());
        }
    }
}
