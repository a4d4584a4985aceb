package lists

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import listsdata.ListViewModel

/** Space above a list's rows. */
@Composable
fun ListHeader() {
    Spacer(Modifier.height(8.dp))
}

/** One row of a list: its text. */
@Composable
fun ListRow(row: Any?, viewModel: ListViewModel) {
    Text(row?.toString().orEmpty(), Modifier.padding(16.dp))
}

/** Space below a list's rows. */
@Composable
fun ListFooter() {
    Spacer(Modifier.height(8.dp))
}
