/*
 * Holds the About screen's composable function objects as static fields, each set when the class
 * loads by passing an integer key, false and one composable singleton to q0.c_2.c. Callers reach
 * them through the getters on INSTANCE: AboutScreenKt hands getBodyLambda() to AppTheme, and
 * BodyComposable reads the top bar and scaffold lambdas on each call, so a reassigned field is
 * picked up.
 */
package app.news.ui;

import w9.p_2;
import w9.q_2;

public final class AboutComposables {
    public static final AboutComposables INSTANCE = new AboutComposables();
    /**
     * Nesting: bodyLambda uses topBarLambda and scaffoldLambda. topBarLambda uses titleLambda and
     * navigationIconLambda, which uses backButtonLambda. The seven integer keys are all distinct.
     */
    public static p_2 aboutScreenLambda = q0.c_2.c(983612036, false, AboutScreenComposable.INSTANCE);
    public static p_2 titleLambda = q0.c_2.c(-1485001757, false, TitleComposable.INSTANCE);
    public static p_2 backButtonLambda = q0.c_2.c(-1171721727, false, BackButtonComposable.INSTANCE);
    public static p_2 navigationIconLambda = q0.c_2.c(-836408987, false, NavigationIconComposable.INSTANCE);
    public static p_2 topBarLambda = q0.c_2.c(-1879115489, false, TopBarComposable.INSTANCE);
    /**
     * scaffoldLambda alone is a q_2 because ScaffoldComposable takes three arguments (padding,
     * composer, changed), where the others take two.
     */
    public static q_2 scaffoldLambda = q0.c_2.c(459837958, false, ScaffoldComposable.INSTANCE);
    public static p_2 bodyLambda = q0.c_2.c(-111054204, false, BodyComposable.INSTANCE);

    public final p_2 getBackButtonLambda() {
        return backButtonLambda;
    }

    public final p_2 getBodyLambda() {
        return bodyLambda;
    }

    public final p_2 getNavigationIconLambda() {
        return navigationIconLambda;
    }

    public final q_2 getScaffoldLambda() {
        return scaffoldLambda;
    }

    public final p_2 getTitleLambda() {
        return titleLambda;
    }

    public final p_2 getAboutScreenLambda() {
        return aboutScreenLambda;
    }

    public final p_2 getTopBarLambda() {
        return topBarLambda;
    }
}
