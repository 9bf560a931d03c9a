// Stand-in for the ads SDK's banner view (the real SDK is not served here): it keeps its size and
// unit id, counts its loads and shows a plain placeholder, fetching nothing.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context) : TextView(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var loadCount = 0
        private set

    init {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.DKGRAY)
    }

    /**
     * The request is ignored and nothing is fetched; the SDK loads an ad.
     */
    fun loadAd(request: AdRequest) {
        loadCount++
        text = "Ad ${adSize?.width}x${adSize?.height}"
    }
}
