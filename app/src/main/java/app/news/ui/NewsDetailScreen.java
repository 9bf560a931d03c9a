/*
 * Builds the news detail screen for one NewsItem and holds the CSS that InjectCssWebViewClient
 * puts into its pages. NewsDetail works out whether newsItem changed and reads the host Context
 * from the composer. Inside AppTheme it calls v0_2.a with TopBarContent and NewsBodyContent as
 * slots, then registers NewsDetailUpdate so the screen can be run again with the same item and
 * flags.
 */
package app.news.ui;

import android.content.Context;

import androidx.compose.ui.platform.g0_2;

import app.ui.theme.ThemeKt;

import com.altavex.gaon.model.NewsItem;

import e0.v0_2;

import j0.k1_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import x9.p_2;

public abstract class NewsDetailScreen {
    // Hides the page's first section, removes the aside's top margin and blocks taps on the last section
    private static final String HIDE_CHROME_CSS = "main > section:first-child {\n    display: none;\n}\n\nmain > aside {\n    margin-top: 0 !important;\n}\n\nmain > section:last-child {\n    pointer-events: none;\n}";

    public static final void NewsDetail(NewsItem newsItem, j0.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        j0.j_2 $composer2 = $composer.p(950637074);
        int $dirty = $changed;
        // A clear mask 14 means the caller did not say whether newsItem changed, so it is
        // compared: changed gives 4 and unchanged gives 2. For example, $changed 0 with the same
        // item gives $dirty 2, which skips when s() is true.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.P(newsItem) ? 4 : 2;
        }
        // $dirty is reassigned above, so this unchanging copy is what lets the local class below
        // capture it.
        int $dirty2 = $dirty;
        if (($dirty2 & 11) != 2 || !$composer2.s()) {
            // The Context is passed on to TopBarContent for its close and share slots.
            Context hostContext = (Context) $composer2.B(g0_2.g());
            final class ScaffoldContent extends p_2 implements w9.p_2 {
                ScaffoldContent() {
                    super(2);
                }

                public final void Content(j0.j_2 $composer, int $changed) {
                    int $dirty = $changed;
                    if (($dirty & 11) != 2 || !$composer.s()) {
                        // NewsBodyContent receives $dirty2 from the enclosing call, not this
                        // lambda's own $dirty.
                        v0_2.a(null, null, q0.c_2.b($composer, 1345022519, true, new TopBarContent(hostContext, newsItem)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, q0.c_2.b($composer, 1472362974, true, new NewsBodyContent(newsItem, $dirty2)), $composer, 384, 12582912, 131067);
                    } else {
                        $composer.z();
                    }
                }

                @Override
                public Object g0(Object p1, Object p2) {
                    Content((j0.j_2) p1, ((Number) p2).intValue());
                    return a0_2.a;
                }
            }
            ThemeKt.AppTheme(false, q0.c_2.b($composer2, 1491370972, true, new ScaffoldContent()), $composer2, 48, 1);
        } else {
            $composer2.z();
        }
        k1_2 endRestartGroup = $composer2.w();
        // When w() returns null, no NewsDetailUpdate is registered.
        if (endRestartGroup != null) {
            final class NewsDetailUpdate extends p_2 implements w9.p_2 {
                NewsDetailUpdate() {
                    super(2);
                }

                public final void Content(j0.j_2 $composer, int $force) {
                    // Reruns with the original $changed plus bit 0, so 0 becomes 1 and 2 becomes
                    // 3; $force is ignored.
                    NewsDetailScreen.NewsDetail(newsItem, $composer, $changed | 1);
                }

                @Override
                public Object g0(Object p1, Object p2) {
                    Content((j0.j_2) p1, ((Number) p2).intValue());
                    return a0_2.a;
                }
            }
            endRestartGroup.a(new NewsDetailUpdate());
        }
    }

    /**
     * Read by InjectCssWebViewClient each time it builds its script.
     */
    public static final String getHideChromeCss() {
        return HIDE_CHROME_CSS;
    }
}
