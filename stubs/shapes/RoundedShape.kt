// Bridge: invented name for androidx.compose.foundation.shape.RoundedCornerShape.
package shapes

typealias RoundedShape = androidx.compose.foundation.shape.RoundedCornerShape
