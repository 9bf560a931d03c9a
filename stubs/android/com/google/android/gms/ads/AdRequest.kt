// Stand-in for the ads SDK's ad request (the real SDK is not served here).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
