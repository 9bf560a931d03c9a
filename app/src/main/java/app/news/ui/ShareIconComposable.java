/*
 * A shared two-argument content that draws its icon through l0_2.b, with the same trailing
 * arguments as CloseIconComposable.
 */
package app.news.ui;

import e0.l0_2;

import k9.a0_2;

import x9.p_2;

final class ShareIconComposable extends p_2 implements w9.p_2 {
    public static final ShareIconComposable INSTANCE = new ShareIconComposable();

    ShareIconComposable() {
        super(2);
    }

    /**
     * Same skip test as the other two-argument contents. Only the icon source differs from
     * CloseIconComposable.
     */
    public final void Content(j0.j_2 $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.s()) {
            $composer.z();
        } else {
            l0_2.b(g0.f_2.a(f0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
        }
    }

    @Override
    public Object g0(Object p1, Object p2) {
        // g0 unboxes the second argument from Number and always returns a0_2.a, so callers can
        // drive both icon contents the same way.
        Content((j0.j_2) p1, ((Number) p2).intValue());
        return a0_2.a;
    }
}
