// Bridge: shrunk name of androidx.compose.foundation.layout.ColumnScope (the receiver of a bottom sheet's content).
package A

typealias C_2 = androidx.compose.foundation.layout.ColumnScope
