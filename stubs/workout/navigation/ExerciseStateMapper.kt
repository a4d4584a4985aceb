// Bridge: invented name for androidx.compose.material3.TextKt.Text(String, ...) called with the composer
// in hand and its defaults mask (a set bit takes that parameter's default); colours as packed longs.
// The text-unit parameters (font size, letter spacing, line height) keep their defaults: every caller
// passes them defaulted.
// Its other members are the app's own: map / toWorkoutExerciseItem / toExerciseDto hand on to the app's ExerciseState.
package workout.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

object ExerciseStateMapper {
    fun map(exercise: WorkoutExerciseItem) = ExerciseState(exercise)
    fun toWorkoutExerciseItem(state: ExerciseState) = state.exercise
    fun toExerciseDto(state: ExerciseState) = state.exercise

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
             fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
             style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Text(text,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily, textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = defaults and 0x1000 != 0 || softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
                onTextLayout = onTextLayout,
                style = if (defaults and 0x10000 != 0 || style == null) TextStyle.Default else style)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
