// Stand-in for the mobile ads SDK's native ad image.
package ads.parse

import android.net.Uri

class NativeImage(
    val name: String?,
    val uri: Uri?,
    val scale: Double,
    val width: Int,
    val height: Int
)
