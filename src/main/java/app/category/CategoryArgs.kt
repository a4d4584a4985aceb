package app.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category as WorkoutEventLambda kind 3 opens it: its id and title. */
@Parcelize
data class CategoryArgs(val id: String, val title: String) : Parcelable
