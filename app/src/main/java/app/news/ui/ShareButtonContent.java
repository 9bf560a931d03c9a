/*
 * Supplies the top app bar's action content: one icon button showing the shared share icon.
 * Pressing it runs a ShareNewsAction built from the captured context and news item. F unpacks its
 * three boxed arguments into Content and returns the unit value a0_2.a.
 */
package app.news.ui;

import android.content.Context;

import com.altavex.gaon.model.NewsItem;

import e0.k0_2;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import w9.q_2;

import x.l0_2;

import x9.p_2;

final class ShareButtonContent extends p_2 implements q_2 {
    final Context hostContext;
    final NewsItem newsItem;

    ShareButtonContent(Context hostContext, NewsItem newsItem) {
        super(3);
        this.hostContext = hostContext;
        this.newsItem = newsItem;
    }

    @Override
    public Object F(Object p1, Object p2, Object p3) {
        // p3 must be a boxed Number; its int value becomes the $changed flags used by the skip
        // test.
        Content((l0_2) p1, (j0.j_2) p2, ((Number) p3).intValue());
        return a0_2.a;
    }

    /**
     * Same mask 81 == 16 skip test as ButtonComposable. A fresh ShareNewsAction is built on every
     * pass, so the current item is shared.
     */
    public final void Content(l0_2 $this$TopAppBar, j0.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        if ((($changed & 81) == 16) && $composer.s()) {
            $composer.z();
        } else {
            k0_2.a(new ShareNewsAction(hostContext, newsItem), null, false, null, NewsSingletons.INSTANCE.getShareIconContent(), $composer, 24576, 14);
        }
    }
}
