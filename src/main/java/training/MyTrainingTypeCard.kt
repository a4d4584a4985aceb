package training

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

/**
 * The my-training card of a training type (MyTrainingTypeContent's other variant): title, subtitle, the
 * label of textResId and, when given, value; a tap calls onClick.
 */
@Composable
fun MyTrainingTypeCard(
    modifier: Modifier, title: String, subtitle: String, type: MyTrainingType, textResId: Int, value: String?,
    color: Color, onClick: () -> Unit
) = Column(modifier.clickable(onClick = onClick).padding(12.dp)) {
    Text(title, color = color)
    Text(subtitle)
    Text(stringResource(textResId) + (value?.let { " $it" } ?: ""))
}
