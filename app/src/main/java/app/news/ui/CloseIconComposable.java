/*
 * A shared two-argument content that draws its icon through l0_2.b. g0 unboxes its Object
 * arguments and passes them on to Content.
 */
package app.news.ui;

import e0.l0_2;

import k9.a0_2;

import x9.p_2;

final class CloseIconComposable extends p_2 implements w9.p_2 {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    CloseIconComposable() {
        super(2);
    }

    /**
     * Same skip test as the label: ($changed & 11) == 2 together with $composer.s(). The arguments
     * 48 and 12 stay positional.
     */
    public final void Content(j0.j_2 $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.s()) {
            $composer.z();
        } else {
            l0_2.b(g0.a_2.a(f0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
        }
    }

    @Override
    public Object g0(Object p1, Object p2) {
        // The first argument must be a j_2 and the second a Number, or the casts throw
        // ClassCastException. Every call returns a0_2.a.
        Content((j0.j_2) p1, ((Number) p2).intValue());
        return a0_2.a;
    }
}
