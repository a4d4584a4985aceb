/*
 * Declares the video player's route; its one argument, video, carries a whole Video as a
 * parcelable navigation type, and createRoute builds it.
 */
package video

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.api.Video

/** The player of a video (DispatchLambda kind 10). */
object VideoNavArgs {
    object Player : NavRoute(4, "videoPlayer", listOf(RouteArgument("video", ParcelableNavType(Video::class.java)))) {
        fun createRoute(video: Video): String = buildRoute(video)
    }
}
