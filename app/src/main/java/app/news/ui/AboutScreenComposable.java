/*
 * A shared two-argument content that draws AboutScreen. g0 unboxes its Object arguments and passes
 * them to Content, which either calls AboutScreen or calls only composer.z().
 */
package app.news.ui;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class AboutScreenComposable extends p_2 implements w9.p_2 {
    public static final AboutScreenComposable INSTANCE = new AboutScreenComposable();

    AboutScreenComposable() {
        super(2);
    }

    /**
     * Passing 0 makes AboutScreen leave the choice to its own restartComposer.s(). With i = 0 or 3
     * the body runs; with i = 2, composer.s() decides.
     */
    public final void Content(j_2 composer, int i) {
        // For example, i = 6 gives 6 & 11 = 2, so composer.s() decides. i = 4 gives 0, so the
        // screen is always drawn.
        if ((i & 11) != 2 || !composer.s()) {
            AboutScreenKt.AboutScreen(composer, 0);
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
