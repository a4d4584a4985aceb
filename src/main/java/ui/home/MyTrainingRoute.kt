/*
 * Lays out three my-training cards top to bottom in a Column. Each card is built as a
 * MyTrainingTypeContent and drawn by its render() call during this composition. Strings and the
 * drawable are resolved at composition time, so they follow the current configuration. A click on
 * a card only starts an activity from HomeActivity; no result is read back.
 */
package ui.home

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.workout.ui6.MyTrainingTypeContent
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import com.zalnerix.home.HomeActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity

/**
 * Home's my-training section, drawn with the code's my-training cards (MyTrainingTypeContent): the
 * training sessions (TrainingActivity, home's OpenTraining action), then the training home actions
 * TRAINING_CREATE_WORKOUT and TRAINING_ASSIGN, each opening what homeActionIntent gives.
 */
@Composable
fun MyTrainingRoute(activity: HomeActivity) = Column {
    // homeActionIntent has no case that gives TrainingActivity, so this click builds its intent
    // itself.
    MyTrainingTypeContent(Modifier, stringResource(R.string.list_item_training_title), "",
        painterResource(R.drawable.img_menu_mytraining_empty_states), R.string.button_go_to_training, null, Color.Unspecified,
        { activity.startActivity(Intent(activity, TrainingActivity::class.java)) }, 0).render()
    // homeActionIntent maps TRAINING_CREATE_WORKOUT to CreateWorkoutActivity and TRAINING_ASSIGN,
    // below, to SelfAssignedWorkoutListActivity. The ?.let would skip only on a null intent, which
    // these two actions never give.
    MyTrainingTypeContent(Modifier, stringResource(MyTrainingType.WORKOUT.resourceString), "", MyTrainingType.WORKOUT,
        MyTrainingType.WORKOUT.resourceString, null, Color.Unspecified,
        { homeActionIntent(activity, HomeActions.TRAINING_CREATE_WORKOUT)?.let(activity::startActivity) }, 1).render()
    MyTrainingTypeContent(Modifier, stringResource(MyTrainingType.NONE.resourceString), "", MyTrainingType.NONE,
        MyTrainingType.PROGRAM.resourceString, null, Color.Unspecified,
        { homeActionIntent(activity, HomeActions.TRAINING_ASSIGN)?.let(activity::startActivity) }, 1).render()
}
