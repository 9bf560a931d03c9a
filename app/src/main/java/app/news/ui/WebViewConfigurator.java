/*
 * Prepares a WebView for one news item by installing a fresh InjectCssWebViewClient and then
 * loading the item's link. G casts its single argument to WebView and returns the unit value.
 */
package app.news.ui;

import android.webkit.WebView;

import com.altavex.gaon.model.NewsItem;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import w9.l_2;

import x9.p_2;

final class WebViewConfigurator extends p_2 implements l_2 {
    final NewsItem newsItem;

    WebViewConfigurator(NewsItem newsItem) {
        super(1);
        this.newsItem = newsItem;
    }

    @Override
    public Object G(Object p1) {
        configure((WebView) p1);
        return a0_2.a;
    }

    public final void configure(WebView it) {
        // A null WebView fails here, before any client is set.
        Intrinsics.checkNotNullParameter(it, "it");
        // The client is set before loadUrl, so even the first load triggers CSS injection.
        it.setWebViewClient(new InjectCssWebViewClient());
        it.loadUrl(newsItem.getLink());
    }
}
