/*
 * Keeps one keyed wrapper, under key 575554982, around the shared ButtonComposable instance,
 * created once when the class loads.
 */
package app.news.ui;

import w9.q_2;

public final class ButtonSingletons {
    public static final ButtonSingletons INSTANCE = new ButtonSingletons();

    public static q_2 buttonContent = q0.c_2.c(575554982, false, ButtonComposable.INSTANCE);

    public final q_2 getButtonContent() {
        return buttonContent;
    }
}
