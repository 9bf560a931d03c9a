/*
 * Holds one shared composable lambda that draws the Next label, returned by getNextButtonContent.
 */
package app.ui.next;

import w9.p_2;

public final class NextComposables {
    public static final NextComposables INSTANCE = new NextComposables();

    public static p_2 nextLabel =
            q0.c_2.c(38142554, false, NextLabelContent.INSTANCE);

    public final p_2 getNextButtonContent() {
        return nextLabel;
    }
}
