/*
 * Routes many small UI callbacks through one function object whose integer id picks the behavior,
 * with two captured values whose types depend on that id. invoke casts its single argument
 * according to id and either handles it inline or passes it to a typed helper (createDisposable,
 * onImageUri, onLifecycleEvent, onResult or the String overload of invoke), and each helper
 * branches on id again. The callbacks cover tab selection, chat and home navigation through
 * started activities or broadcasts, and search fields that update text state before launching a
 * view model search. They also cover lifecycle-driven loading, image picking and cropping, and
 * building Compose lists, grids, navigation graphs and shop item bindings. Every cast depends on
 * the id matching its captured values and argument, so a mismatch throws ClassCastException when
 * the callback runs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import animation.OffsetAnimator
import centers.CentersUiState
import centers.CentersViewModel
import centers.CustomCountryViewModel
import center.CenterViewModel
import chat.ChatDestination
import chat.NavigationAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.UrlImage
import com.zalnerix.common.entities.api.training.addreplace.Activity as GymActivity
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import com.zalnerix.bravevan.ui.activities.BraveVanActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.questionnaires.ui.activities.InductionFormActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import common.FaceRecognitionDialogAction
import locale.LocaleUtils.getCountryCode
import core.logExceptionWithAttributes as logError
import details.DetailDestination
import details.DetailScreen
import detailsdata.DetailViewModel
import dialogs.showFeatureUnavailable
import image.edit.EditImageObject
import image.edit.ProfileType
import app.facerecognition.FaceSettingsViewModel
import forms.FilterFormViewModel
import forms.ImageFormViewModel
import forms.QueryFormViewModel
import forms.SearchFormViewModel
import home.HomeAction
import images.CustomImage
import images.ImageLoadState
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lists.ListFooter
import lists.ListHeader
import lists.ListRow
import listsdata.ListUiState
import listsdata.ListViewModel
import navigation.launchActivity
import app.home2.PollExperienceBaseViewModel
import app.home2.PollExperienceHomeViewModel
import app.home2.PollExperienceViewModel
import app.login.ProfileFormViewModel
import app.profile.ProfileHeaderState
import app.profile.ProfileHeaderViewModel
import receivers.ScreenReceiver
import rewards.RewardsNavigation
import shopbinding.ItemShopProductBinding
import shop.ShopProductItem
import training2.ElementViewHolder
import weight.WeightDetailViewModel

// Merged lambda: [id] selects which bundled lambda body runs; [capturedA] and [capturedB] are its captured values.
class ScreenActionHandler(
    val capturedA: Any?,
    val id: Int,
    val capturedB: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the face-recognition dialog handler: the view model becomes capturedA and the
     * callback becomes capturedB, matching the casts in branch 13.
     */
    constructor(onAction: Function1<*, *>, viewModel: PollExperienceHomeViewModel) : this(viewModel, 13, onAction)

    /**
     * Each branch casts input to the type its id expects. Ids that share a helper rely on that
     * helper's own when over id to pick the body, and any id without a branch here falls to the
     * final else, which treats input as a Boolean.
     */
    override fun invoke(input: Any?): Any? = when (id) {
        0 -> {
            val selectedTab = input as CenterTabSection
            // Diet tabs are opened through the view model in its scope; every other section type
            // is handed to the captured callback, so only DIET skips that callback.
            if (selectedTab.sectionType == CenterTabCustomizationType.DIET) {
                val viewModel = capturedA as CenterViewModel
                viewModel.viewModelScope.launch { viewModel.openDiet() }
            } else {
                @Suppress("UNCHECKED_CAST")
                (capturedB as (CenterTabSection) -> Unit).invoke(selectedTab)
            }
            Unit
        }
        // Ids 1 and 16 return the DisposableEffectResult that onDispose builds, so Compose runs
        // the cleanup when the effect leaves composition or restarts.
        1, 16 -> createDisposable(input as DisposableEffectScope)
        2 -> {
            // The Number argument becomes an index into the captured list, and the callback gets
            // both the index and the element: input 2 passes 2 and the list's third element. An
            // index outside the list throws IndexOutOfBoundsException.
            val i = (input as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            (capturedA as (Int, Any?) -> Any?).invoke(i, (capturedB as List<Any?>)[i])
        }
        // Id 3 goes to the upload branch of onImageUri and id 23 to its profile header branch; a
        // null Uri is passed through unchanged.
        3, 23 -> onImageUri(input as Uri?)
        // The cast selects the String overload below, which is more specific than invoke(Any?), so
        // this call does not recurse into this function.
        4, 5, 6, 9, 11, 15 -> invoke(input as String)
        7 -> {
            val action = input as NavigationAction
            // Back navigates to the staff list route rather than popping the stack; any other
            // NavigationAction subtype is ignored.
            when (action) {
                is NavigationAction.Back -> (capturedA as NavController).navigate(ChatDestination.StaffList.route)
                is NavigationAction.VideoCall -> {
                    val context = capturedB as Context
                    // The extras mark a one-to-one call and carry the room id and token taken from
                    // the action.
                    val intent =
                        Intent(context, VideoCallActivity::class.java).apply {
                            putExtra("isOneToOne", true)
                            putExtra("roomId", action.roomId)
                            putExtra("roomToken", action.roomToken)
                        }
                    context.startActivity(intent)
                }
                is NavigationAction.Conversation -> {
                    val context = capturedB as Context
                    val intent =
                        Intent(context, ConversationActivity::class.java).apply {
                            // The staffcategory key is put with a null value, so the extra exists
                            // but holds null.
                            putExtras(
                                bundleOf(
                                    "conversation" to action.conversation,
                                    "staffcategory" to null,
                                ),
                            )
                        }
                    context.startActivity(intent)
                }
                else -> {}
            }
            Unit
        }
        8 -> {
            // The load state is only cast, not read; the drawable comes from the captured image.
            input as ImageLoadState
            val imageState = capturedB as MutableState<Any?>
            val image = capturedA as CustomImage
            // Falls back to the default drawable when the image has none.
            if (imageState.value != (image.drawable ?: 2131231354)) {
                imageState.value = image.drawable ?: 2131231354
            }
            Unit
        }
        // Ids 10, 18 and 24 share onResult; any other id that reaches the final else also goes
        // there and lands in its ElementViewHolder branch.
        10, 18, 24 -> onResult(input as Boolean)
        12 -> {
            val offset = (input as Number).toFloat()
            val animator = capturedB as OffsetAnimator
            (capturedA as CoroutineScope).launch { animator.snapTo(offset) }
            Unit
        }
        13 -> {
            val action = input as FaceRecognitionDialogAction
            when (action) {
                // CONFIGURE forwards OpenFaceRecognition to the captured home callback; any other
                // choice is saved and the next dialog is shown.
                FaceRecognitionDialogAction.CONFIGURE ->
                    (capturedB as (Any?) -> Any?).invoke(HomeAction.OpenFaceRecognition)
                else -> {
                    val poll = capturedA as PollExperienceHomeViewModel
                    val preference = poll.settingsRepository.dialogActionPreference
                    // The choice is stored as the enum ordinal and written with apply, which
                    // persists to disk asynchronously. Reordering FaceRecognitionDialogAction
                    // would change what the stored numbers mean.
                    preference.sharedPreferences.edit().putInt(preference.key, action.ordinal).apply()
                    // showNextDialog runs after apply, which has already updated the in-memory
                    // SharedPreferences, so the new value is readable here.
                    poll.showNextDialog()
                }
            }
            Unit
        }
        // Id 14 loads a poll on resume, 19 loads weight detail on create, and 22 falls to the
        // country-code branch.
        14, 19, 22 -> onLifecycleEvent(input as Lifecycle.Event)
        17 -> {
            val action = input as HomeAction
            // Context is capturedA in every branch here; capturedB is read as
            // PollExperienceHomeViewModel only by the web view and rewards branches. Subtypes
            // without a branch are ignored.
            when (action) {
                is HomeAction.FeatureUnavailable -> showFeatureUnavailable(capturedA as Context, false)
                is HomeAction.OpenIcebreaker ->
                    launchActivity(capturedA as Context, InitIcebreakerActivity::class.java)
                is HomeAction.OpenWebView -> {
                    val context = capturedA as Context
                    val intent = Intent(context, WebViewActivity::class.java)
                    val viewModel = capturedB as PollExperienceHomeViewModel
                    intent.putExtra("URL_CUSTOM", action.url)
                    // The web view gets the action's URL and the primary color of the view model's
                    // theme customization.
                    intent.putExtra("CUSTOM_COLOR", viewModel.appCustomization.theme.primaryColor())
                    context.startActivity(intent)
                }
                is HomeAction.CreateWorkout -> launchActivity(capturedA as Context, CreateWorkoutActivity::class.java)
                is HomeAction.WeightHistory -> launchActivity(capturedA as Context, WeightHistoryActivity::class.java)
                is HomeAction.OpenRewardsCatalog -> {
                    // The three rewards branches check isRewardsEnabled first and otherwise show
                    // the unavailable message with true, while FeatureUnavailable passes false.
                    if ((capturedB as PollExperienceHomeViewModel).isRewardsEnabled()) {
                        val context = capturedA as Context
                        val intent = Intent(context, RewardsActivity::class.java)
                        // Catalog passes the catalog key, while plain OpenRewards below passes an
                        // empty string for the same extra.
                        intent.putExtra("specificNavigation", RewardsNavigation.Catalog.key)
                        context.startActivity(intent)
                    } else {
                        showFeatureUnavailable(capturedA as Context, true)
                    }
                }
                is HomeAction.OpenRewards -> {
                    if ((capturedB as PollExperienceHomeViewModel).isRewardsEnabled()) {
                        val context = capturedA as Context
                        val intent = Intent(context, RewardsActivity::class.java)
                        intent.putExtra("specificNavigation", "")
                        context.startActivity(intent)
                    } else {
                        showFeatureUnavailable(capturedA as Context, true)
                    }
                }
                is HomeAction.OpenRewardRequested -> {
                    if ((capturedB as PollExperienceHomeViewModel).isRewardsEnabled()) {
                        val context = capturedA as Context
                        val intent = Intent(context, RewardsRequestedActivity::class.java)
                        intent.putExtra("rewardRequestedNavKey", action.navKey)
                        context.startActivity(intent)
                    } else {
                        showFeatureUnavailable(capturedA as Context, true)
                    }
                }
                is HomeAction.OpenBraveVan -> {
                    val context = capturedA as Context
                    val intent = Intent(context, BraveVanActivity::class.java)
                    // A default BraveVanConfigData is sent, not one taken from the action.
                    intent.putExtra("inductionConfigData", BraveVanConfigData())
                    context.startActivity(intent)
                }
                is HomeAction.OpenAssignedWorkout -> {
                    val context = capturedA as Context
                    val intent = Intent(context, SeeWorkoutActivity::class.java)
                    intent.putExtra("workoutId", action.workoutId)
                    // destination carries the id of WORKOUT_ASSIGNED alongside the workout id.
                    intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                    context.startActivity(intent)
                }
                is HomeAction.OpenTraining -> launchActivity(capturedA as Context, TrainingActivity::class.java)
                is HomeAction.OpenProgram -> {
                    val context = capturedA as Context
                    val intent = Intent(context, ProgramsActivity::class.java)
                    intent.putExtra("programId", action.programId)
                    context.startActivity(intent)
                }
                is HomeAction.ManualRegisterWeight ->
                    launchActivity(capturedA as Context, ManualRegisterWeightActivity::class.java)
                is HomeAction.RegisterWeight -> launchActivity(capturedA as Context, RegisterWeightActivity::class.java)
                is HomeAction.OpenBooking -> {
                    val context = capturedA as Context
                    val intent = Intent(context, BookingActivity::class.java)
                    intent.putExtra("bookingActionData", action.bookingActionData)
                    context.startActivity(intent)
                }
                is HomeAction.OpenServices -> launchActivity(capturedA as Context, ServicesActivity::class.java)
                is HomeAction.OpenServiceDetails -> {
                    val context = capturedA as Context
                    val intent = Intent(context, NavDetailsServicesActivity::class.java)
                    intent.putExtra("bookingAction", action.bookingAction)
                    context.startActivity(intent)
                }
                is HomeAction.OpenFaceRecognition ->
                    launchActivity(capturedA as Context, FaceRecognitionActivity::class.java)
                is HomeAction.OpenVirtualClasses ->
                    launchActivity(capturedA as Context, VirtualClassesActivity::class.java)
                is HomeAction.NavigateToChat ->
                    (capturedA as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"))
                is HomeAction.OpenTrainingSession -> launchActivity(capturedA as Context, TrainingActivity::class.java)
                is HomeAction.OpenSelfAssignedWorkouts ->
                    launchActivity(capturedA as Context, SelfAssignedWorkoutListActivity::class.java)
                is HomeAction.NavigateToProfile ->
                    (capturedA as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
                is HomeAction.OpenQuestionnaires ->
                    launchActivity(capturedA as Context, QuestionnairesActivity::class.java)
                is HomeAction.NavigateToShop ->
                    (capturedA as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))
                is HomeAction.OpenNotifications -> {
                    val context = capturedA as Context
                    val intent = Intent(context, NotificationHistoryActivity::class.java)
                    val bundle = Bundle()
                    // Notification history gets idPush -1 and a null message in its bundle.
                    bundle.putInt("idPush", -1)
                    bundle.putString("message", null)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                is HomeAction.OpenDiet -> {
                    val context = capturedA as Context
                    val intent = Intent(context, DietActivity::class.java)
                    val bundle = Bundle()
                    // The action's diet day is put as a Parcelable under dietDay.
                    bundle.putParcelable("dietDay", action.dietDay)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                is HomeAction.ScrollToContact ->
                    (capturedA as Context).sendBroadcast(Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"))
                is HomeAction.OpenScheduledVideoCall -> {
                    val context = capturedA as Context
                    val intent = Intent(context, ScheduledVideoCallActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("bookingAction", action.bookingAction)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                is HomeAction.OpenInductionForm -> {
                    val context = capturedA as Context
                    val intent = Intent(context, InductionFormActivity::class.java)
                    val bundle = Bundle()
                    // isHomeNav is set to true for induction forms opened from here.
                    bundle.putBoolean("isHomeNav", true)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                else -> {}
            }
            Unit
        }
        20 -> {
            val modalState = input as ModalBottomSheetValue
            // Only a change to Hidden clears the pending history callback, and only when one is
            // set; the clearing runs in a coroutine launched on the captured scope.
            if (modalState == ModalBottomSheetValue.Hidden) {
                val onShowHistoryClick = capturedB as MutableState<Function2<*, *, *>?>
                if (onShowHistoryClick.value != null) {
                    (capturedA as CoroutineScope).launch { onShowHistoryClick.value = null }
                }
            }
            // The branch answers true for every sheet value.
            true
        }
        21 -> {
            val selected = input as CountryPhoneCode
            (capturedB as MutableState<Boolean>).value = false
            val viewModel = capturedA as ProfileFormViewModel
            viewModel.viewModelScope.launch { viewModel.selectCountryCode(selected) }
            Unit
        }
        25 -> {
            val builder = input as NavGraphBuilder
            val viewModel = capturedA as DetailViewModel
            val onBack = capturedB as () -> Unit
            // Registers one composable destination at the detail main route; the captured view
            // model and back callback are passed to the screen.
            builder.composable(DetailDestination.Main.route) { DetailScreen(viewModel, onBack) }
            Unit
        }
        26 -> {
            val listScope = input as LazyListScope
            // Emits a header item, one item per row, then a footer, in that order. The rows come
            // from the State value as it is read when this builder runs.
            listScope.item { ListHeader() }
            val rows = (capturedA as State<ListUiState>).value.items
            val viewModel = capturedB as ListViewModel
            listScope.items(rows) { row -> ListRow(row, viewModel) }
            listScope.item { ListFooter() }
            Unit
        }
        27 -> {
            val binding = input as ItemShopProductBinding
            val product = capturedA as Product
            val urlDefaultImage: UrlImage? = product.urlDefaultImage
            // A null default image or a null URL gives Glide a null model.
            val imageUrl = urlDefaultImage?.url
            val view: ShapeableImageView = binding.ivShopProductImage
            Glide.with(view)
                .load(imageUrl)
                .error(Glide.with(view).load(null as String?))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
            val priceProduct: Price? = product.priceProduct
            // When priceProduct or its price is null, the text is empty.
            binding.tvPrice.text = priceProduct?.price?.toString().orEmpty()
            // Both price texts come from the same priceProduct object: one reads price and the
            // other reads priceBeforeDiscount, and each is empty when its value is null.
            val priceBeforeDiscount: Price? = product.priceProduct
            binding.tvPriceBeforeDiscount.text = priceBeforeDiscount?.priceBeforeDiscount?.toString().orEmpty()
            binding.tvName.text = product.name
            // The click listener captures this product, so a rebound view must pass through this
            // code again to point at a new product.
            val onProductClick = capturedB as (Product) -> Any?
            binding.root.setOnClickListener { onProductClick(product) }
            Unit
        }
        28 -> {
            val gridScope = input as LazyGridScope
            val products = capturedA as ArrayList<Product>
            val onProductClick = capturedB as Function1<*, *>
            // Each product in the captured list becomes one grid item drawn by ShopProductItem
            // with the shared click callback.
            gridScope.items(products) { product -> ShopProductItem(product, onProductClick) }
            Unit
        }
        else -> onResult(input as Boolean)
    }

    /**
     * Id 1 unregisters the captured receiver on dispose; every other id, including 16, calls
     * onScreenDisposed with the captured state.
     */
    fun createDisposable(scope: DisposableEffectScope): DisposableEffectResult = when (id) {
        1 -> {
            val context = capturedA as Context
            val receiver = capturedB as ScreenReceiver
            // The receiver must have been registered on this same context, or unregisterReceiver
            // throws IllegalArgumentException.
            scope.onDispose { context.unregisterReceiver(receiver) }
        }
        else -> {
            val viewModel = capturedA as PollExperienceBaseViewModel
            val state = capturedB as MutableState<*>
            scope.onDispose { viewModel.onScreenDisposed(state) }
        }
    }

    /**
     * Id 3 uploads a picked image; other ids update the profile header or report a missing image.
     */
    fun onImageUri(uri: Uri?) {
        when (id) {
            // A null Uri is ignored in this branch, with no message.
            3 -> if (uri != null) {
                val viewModel = capturedA as ImageFormViewModel
                val contentResolver: ContentResolver = (capturedB as Context).contentResolver
                // The content resolver is taken from the captured context before launching, so the
                // upload can read the Uri's data.
                viewModel.viewModelScope.launch { viewModel.uploadImage(uri, contentResolver) }
            }
            else -> {
                if (uri != null) {
                    val viewModel = capturedA as ProfileHeaderViewModel
                    // The CLOSE_VIEW marker leaves the header untouched; any other Uri string
                    // becomes the new image.
                    if (uri.toString() != "CLOSE_VIEW") {
                        val userImage = uri.toString()
                        val settingsRepository = viewModel.settingsRepository
                        // The header name is the stored name and lastName joined by one space,
                        // with personal data read twice.
                        viewModel.uiState.value = ProfileHeaderState(
                            settingsRepository.getPersonalData().name + " " + settingsRepository.getPersonalData().lastName,
                            userImage,
                        )
                    }
                }
                // A null Uri shows the error toast, using capturedB as the Activity.
                if (uri == null) {
                    Toast.makeText(
                        capturedB as Activity,
                        R.string.msg_error_get_image,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    /**
     * Each branch reacts to one event type only and ignores all other events.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (id) {
            14 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = capturedA as PollExperienceViewModel
                    val item = capturedB as PollDataItem
                    // selectedStaffId is set to the poll id before the load starts, so it already
                    // holds that value while loadPoll runs; this reload happens on every resume.
                    viewModel.selectedStaffId = item.idPoll
                    viewModel.viewModelScope.launch { viewModel.loadPoll(item) }
                }
            }
            19 -> {
                // ON_CREATE fires once per creation, so the detail for the captured id is loaded
                // then and not on later resumes.
                if (event == Lifecycle.Event.ON_CREATE) {
                    (capturedA as WeightDetailViewModel).loadDetail(capturedB as String)
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = capturedA as ProfileFormViewModel
                    val context = capturedB as Context
                    // The prefix.json asset is opened on each resume, and the stream is handed to
                    // loadCountryCodes together with the device country code.
                    val stream: InputStream = context.resources.assets.open("prefix.json")
                    val countryCode = getCountryCode(context)
                    viewModel.viewModelScope.launch { viewModel.loadCountryCodes(stream, countryCode) }
                }
            }
        }
    }

    /**
     * The Boolean is read only by ids 18 and 24; the other branches act whatever value arrives.
     */
    fun onResult(value: Boolean) {
        when (id) {
            10 -> {
                val viewModel = capturedA as CustomCountryViewModel
                val selected = capturedB as CountryPhoneCode
                // The captured country is selected inside the view model scope.
                viewModel.viewModelScope.launch { viewModel.selectCountry(selected) }
            }
            // When the value is true, the face image Uri, if present, opens the editor with a
            // square shape; a null Uri does nothing.
            18 -> if (value) {
                (capturedA as FaceSettingsViewModel).imageUri?.let { uri ->
                    (capturedB as ActivityResultLauncher<EditImageObject>).launch(
                        EditImageObject(uri, ProfileType.IMAGE_SQUARE_SHAPE),
                    )
                }
            }
            // The same flow applies to the profile photo, using the profile shape.
            24 -> if (value) {
                (capturedA as ProfileHeaderViewModel).photoUri?.let { uri ->
                    (capturedB as ActivityResultLauncher<EditImageObject>).launch(
                        EditImageObject(uri, ProfileType.PROFILE_TYPE_SHAPE),
                    )
                }
            }
            else -> {
                val holder = capturedA as ElementViewHolder
                // The switch state, not the Boolean argument, decides whether the activity is
                // added to or removed from the selection.
                val isChecked = holder.binding.switchElement.isChecked()
                val selectedElements: ElementsSelectedToAddOrReplace = holder.selectedElements
                if (isChecked) {
                    selectedElements.activitiesSelected.add(capturedB as GymActivity)
                } else {
                    selectedElements.activitiesSelected.remove(capturedB as GymActivity)
                }
                // The delegate is dismissed after the selection changes.
                holder.delegate.onDismiss()
            }
        }
    }

    /**
     * Ids 4, 5, 6 and 11 store the text in their state before acting, while 9 and 15 leave state
     * alone.
     */
    fun invoke(value: String) {
        when (id) {
            4 -> {
                (capturedB as MutableState<String>).value = value
                val viewModel = capturedA as SearchFormViewModel
                viewModel.viewModelScope.launch { viewModel.search(value) }
            }
            5 -> {
                (capturedB as MutableState<String>).value = value
                val viewModel = capturedA as FilterFormViewModel
                viewModel.viewModelScope.launch { viewModel.search(value) }
            }
            6 -> {
                (capturedB as MutableState<String>).value = value
                val viewModel = capturedA as QueryFormViewModel
                viewModel.viewModelScope.launch { viewModel.search(value) }
            }
            // The captured answer and the typed text go to the answer callback together.
            9 -> (capturedA as (Answer, String) -> Unit).invoke(capturedB as Answer, value)
            11 -> {
                (capturedB as MutableState<String>).value = value
                val viewModel = capturedA as CentersViewModel
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // Loading is shown and filteredCenters is emptied before the saved list is read.
                uiState.value = CentersUiState(isLoading = true)
                viewModel.filteredCenters = CentersDataList()
                val centers = CentersDataList()
                try {
                    // Saved centers, filtered by name unless the search text is empty.
                    val found: ArrayList<CentersData>
                    if (value.length == 0) {
                        val preference = repository.centersPreference
                        // Saved centers are a JSON string in shared preferences, and an empty
                        // string is returned when none is stored.
                        val json = preference.sharedPreferences.getString(preference.key, "")
                        val saved: CentersDataList = Gson().fromJson(json ?: "", CentersDataList::class.java)
                        found = saved
                    } else {
                        val preference = repository.centersPreference
                        val json = preference.sharedPreferences.getString(preference.key, "")
                        val saved: CentersDataList = Gson().fromJson(json ?: "", CentersDataList::class.java)
                        // Filtering is a case-insensitive substring match: searching gym keeps a
                        // center named City Gym and drops one named Pool.
                        found = saved.filterTo(ArrayList<CentersData>()) { it.name.contains(value, ignoreCase = true) }
                    }
                    centers.addAll(found)
                } catch (e: Exception) {
                    logError(
                        e,
                        mapOf(
                            "idTgCustom" to viewModel.context.getString(2131952130),
                            "idCenter" to repository.getCenterId(),
                            "centerName" to repository.getCenterName(),
                        ),
                    )
                }
                // filteredCenters holds centers while the UI state gets a separate copy, so later
                // changes to the contents of one list do not show in the other.
                viewModel.filteredCenters = centers
                val shownCenters = CentersDataList()
                shownCenters.addAll(centers)
                // The new state ends loading and keeps the view model's selected center.
                uiState.value = CentersUiState(centers = shownCenters, selectedCenter = viewModel.selectedCenter)
            }
            else -> (capturedA as PollExperienceBaseViewModel).onStaffSelected(
                (capturedB as Staff).idStaff,
            )
        }
    }
}
