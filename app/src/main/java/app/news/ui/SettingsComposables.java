/*
 * Holds five item composables as static lambdas, each set at class load by q0.c_2.c with its own
 * integer key, false and one item singleton; the getters on INSTANCE return the current field
 * values.
 */
package app.news.ui;

import w9.p_2;

public final class SettingsComposables {
    public static final SettingsComposables INSTANCE = new SettingsComposables();
    /**
     * All five keys differ from each other and from the seven keys in AboutComposables.
     */
    public static p_2 firstItemLambda = q0.c_2.c(-1756500718, false, FirstItemComposable.INSTANCE);
    public static p_2 secondItemLambda = q0.c_2.c(-907396047, false, SecondItemComposable.INSTANCE);
    public static p_2 thirdItemLambda = q0.c_2.c(-1867556504, false, ThirdItemComposable.INSTANCE);
    public static p_2 fourthItemLambda = q0.c_2.c(-1933866667, false, FourthItemComposable.INSTANCE);
    public static p_2 fifthItemLambda = q0.c_2.c(-1395622374, false, FifthItemComposable.INSTANCE);

    public final p_2 getFifthItemLambda() {
        return fifthItemLambda;
    }

    public final p_2 getFirstItemLambda() {
        return firstItemLambda;
    }

    public final p_2 getFourthItemLambda() {
        return fourthItemLambda;
    }

    public final p_2 getSecondItemLambda() {
        return secondItemLambda;
    }

    public final p_2 getThirdItemLambda() {
        return thirdItemLambda;
    }
}
