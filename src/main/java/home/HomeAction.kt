/*
 * A sealed set of requests the home screen can raise: singleton objects for requests with no data
 * and data classes for those that carry an id, URL, key or booking payload, so a when over
 * HomeAction covers every case without an else branch.
 */
package home

import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction

/** What the home screen asks to open (handled by ScreenActionHandler kind 17). */
sealed class HomeAction {
    object FeatureUnavailable : HomeAction()
    object OpenIcebreaker : HomeAction()
    /**
     * Data classes compare by value, so two OpenWebView with the same url are equal, while each
     * object case is a single instance.
     */
    data class OpenWebView(val url: String) : HomeAction()
    object CreateWorkout : HomeAction()
    object WeightHistory : HomeAction()
    object OpenRewardsCatalog : HomeAction()
    object OpenRewards : HomeAction()
    data class OpenRewardRequested(val navKey: String) : HomeAction()
    object OpenBraveVan : HomeAction()
    data class OpenAssignedWorkout(val workoutId: String) : HomeAction()
    object OpenTraining : HomeAction()
    data class OpenProgram(val programId: String) : HomeAction()
    object ManualRegisterWeight : HomeAction()
    object RegisterWeight : HomeAction()
    /**
     * The payload is nullable here and in OpenServiceDetails, OpenDiet and OpenScheduledVideoCall,
     * so the handler must cope with a missing value.
     */
    data class OpenBooking(val bookingActionData: TimetableBookingAction?) : HomeAction()
    object OpenServices : HomeAction()
    data class OpenServiceDetails(val bookingAction: BookingAction?) : HomeAction()
    object OpenFaceRecognition : HomeAction()
    object OpenVirtualClasses : HomeAction()
    object NavigateToChat : HomeAction()
    object OpenTrainingSession : HomeAction()
    object OpenSelfAssignedWorkouts : HomeAction()
    object NavigateToProfile : HomeAction()
    object OpenQuestionnaires : HomeAction()
    object NavigateToShop : HomeAction()
    object OpenNotifications : HomeAction()
    data class OpenDiet(val dietDay: DietViewData?) : HomeAction()
    object ScrollToContact : HomeAction()
    data class OpenScheduledVideoCall(val bookingAction: BookingAction?) : HomeAction()
    object OpenInductionForm : HomeAction()
}
