/*
 * Three-argument composable wrapped as scaffoldLambda and handed to v0_2.a by BodyComposable; F
 * unboxes padding, composer and changed and calls Content. Content emits two nested nodes with the
 * same sequence: start groups, read density, layout direction and view configuration, create or
 * reuse the node, apply four values, run the modifier materializer, then emit children. The inner
 * node gets a logo chosen by darkTheme and two texts; every group is then closed in reverse order.
 */
package app.news.ui;

import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.w0_2;

import com.altavex.gaon.R;

import e0.l1_2;
import e0.p0_2;
import e0.q1_2;

import j0.g2_2;
import j0.i_2;
import j0.j_2;
import j0.m1_2;

import j2.h_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import o1.s_2;
import o1.y_2;

import u.n_2;
import u.x_2;

import w9.q_2;

import x.c0_2;
import x.e0_2;
import x.l_2;

import x9.p_2;

final class ScaffoldComposable extends p_2 implements q_2 {
    public static final ScaffoldComposable INSTANCE = new ScaffoldComposable();

    ScaffoldComposable() {
        super(3);
    }

    @Override
    public Object F(Object padding, Object composer, Object changed) {
        Content((e0_2) padding, (j_2) composer, ((Number) changed).intValue());
        return a0_2.a;
    }

    /**
     * padding must be non-null; checkNotNullParameter checks it. When i & 14 is 0, i gains 4 or 2
     * from composer.P(padding); e.g. i = 0 with P false becomes 2.
     */
    public final void Content(e0_2 padding, j_2 composer, int i) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        if ((i & 14) == 0) {
            i = i | (composer.P(padding) ? 4 : 2);
        }
        // 91 keeps bits 1, 2, 8, 16 and 64; i = 18 yields 18 and composer.s() decides, while i = 2
        // or 4 yields 2 or 4 and the layout is always emitted.
        if ((i & 91) != 18 || !composer.s()) {
            p0_2 theme = p0_2.a;
            q1_2 typography = theme.c(composer, 8);
            boolean darkTheme = n_2.a(composer, 0);
            v0.g_2.a_2 modifier = v0.g_2.v_3;
            v0.g_2 paddedModifier = c0_2.h(modifier, padding);
            // outer box laid out inside the scaffold padding
            composer.e(733328855);
            v0.a_2.a_3 alignment = v0.a_2.a;
            y_2 boxPolicy = x.j_2.h(alignment.h(), false, composer, 0);
            composer.e(-1323940314);
            j2.e_2 density = (j2.e_2) composer.B(w0_2.d());
            j2.p_2 layoutDirection = (j2.p_2) composer.B(w0_2.g());
            q3_2 viewConfiguration = (q3_2) composer.B(w0_2.i());
            q1.a_2.a_3 node = q1.a_2.q;
            w9.a_2 boxFactory = node.a();
            q_2 boxMaterializer = s_2.a(paddedModifier);
            // When composer.u() is not a j0.f_2, i_2.c() is called before the node is started.
            if (!(composer.u() instanceof j0.f_2)) {
                i_2.c();
            }
            composer.r();
            // With composer.m() true the node is created from boxFactory through C; otherwise G()
            // runs instead.
            if (composer.m()) {
                composer.C(boxFactory);
            } else {
                composer.G();
            }
            composer.t();
            j_2 boxUpdater = g2_2.a(composer);
            // Each value goes with its own node setter (d, b, c, f); the column block repeats this
            // pairing in the same order.
            g2_2.b(boxUpdater, boxPolicy, node.d());
            g2_2.b(boxUpdater, density, node.b());
            g2_2.b(boxUpdater, layoutDirection, node.c());
            g2_2.b(boxUpdater, viewConfiguration, node.f());
            composer.h();
            boxMaterializer.F(m1_2.a(m1_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-2137368960);
            l_2 boxScope = l_2.a;
            // inner column holding the image and the texts
            v0.a_2.b_2 horizontal = alignment.b();
            // The column starts from the plain modifier, not paddedModifier, with 16 and 48 passed
            // through h_2.l.
            v0.g_2 columnModifier = c0_2.j(modifier, h_2.l(16), h_2.l(48));
            composer.e(-483455358);
            y_2 columnPolicy = x.p_2.a(x.c_2.a.e(), horizontal, composer, 48);
            composer.e(-1323940314);
            j2.e_2 columnDensity = (j2.e_2) composer.B(w0_2.d());
            j2.p_2 columnLayoutDirection = (j2.p_2) composer.B(w0_2.g());
            q3_2 columnViewConfiguration = (q3_2) composer.B(w0_2.i());
            w9.a_2 columnFactory = node.a();
            q_2 columnMaterializer = s_2.a(columnModifier);
            if (!(composer.u() instanceof j0.f_2)) {
                i_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.C(columnFactory);
            } else {
                composer.G();
            }
            composer.t();
            j_2 columnUpdater = g2_2.a(composer);
            g2_2.b(columnUpdater, columnPolicy, node.d());
            g2_2.b(columnUpdater, columnDensity, node.b());
            g2_2.b(columnUpdater, columnLayoutDirection, node.c());
            g2_2.b(columnUpdater, columnViewConfiguration, node.f());
            composer.h();
            columnMaterializer.F(m1_2.a(m1_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            x.s_2 columnScope = x.s_2.a;
            // image resource depends on the system dark theme
            x_2.a(t1.c_2.c(darkTheme ? R.drawable.logo_dark : R.drawable.logo_light, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            w1.c0_2 versionStyle = typography.h();
            // The version text is a literal, while the disclaimer below comes from
            // R.string.label_disclaimer; both take theme.a(composer, 8).e() as third argument.
            l1_2.b("Version 3.0.1", c0_2.m(modifier, 0.0f, 0.0f, 0.0f, h_2.l(18), 7, null), theme.a(composer, 8).e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, versionStyle, composer, 48, 0, 32760);
            l1_2.b(t1.d_2.b(R.string.label_disclaimer, composer, 0), null, theme.a(composer, 8).e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, typography.b(), composer, 0, 0, 32762);
            // These ten calls mirror the opening sequence in reverse, each composer.e(...)
            // matching an L() and each composer.r() an M(), so any added or removed start call
            // needs its end call here.
            composer.L();
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            composer.L();
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            return;
        }
        // Reached only when the mask equals 18 and composer.s() is true; no layout calls run on
        // this path.
        composer.z();
    }
}
