/*
 * Holds the body of a button as one shared function object. F casts its three arguments and hands
 * them to Content. Content either calls only $composer.z() or makes three calls in order:
 * e0.l0_2.b, then q0_2.a, then a text call for the label_listen string.
 */
package app.news.ui;

import com.altavex.gaon.R;

import e0.l1_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import w9.q_2;

import x.l0_2;
import x.n0_2;
import x.q0_2;

import x9.p_2;

final class ButtonComposable extends p_2 implements q_2 {
    public static final ButtonComposable INSTANCE = new ButtonComposable();

    ButtonComposable() {
        super(3);
    }

    @Override
    public Object F(Object p1, Object p2, Object p3) {
        Content((l0_2) p1, (j0.j_2) p2, ((Number) p3).intValue());
        return a0_2.a;
    }

    public final void Content(l0_2 $this$Button, j0.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 81 keeps bits 0, 4 and 6. For example, $changed 16 gives 16, which skips when s()
        // is true, while $changed 17 gives 17 and always emits the content.
        if ((($changed & 81) == 16) && $composer.s()) {
            $composer.z();
        } else {
            e0.l0_2.b(h0.a_2.a(f0.a_2.b_2.a), null, null, 0L, $composer, 48, 12);
            q0_2.a(n0_2.r(v0.g_2.v_3, e0.d_2.a.d()), $composer, 0);
            l1_2.b(t1.d_2.b(R.string.label_listen, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        }
    }
}
