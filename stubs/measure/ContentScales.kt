// Bridge: invented name for androidx.compose.ui.layout.ContentScale's companion; scaleMode = Crop.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    val scaleMode: ContentScale = ContentScale.Crop
}
