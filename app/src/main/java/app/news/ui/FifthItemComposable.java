/*
 * Singleton composable wrapped by SettingsComposables as fifthItemLambda; Content resolves
 * label_other_about through t1.d_2.b and passes it to l1_2.b with a style from p0_2.a.c(composer,
 * 8).b().
 */
package app.news.ui;

import com.altavex.gaon.R;

import e0.l1_2;
import e0.p0_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class FifthItemComposable extends p_2 implements w9.p_2 {
    public static final FifthItemComposable INSTANCE = new FifthItemComposable();

    FifthItemComposable() {
        super(2);
    }

    public final void Content(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.s()) {
            // FourthItemComposable reads the same string resource, so changing it alters both
            // items.
            l1_2.b(t1.d_2.b(R.string.label_other_about, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, p0_2.a.c(composer, 8).b(), composer, 0, 0, 32766);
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
