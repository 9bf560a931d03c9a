/*
 * Creates a standard BANNER-size AdView for a given Context, taking the ad unit id from the app's
 * string resources. It is exposed as a shared one-argument function.
 */
package app.ui.chart;

import android.content.Context;

import com.altavex.gaon.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import w9.l_2;

import x9.p_2;

final class AdViewFactory extends p_2 implements l_2 {
    public static final AdViewFactory INSTANCE = new AdViewFactory();

    AdViewFactory() {
        super(1);
    }

    @Override // w9.l_2
    public Object G(Object context) {
        // The argument is cast to Context, so any other type throws ClassCastException.
        return createAdView((Context) context);
    }

    public final AdView createAdView(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        AdView adView = new AdView(ctx);
        adView.setAdSize(AdSize.BANNER);
        // The unit id is read through the Context passed in, so it follows that Context's
        // resources.
        adView.setAdUnitId(ctx.getString(R.string.banner_ad_unit_id_main));
        return adView;
    }
}
