/*
 * Creates three keyed wrappers when the class loads, one each around the label, close icon and
 * share icon function objects, each under its own fixed key. The fields are public and non-final,
 * so the getters return whatever value each field holds at the time.
 */
package app.news.ui;

import w9.p_2;

public final class NewsSingletons {
    public static final NewsSingletons INSTANCE = new NewsSingletons();

    public static p_2 labelContent = q0.c_2.c(-1419707909, false, LabelComposable.INSTANCE);

    public static p_2 closeIconContent = q0.c_2.c(876327321, false, CloseIconComposable.INSTANCE);

    public static p_2 shareIconContent = q0.c_2.c(1161957258, false, ShareIconComposable.INSTANCE);

    public final p_2 getLabelContent() {
        return labelContent;
    }

    public final p_2 getCloseIconContent() {
        return closeIconContent;
    }

    public final p_2 getShareIconContent() {
        return shareIconContent;
    }
}
