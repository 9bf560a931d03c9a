/*
 * Adapts a two-argument slot call: g0 unboxes the composer and the change flags and passes them to
 * Content, which hands the title and navigation-icon lambdas from AboutComposables to e0.b_2.b.
 */
package app.news.ui;

import e0.h_2;
import e0.p0_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class TopBarComposable extends p_2 implements w9.p_2 {
    public static final TopBarComposable INSTANCE = new TopBarComposable();

    TopBarComposable() {
        super(2);
    }

    /**
     * Title and content come from AboutComposables. Both color arguments derive from
     * theme.a(composer, 8).j(), the second one through h_2.b.
     */
    public final void Content(j_2 composer, int i) {
        // With i & 11 equal to 2, composer.s() decides whether the body is skipped through z().
        // Any other value, such as i = 0, always runs the body.
        if ((i & 11) != 2 || !composer.s()) {
            p0_2 theme = p0_2.a;
            e0.b_2.b(AboutComposables.INSTANCE.getTitleLambda(), null, AboutComposables.INSTANCE.getNavigationIconLambda(), null, theme.a(composer, 8).j(), h_2.b(theme.a(composer, 8).j(), composer, 0), 0.0f, composer, 390, 74);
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
