/*
 * Applies the hide-chrome CSS to each page a WebView loads by running a script that appends it as
 * a style element. The script runs at page start, after super, and again at page finish, before
 * super, so one load can add the same style twice.
 */
package app.news.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class InjectCssWebViewClient extends WebViewClient {
    // Appends the hide-chrome stylesheet to the loaded page
    public final void injectCss(WebView view) {
        // The CSS goes unescaped inside a JavaScript template literal, so it must not contain a
        // backtick or ${. trimIndent strips the shared leading spaces before the script is run.
        String injectedJS = StringsKt.trimIndent("\n                                        (function() {\n                                            const style = document.createElement('style');\n                                            style.textContent = `" + NewsDetailScreen.getHideChromeCss() + "`;\n                                            \n                                            document.head.appendChild(style);\n                                        })();\n                            ");
        if (view != null) {
            view.evaluateJavascript(injectedJS, null);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        injectCss(view);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        injectCss(view);
    }

    InjectCssWebViewClient() {}
}
