package app.news.ui;

import android.content.Context;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import kotlin.jvm.internal.Intrinsics;

import w9.l_2;

import x9.p_2;

final class WebViewFactory extends p_2 implements l_2 {
    final boolean forceDark;

    WebViewFactory(boolean forceDark) {
        super(1);
        this.forceDark = forceDark;
    }

    @Override
    public Object G(Object p1) {
        return create((Context) p1);
    }

    /**
     * JavaScript must stay enabled because the CSS is injected through evaluateJavascript. The
     * dark setting is applied only where the FORCE_DARK check passes: on when forceDark, else off.
     */
    public final WebView create(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WebView webView = new WebView(it);
        webView.getSettings().setJavaScriptEnabled(true);
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webView.getSettings(), forceDark ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
        }
        return webView;
    }
}
