/*
 * Draws the literal text "Next" with default styling, as a two-argument composable lambda.
 */
package app.ui.next;

import e0.l1_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class NextLabelContent extends p_2 implements w9.p_2 {
    public static final NextLabelContent INSTANCE =
            new NextLabelContent();

    NextLabelContent() {
        super(2);
    }

    public final void drawNextLabel(j_2 composer, int changed) {
        // The label is skipped only when flags masked with 0xb equal exactly 2 and the composer
        // can skip; a forced call sets bit 0 and draws.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.z();
        } else {
            // Default mask 65534 clears only bit 0, matching the single text argument supplied.
            l1_2.b("Next", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false,
                    0, null, null, composer, 6, 0, 65534);
        }
    }

    @Override // w9.p_2
    public Object g0(Object obj, Object obj2) {
        drawNextLabel((j_2) obj, ((Number) obj2).intValue());
        return a0_2.a;
    }
}
