/*
 * Emits the top bar's label as one shared function object. g0 casts its two arguments and calls
 * Content, which passes the label_news string to l1_2.b unless the mask 11 check lets it call only
 * $composer.z().
 */
package app.news.ui;

import com.altavex.gaon.R;

import e0.l1_2;

import k9.a0_2;

import x9.p_2;

final class LabelComposable extends p_2 implements w9.p_2 {
    public static final LabelComposable INSTANCE = new LabelComposable();

    LabelComposable() {
        super(2);
    }

    public final void Content(j0.j_2 $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.s()) {
            $composer.z();
        } else {
            l1_2.b(t1.d_2.b(R.string.label_news, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        }
    }

    @Override
    public Object g0(Object p1, Object p2) {
        Content((j0.j_2) p1, ((Number) p2).intValue());
        return a0_2.a;
    }
}
