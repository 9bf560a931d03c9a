/*
 * Singleton composable wrapped as bodyLambda; Content calls v0_2.a with AboutComposables' top bar
 * lambda and scaffold lambda, passing null, zero or false for most other arguments.
 */
package app.news.ui;

import e0.v0_2;

import j0.j_2;

import k9.a0_2;

import x9.p_2;

final class BodyComposable extends p_2 implements w9.p_2 {
    public static final BodyComposable INSTANCE = new BodyComposable();

    BodyComposable() {
        super(2);
    }

    public final void Content(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.s()) {
            AboutComposables aboutComposables = AboutComposables.INSTANCE;
            // Both lambdas are read through AboutComposables.INSTANCE on each call, so a
            // reassigned static field takes effect the next time Content runs.
            v0_2.a(null, null, aboutComposables.getTopBarLambda(), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, aboutComposables.getScaffoldLambda(), composer, 384, 12582912, 131067);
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
