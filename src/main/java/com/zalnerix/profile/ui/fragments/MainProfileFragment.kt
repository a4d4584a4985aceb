/*
 * Runs the profile screen: a header with four buttons, a two-tab area that swaps child fragments,
 * the user's name, and the flow for changing the profile photo. Header clicks go through
 * NavigationClickListener by index. Three of them navigate, and the fourth asks for camera
 * permission. Once permission is granted the photo dialog opens, and its gallery or camera choice
 * sends a Uri to the crop launcher, which puts the result on the header. The calendar tab calls
 * back through ProfileCalendarDelegate to navigate. All launchers are property initializers, so
 * they are registered while the fragment is constructed, before it is created.
 */
package com.zalnerix.profile.ui.fragments

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.core.common.entities.Log
import app.core.common.ui.calendar.ProfileCalendarDelegate
import app.core.common.ui.calendar.ProfileCalendarFragment
import app.core.profile.contracts.CropImageContract
import app.core.profile.contracts.GalleryImageContract
import app.core.profile.ui.dialogs.ChangeProfilePhotoActions
import app.core.profile.ui.dialogs.ChangeProfilePhotoDialog
import app.core.profile.ui.main.ForcePermissionAction
import app.core.profile.ui.main.InfoPermissionAction
import app.core.profile.ui.main.NavToCalendarDetails
import app.core.profile.ui.main.ProfileTabFragment
import app.core.profile.viewmodels.ProfileViewModel
import app.core.shared.dialogs.ForcePermissionData
import app.core.shared.dialogs.ForcePermissionDialog
import app.core.shared.dialogs.InfoPermissionData
import app.core.shared.dialogs.InfoPermissionDialog
import com.google.android.material.tabs.TabLayout
import com.proyecto.royal.tgcustom.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.commonfunctions.ui.HeaderAssistant
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainProfileFragment : Fragment(),
    ChangeProfilePhotoActions,
    ProfileCalendarDelegate {

    /**
     * Resolved lazily on first access, which here happens in onViewCreated.
     */
    private val viewModel by viewModel<ProfileViewModel>()

    /**
     * The list index is the TabLayout tab position handed to replaceFragment. The calendar
     * fragment's delegate is this fragment, so its selections arrive in onLogSelected,
     * onExerciseSelected and onRegisterLogActivity. The same two instances are reused on every tab
     * switch.
     */
    private val tabFragments = arrayListOf(ProfileTabFragment(), ProfileCalendarFragment().apply {
        delegate = this@MainProfileFragment
    })

    /**
     * Set in onViewCreated. The click listeners and delegate callbacks read it, so they must not
     * fire before the view exists.
     */
    private lateinit var navController: NavController

    /**
     * Must be granted before the photo dialog opens. Photos are written to app-private storage,
     * so no storage permission is requested.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Kept so the gallery and camera callbacks can dismiss it. It stays null until permission is
     * first granted, and a new dialog replaces it on each grant.
     */
    private var changeProfilePhotoDialog: ChangeProfilePhotoDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        val headerAssistant = requireView().requireViewById<HeaderAssistant>(
            R.id.header_assistant_main_profile
        )

        headerAssistant.setOnClickRightListener(
            NavigationClickListener(index = 0, fragment = this)
        )

        headerAssistant.setOnClickLeftListener(
            NavigationClickListener(index = 1, fragment = this)
        )

        headerAssistant.setOnClickWalletListener(
            NavigationClickListener(index = 2, fragment = this)
        )

        headerAssistant.setOnClickEditProfileImageListener(
            NavigationClickListener(index = 3, fragment = this)
        )

        requireView().requireViewById<TabLayout>(
            R.id.tab_layout_main_profile
        ).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    replaceFragment(tab.position)
                }
            }
        })

        // The listener only reacts to later selections, so the first tab's content is placed here
        // directly.
        replaceFragment(0)

        viewModel.apply {
            userName.observe(viewLifecycleOwner, nameObserver)
            // The text is the stored user's name and lastName joined by one space, so name A and
            // lastName B give "A B".
            userName.j("${userRepository.getUser().name} ${userRepository.getUser().lastName}")
        }
    }

    override fun onDestroyView() {
        // Detached before the view goes away, because nameObserver calls requireView.
        viewModel.userName.removeObserver(nameObserver)
        super.onDestroyView()
    }

    /**
     * replace removes whatever child is in frame_main_profile and adds the chosen instance. The
     * commit is asynchronous, so the swap happens on a later frame.
     */
    private fun replaceFragment(position: Int) {
        val fragment = tabFragments[position]
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frame_main_profile, fragment)
            commit()
        }
    }

    /**
     * index picks the action: 0 settings (right), 1 QR (left), 2 wallet, 3 the camera
     * permission request for a new profile photo.
     */
    private class NavigationClickListener(
        private val index: Int,
        private val fragment: MainProfileFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                // Each navigation runs only while the current destination is main_profile. A
                // second tap after navigating therefore does nothing, instead of calling an action
                // that the new destination may not have.
                0 -> fragment.navController.let {
                    if (it.currentDestination?.id == R.id.main_profile) {
                        it.navigate(R.id.nav_to_settings)
                    }
                }
                1 -> fragment.navController.let {
                    if (it.currentDestination?.id == R.id.main_profile) {
                        it.navigate(R.id.nav_to_qr)
                    }
                }
                2 -> fragment.navController.let {
                    if (it.currentDestination?.id == R.id.main_profile) {
                        it.navigate(R.id.nav_to_wallet)
                    }
                }
                3 -> {
                    // The outcome arrives in permissionsLauncher. Any index other than 0 to 3 does
                    // nothing.
                    fragment.permissionsLauncher.launch(fragment.cameraPermissions)
                }
            }
        }

    }

    private val nameObserver = Observer<String> {
        requireView().requireViewById<TextView>(R.id.tv_profile_name).text = it
    }

    /**
     * result maps each requested permission to whether it was granted. The dialog opens only when
     * no entry is false, and an empty map also counts as granted.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val permissionsNotGranted = result.filter { !it.value }

            if (permissionsNotGranted.isEmpty()) {

                // Setting actions routes the dialog's gallery and camera choices back to
                // onGallerySelected and onCameraSelected.
                changeProfilePhotoDialog = ChangeProfilePhotoDialog().apply {
                    actions = this@MainProfileFragment
                }

                changeProfilePhotoDialog?.show(
                    childFragmentManager,
                    "CHANGE_PROFILE_PHOTO_DIALOG"
                )
            } else {
                // When the camera permission has no rationale to show, the dialog offers the app
                // settings. Otherwise only an informational dialog is shown.
                when {
                    // No rationale left to show for the permission
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) -> {
                        // Four strings and then the action are passed, in the order
                        // ForcePermissionData takes them.
                        val forceData = ForcePermissionData(
                            getString(R.string.txt_information_label),
                            getString(R.string.txt_force_permission_change_profile_picture),
                            getString(R.string.btn_txt_cancel),
                            getString(R.string.btn_txt_settings),
                            ForcePermissionAction(this@MainProfileFragment)
                        )
                        ForcePermissionDialog().apply {
                            data = forceData
                        }.show(childFragmentManager, "INFO_FORCE_PERMISSION_DIALOG")
                    }
                    else -> {
                        val infoData = InfoPermissionData(
                            getString(R.string.txt_information_label),
                            getString(R.string.txt_permission_change_profile_picture),
                            getString(R.string.txt_ok),
                            InfoPermissionAction(this@MainProfileFragment)
                        )
                        InfoPermissionDialog().apply {
                            data = infoData
                        }.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
                    }
                }
            }
        }

    /**
     * Logs without a session are ignored. The direction carries 1, the session, no exercise, and
     * the log's calendar filter and params. It is used only if the current destination has the
     * nav_to_calendar_details action, so calls made from anywhere else are dropped.
     */
    override fun onLogSelected(log: Log) {
        log.session?.let {
            navController.let { navController ->
                val calendarFilter = log.calendarFilter
                val calendarFilterParams = log.calendarFilterParams
                val direction = NavToCalendarDetails(
                    1,
                    it,
                    null,
                    calendarFilter,
                    calendarFilterParams
                )
                if (navController.currentDestination?.getAction(R.id.nav_to_calendar_details) != null) {
                    navController.navigate(direction)
                }
            }
        }
    }

    override fun onExerciseSelected(exercise: Exercise) {
        navController.let { navController ->
            var typeId = 0
            // idTypeWorkout 13 stays 13, 5 to 7 pass through unchanged (6 gives 6), and anything
            // else, such as 4 or 8, becomes 0.
            if (exercise.idTypeWorkout == 13) {
                typeId = 13
            } else if (exercise.idTypeWorkout in 5..7) {
                typeId = exercise.idTypeWorkout
            }
            val direction = NavToCalendarDetails(
                typeId,
                null,
                exercise,
                null,
                null
            )
            if (navController.currentDestination?.getAction(R.id.nav_to_calendar_details) != null) {
                navController.navigate(direction)
            }
        }
    }

    override fun onRegisterLogActivity(id: Long) {
        navController.let { navController ->
            val args = Bundle().apply {
                // The id is passed under the key "timeInMillis", which the destination reads by
                // that name.
                putLong("timeInMillis", id)
            }
            if (navController.currentDestination?.getAction(R.id.nav_to_register_log_activity) != null) {
                navController.navigate(R.id.nav_to_register_log_activity, args)
            }
        }
    }

    /**
     * The dialog is closed before the picker opens. The chosen Uri comes back through
     * galleryLauncher.
     */
    override fun onGallerySelected() {
        changeProfilePhotoDialog?.dismiss()
        galleryLauncher.launch(0)
    }

    override fun onCameraSelected() {
        changeProfilePhotoDialog?.dismiss()
        // The photo goes in a Pictures folder inside app-private filesDir. mkdir creates only that
        // one level, since filesDir already exists.
        val parentFile = File(requireContext().filesDir, "Pictures")
        if (!parentFile.exists()) {
            parentFile.mkdir()
        }
        // The file is named IMG_ plus a random part plus .jpg. The authority must match a
        // FileProvider declared as packageName.provider, or getUriForFile throws.
        pendingPhotoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            File.createTempFile("IMG_", ".jpg", parentFile)
        )
        // The Uri is kept in a field because TakePicture's callback only reports success as a
        // boolean.
        cameraLauncher.launch(pendingPhotoUri!!)
    }

    private var pendingPhotoUri: Uri? = null

    /**
     * On success the saved file's Uri goes to cropping. A false result leaves the screen
     * unchanged.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result ->

        if (result) {
            pendingPhotoUri?.let {
                cropImageLauncher.launch(it)
            }
        }
    }

    /**
     * A null result, meaning nothing was picked, starts no crop.
     */
    private val galleryLauncher = registerForActivityResult(
        GalleryImageContract()
    ) {
        it?.let {
            cropImageLauncher.launch(it)
        }
    }

    private val cropImageLauncher = registerForActivityResult(
        CropImageContract()
    ) {
        if (it != null) {
            // A null result shows the too-big toast. The "CLOSE_VIEW" value does nothing. Any
            // other result is set on the header by its string form, with the header passed along
            // as well.
            if (it.toString() != "CLOSE_VIEW") {
                requireView().requireViewById<HeaderAssistant>(
                    R.id.header_assistant_main_profile
                ).setProfileImage(
                    it.toString(),
                    requireView().requireViewById<HeaderAssistant>(R.id.header_assistant_main_profile)
                )
            }
        } else {
            Toast.makeText(
                requireContext(),
                R.string.txt_image_very_big,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
