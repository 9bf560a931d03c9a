/*
 * Shares a news item's link through the system chooser. r() calls share, which builds a text/plain
 * ACTION_SEND intent with the link as its text and the title as its title, wraps it in a chooser
 * and starts it from the held Context.
 */
package app.news.ui;

import android.content.Context;
import android.content.Intent;

import com.altavex.gaon.model.NewsItem;

import k9.a0_2;

import x9.p_2;

final class ShareNewsAction extends p_2 implements w9.a_2 {
    final Context hostContext;
    final NewsItem newsItem;

    ShareNewsAction(Context hostContext, NewsItem newsItem) {
        super(0);
        this.hostContext = hostContext;
        this.newsItem = newsItem;
    }

    public final void share() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, newsItem.getLink());
        shareIntent.putExtra(Intent.EXTRA_TITLE, newsItem.getTitle());
        // A null title leaves the chooser's heading to the system.
        Intent share = Intent.createChooser(shareIntent, null);
        hostContext.startActivity(share);
    }

    @Override
    public Object r() {
        share();
        return a0_2.a;
    }
}
