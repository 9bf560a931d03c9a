/*
 * Singleton composable wrapped as firstItemLambda; Content passes g0.d_2.a(f0.a_2.a_3.a), built
 * from the same f0 value BackButtonComposable uses, to l0_2.b.
 */
package app.news.ui;

import e0.l0_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class FirstItemComposable extends p_2 implements w9.p_2 {
    public static final FirstItemComposable INSTANCE = new FirstItemComposable();

    FirstItemComposable() {
        super(2);
    }

    public final void Content(j_2 composer, int i) {
        // As in the other item composables, i = 2 or 6 masks to 2 and composer.s() decides.
        if ((i & 11) != 2 || !composer.s()) {
            l0_2.b(g0.d_2.a(f0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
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
