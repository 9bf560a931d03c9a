/*
 * Fills the top bar of the news screen. e0.b_2.b receives the shared label content, a
 * CloseButtonContent for the host Context, a ShareButtonContent for the Context and item, and two
 * values taken from the theme. Both values start from the same j() reading of
 * materialTheme.a($composer, 8); contentColor is that value passed through h_2.b.
 */
package app.news.ui;

import android.content.Context;

import com.altavex.gaon.model.NewsItem;

import e0.h_2;
import e0.p0_2;

import k9.a0_2;

import x9.p_2;

final class TopBarContent extends p_2 implements w9.p_2 {
    final Context hostContext;
    final NewsItem newsItem;

    TopBarContent(Context hostContext, NewsItem newsItem) {
        super(2);
        this.hostContext = hostContext;
        this.newsItem = newsItem;
    }

    public final void Content(j0.j_2 $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.s()) {
            $composer.z();
        } else {
            p0_2 materialTheme = p0_2.a;
            long it = materialTheme.a($composer, 8).j();
            long contentColor = h_2.b(materialTheme.a($composer, 8).j(), $composer, 0);
            e0.b_2.b(NewsSingletons.INSTANCE.getLabelContent(), null, q0.c_2.b($composer, 179441149, true, new CloseButtonContent(hostContext)), q0.c_2.b($composer, 618881958, true, new ShareButtonContent(hostContext, newsItem)), it, contentColor, 0.0f, $composer, 3462, 66);
        }
    }

    @Override
    public Object g0(Object p1, Object p2) {
        Content((j0.j_2) p1, ((Number) p2).intValue());
        return a0_2.a;
    }
}
