/*
 * Renders the article body as a layout node padded by the given insets, holding a WebView followed
 * by AdBanner. Content first folds the change state of padding into $dirty and then, unless it can
 * skip, sets up the node with its measure policy and with the density, layout direction and view
 * configuration read from the composer. The WebView factory and its configurator live in
 * remembered slots keyed on the dark setting and on the news item.
 */
package app.news.ui;

import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.w0_2;

import app.ui.chart.AdBannerKt;

import com.altavex.gaon.model.NewsItem;

import e0.p0_2;

import j0.g2_2;
import j0.i_2;
import j0.m1_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import o1.s_2;
import o1.y_2;

import u.n_2;

import w9.l_2;
import w9.q_2;

import x.c0_2;
import x.e0_2;

import x9.p_2;

final class NewsBodyContent extends p_2 implements q_2 {
    /**
     * The item whose page is shown; it keys the configurator slot in Content.
     */
    final NewsItem newsItem;
    final int changedFlags;

    NewsBodyContent(NewsItem newsItem, int changedFlags) {
        super(3);
        this.newsItem = newsItem;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object F(Object p1, Object p2, Object p3) {
        Content((e0_2) p1, (j0.j_2) p2, ((Number) p3).intValue());
        return a0_2.a;
    }

    public final void Content(e0_2 padding, j0.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        int $dirty = $changed;
        // When bits 1–3 of $changed (mask 14) are clear, the state of padding is unknown, so it is
        // compared: changed adds 4 and unchanged adds 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer.P(padding) ? 4 : 2;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. For example, $changed 16 with unchanged padding
        // gives $dirty 18, which skips when s() is true. Changed padding gives 20, and the body
        // runs.
        if (($dirty & 91) != 18 || !$composer.s()) {
            v0.g_2 modifier = c0_2.h(v0.g_2.v_3, padding);
            $composer.e(-483455358);
            y_2 measurePolicy = x.p_2.a(x.c_2.a.e(), v0.a_2.a.f(), $composer, 0);
            $composer.e(-1323940314);
            j2.e_2 density = (j2.e_2) $composer.B(w0_2.d());
            j2.p_2 layoutDirection = (j2.p_2) $composer.B(w0_2.g());
            q3_2 viewConfiguration = (q3_2) $composer.B(w0_2.i());
            q1.a_2.a_3 companion = q1.a_2.q;
            w9.a_2 factory = companion.a();
            q_2 materializerOf = s_2.a(modifier);
            if (!($composer.u() instanceof j0.f_2)) {
                i_2.c();
            }
            $composer.r();
            if ($composer.m()) {
                $composer.C(factory);
            } else {
                $composer.G();
            }
            $composer.t();
            j0.j_2 updater = g2_2.a($composer);
            g2_2.b(updater, measurePolicy, companion.d());
            g2_2.b(updater, density, companion.b());
            g2_2.b(updater, layoutDirection, companion.c());
            g2_2.b(updater, viewConfiguration, companion.f());
            $composer.h();
            materializerOf.F(m1_2.a(m1_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            $composer.e(-1163856341);
            x.s_2 columnScope = x.s_2.a;
            boolean forceDark = n_2.a($composer, 0);
            v0.g_2 webViewModifier = u.e_2.b(x.q_2.a(columnScope, v0.g_2.v_3, 1.0f, false, 2, null), p0_2.a.a($composer, 8).c(), null, 2, null);
            // Recreate the WebView factory only when the dark setting changes
            $composer.e(1157296644);
            boolean forceDarkChanged = $composer.P(forceDark);
            Object factorySlot = $composer.f();
            // The sentinel from j0.j_2.a.a() marks an empty slot, so a first run creates a factory
            // even when forceDark has not changed.
            if (forceDarkChanged || factorySlot == j0.j_2.a.a()) {
                factorySlot = new WebViewFactory(forceDark);
                $composer.H(factorySlot);
            }
            $composer.L();
            l_2 webViewFactory = (l_2) factorySlot;
            $composer.e(1157296644);
            boolean newsItemChanged = $composer.P(newsItem);
            Object updateSlot = $composer.f();
            // This follows the same pattern: a new WebViewConfigurator is stored only for a new
            // newsItem or an empty slot, and otherwise the stored one is reused.
            if (newsItemChanged || updateSlot == j0.j_2.a.a()) {
                updateSlot = new WebViewConfigurator(newsItem);
                $composer.H(updateSlot);
            }
            $composer.L();
            // webViewFactory turns a Context into a WebView. updateSlot then sets the client on
            // that WebView and loads the URL.
            androidx.compose.ui.viewinterop.e_2.a(webViewFactory, webViewModifier, (l_2) updateSlot, $composer, 0, 0);
            AdBannerKt.AdBanner($composer, 0);
            // These closing calls mirror, in reverse, the opening calls made before the content;
            // keep them in step when adding content.
            $composer.L();
            $composer.L();
            $composer.M();
            $composer.L();
            $composer.L();
        } else {
            $composer.z();
        }
    }
}
