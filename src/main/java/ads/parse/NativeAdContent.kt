// Stand-in for the mobile ads SDK's native ad: the assets it holds, as set.
package ads.parse

import android.os.Bundle

class NativeAdContent {
    var images: List<NativeImage>? = null
    var icon: NativeImage? = null
    var headline: String? = null
    var body: String? = null
    var advertiser: String? = null
    var callToAction: String? = null
    var store: String? = null
    var price: String? = null
    var starRating: Double? = null
    var hasVideoContent: Boolean = false
    var extras: Bundle = Bundle()
    var mediaContent: Any? = null
    var adChoicesInfo: Any? = null
}
