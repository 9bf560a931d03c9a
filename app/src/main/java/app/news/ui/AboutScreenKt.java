/*
 * Entry composable for the About screen: it calls AppTheme with AboutComposables' body lambda and,
 * when the composer returns a scope, registers a recomposer that calls AboutScreen again.
 */
package app.news.ui;

import j0.j_2;
import j0.k1_2;

import k9.a0_2;

import x9.p_2;

public abstract class AboutScreenKt {
    public static final void AboutScreen(j_2 composer, int changed) {
        j_2 restartComposer = composer.p(482533690);
        // The theme call runs whenever changed is nonzero; with changed 0 it runs only if
        // composer.s() is false, and composer.z() runs otherwise.
        if (changed != 0 || !restartComposer.s()) {
            app.ui.theme.ThemeKt.AppTheme(false, AboutComposables.INSTANCE.getBodyLambda(), restartComposer, 48, 1);
        } else {
            restartComposer.z();
        }
        k1_2 scope = restartComposer.w();
        if (scope != null) {
            final class AboutScreenRecomposer extends p_2 implements w9.p_2 {
                AboutScreenRecomposer() {
                    super(2);
                }

                public final void invoke(j_2 nextComposer, int force) {
                    // changed | 1 makes every rerun nonzero, e.g. 0 becomes 1, so it always takes
                    // the theme branch; force is ignored.
                    AboutScreenKt.AboutScreen(nextComposer, changed | 1);
                }

                @Override
                public Object g0(Object composerArg, Object changedArg) {
                    invoke((j_2) composerArg, ((Number) changedArg).intValue());
                    return a0_2.a;
                }
            }
            scope.a(new AboutScreenRecomposer());
        }
    }
}
