/*
 * Singleton composable wrapped by AboutComposables as titleLambda; Content resolves
 * R.string.title_activity_about through t1.d_2.b and passes it to l1_2.b, with null where
 * FifthItemComposable passes a style.
 */
package app.news.ui;

import com.altavex.gaon.R;

import e0.l1_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class TitleComposable extends p_2 implements w9.p_2 {
    public static final TitleComposable INSTANCE = new TitleComposable();

    TitleComposable() {
        super(2);
    }

    public final void Content(j_2 composer, int i) {
        // i = 10 gives 10 & 11 = 10, not 2, so the text call runs.
        if ((i & 11) != 2 || !composer.s()) {
            l1_2.b(t1.d_2.b(R.string.title_activity_about, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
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
