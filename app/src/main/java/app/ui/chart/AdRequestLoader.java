/*
 * Loads a newly built ad request with no extras into the AdView it receives. It is exposed as a
 * shared one-argument function that returns the unit value.
 */
package app.ui.chart;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import k9.a0_2;

import kotlin.jvm.internal.Intrinsics;

import w9.l_2;

import x9.p_2;

final class AdRequestLoader extends p_2 implements l_2 {
    public static final AdRequestLoader INSTANCE = new AdRequestLoader();

    AdRequestLoader() {
        super(1);
    }

    @Override // w9.l_2
    public Object G(Object view) {
        // The argument is cast to AdView, so any other type throws ClassCastException.
        loadBannerAd((AdView) view);
        return a0_2.a;
    }

    public final void loadBannerAd(AdView v) {
        Intrinsics.checkNotNullParameter(v, "it");
        // A fresh request is built on every call, and nothing is cached between loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder()\n                .build()");
        v.loadAd(adRequest);
    }
}
