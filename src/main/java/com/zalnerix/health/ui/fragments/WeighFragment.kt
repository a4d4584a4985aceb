/*
 * Runs the weigh screen. It checks location and Bluetooth permissions, makes sure the user is
 * eligible, and checks that the GPS provider and Bluetooth are switched on. It then builds the
 * scale connection and a body-composition session. checkPermissions is the entry point, called
 * from onViewCreated and, after a visit to app settings, from onResume; it either requests the
 * missing permissions, whose result goes to PermissionResultCallback, or calls startScaleIfReady.
 * startScaleIfReady wires a ScaleManager, ScaleProtocol, GattService and ResultDispatcher into
 * scaleViewModel and binds the BLE link service for weightViewModel's session. The scaleConnected
 * observer then fades in the animation and starts weighing, or shows an error when the scale
 * drops, with navigationStep and pendingPermissionCheck carrying state between these calls.
 */
package com.zalnerix.health.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui5.PermissionResultCallback
import app.ui5.WeighStateObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ble.BleManager
import ble.BleScanner
import ble.GattCallback
import ble.GattService
import ble.GattTask
import blelink.BleLinkConfig
import blelink.BleLinkManager
import bleutil.BleSupport
import bodycomposition.BodyCompositionSession
import bodycomposition.SessionStarter
import callbacks.ScaleCallback
import com.besthealth.bhBodyComposition120.BhPeopleType
import com.besthealth.bhBodyComposition120.BhSex
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.health.R
import databinding.FragmentWeighBinding
import dialogs.InfoDialogData
import dialogs.InfoDialogFragment
import kotlinx.coroutines.launch
import listeners.ScaleDataListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import packets.HeartbeatPacket
import profile.UserProfile
import protocol.PacketCodec
import protocol.ResultDispatcher
import protocol.ScaleProtocol
import receivers.BluetoothStateReceiver
import receivers.ScaleResultListener
import scale.ScaleBleListener
import scale.ScaleManager
import sdkdebug.SdkDebug
import sdklog.SdkLog
import states.ScaleState
import timers.ScaleTimer
import utils.Constants as BasculeLimits
import utils.DateUtils
import viewmodels.ScaleViewModel
import viewmodels.WeightViewModel
import workers.GattWorker
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class WeighFragment : Fragment() {

    lateinit var navController: NavController
    /**
     * Holds the error dialog shown by showErrorDialog. While it is non-null no further error
     * dialog is shown, and only checkPermissions sets it back to null.
     */
    var permissionDialog: InfoDialogFragment? = null
    lateinit var binding: FragmentWeighBinding
    /**
     * Stays 0 until startScaleIfReady, finding the user not eligible, has sent them towards the
     * register screen. A later not-eligible call with a value above 0 shows the settings dialog
     * instead, and a connected scale resets it to 0.
     */
    var navigationStep = initialStep
    /**
     * scaleViewModel is scoped to this fragment, while weightViewModel comes from the host
     * activity's scope, so its weight state and session are shared with the activity.
     */
    val scaleViewModel: ScaleViewModel by viewModel()
    val weightViewModel: WeightViewModel by activityViewModel()

    /**
     * On Android 12 (API 31) and later the list holds four permissions: fine location plus the
     * three Bluetooth runtime permissions. On older versions it holds only fine location.
     */
    val requiredPermissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(Manifest.permission.BLUETOOTH_CONNECT)
            add(Manifest.permission.BLUETOOTH_SCAN)
            add(Manifest.permission.BLUETOOTH_ADVERTISE)
        }
    }

    // Set when the app settings screen is opened, so permissions are checked again on resume
    val pendingPermissionCheck = AtomicBoolean(false)

    /**
     * Resolved on first use from the BluetoothManager system service, so it must not be read
     * before the fragment is attached to a context.
     */
    val bluetoothAdapter by lazy {
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Also lazy and context-bound; the same colour is given to the binding in onCreateView and to
     * every dialog built here.
     */
    val dialogColor by lazy {
        resources.getColor(R.color.dark_grey, requireContext().theme)
    }

    /**
     * Created as a property initializer because the Activity Result API requires launchers to be
     * registered before the fragment is created. The callback receives one entry per requested
     * permission.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionResult(it)
        }

    /**
     * The result code is ignored; PermissionResultCallback reads the adapter and provider state
     * again itself.
     */
    val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PermissionResultCallback(this, 1).onActivityResult(it)
        }

    /**
     * Launched by startScaleIfReady when the GPS provider is off; on return
     * PermissionResultCallback handles the result.
     */
    val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PermissionResultCallback(this, 2).onActivityResult(it)
        }

    /**
     * Reacts to scaleConnected, where false and null both count as a disconnect. On true it copies
     * navigationStep before resetting it to initialStep, so the fade-in only runs when the step
     * was still 0. For example, a step of 0 runs it, while a step of 1 only resets the step to 0.
     */
    val scaleObserver = Observer<Boolean?> {
        if (it != true) {
            onScaleDisconnected()
        } else {
            val shownStep = navigationStep
            navigationStep = initialStep

            lifecycleScope.launch {
                try {
                    when (shownStep) {
                        0 -> binding.run {
                            root.isVisible = true
                            // Fades the lottie view to full opacity over 1000 ms; weighing starts
                            // in the end action, only after the fade has finished.
                            lottie.animate()
                                .alpha(1f)
                                .setDuration(1_000)
                                .setInterpolator(LinearOutSlowInInterpolator())
                                .withEndAction {
                                    weightViewModel.startWeight()
                                }
                        }

                        else -> {

                        }
                    }

                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    /**
     * Forwards every change of weightViewModel.weight to a WeighStateObserver bound to this
     * fragment.
     */
    val weightObserver = Observer<Any?> { WeighStateObserver(this, 0).onChanged(it) }

    /**
     * Hides the progress indicator and finishes the weight session with the application before
     * showing the disconnected error. The error itself is skipped if an error dialog is already
     * held.
     */
    fun onScaleDisconnected() {
        binding.run {
            progress.visibility = View.INVISIBLE
            weightViewModel.finish(requireActivity().application)
        }
        showErrorDialog(R.string.fragment_weigh_scale_disconnected)
    }

    /**
     * If any permission is denied, PermissionResultCallback shows the dialog that asks again or
     * leads to the app's settings.
     */
    fun onPermissionResult(resultsMap: Map<String, Boolean>) {
        PermissionResultCallback(this, 0).onActivityResult(resultsMap)
    }

    /**
     * Either starts scale discovery or redirects the user, checking the gates in order:
     * eligibility, GPS provider, then Bluetooth adapter. The first gate that fails launches its
     * own remedy and returns: the register screen or settings dialog, location settings, or the
     * Bluetooth enable request. Example: a registered 30-year-old with location on but Bluetooth
     * off gets only the Bluetooth enable request.
     */
    fun startScaleIfReady() {
        val basculeConfig = scaleViewModel.basculeConfig
        val height = basculeConfig.value.height
        // Age in whole years from a birthdate stored as yyyy-MM-dd.
        val age = DateUtils.getAge(basculeConfig.value.birthdate, "yyyy-MM-dd")
        val registeredPref = basculeConfig.registeredPref
        // The scale is only used for registered users of at least 5 years with a supported height
        if (registeredPref.preferences.getBoolean(registeredPref.key, false) && age >= 5 &&
            height in BasculeLimits.heightRange
        ) {
            val currentContext: Context? = activity
            if (currentContext != null) {
                val locationManager = currentContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (bluetoothAdapter.isEnabled) {
                        binding.progress.visibility = View.VISIBLE
                        val currentActivity = activity
                        if (currentActivity != null) {
                            // Resets the context, adapter and listener list of the BleManager
                            // returned by getInstance on every start, so listeners from an earlier
                            // start are dropped before bleListener is added below.
                            val bleManager = BleManager.getInstance()
                            bleManager.context = currentActivity.applicationContext
                            bleManager.adapter = BluetoothAdapter.getDefaultAdapter()
                            bleManager.listeners = ArrayList()
                            SdkDebug.enabled = true

                            val scaleVm = scaleViewModel
                            // The scale timer is started and stored on the view model before any
                            // BLE object is built.
                            scaleVm.timer = ScaleTimer(scaleVm).start()
                            val userProfile = UserProfile.getInstance()
                            val scaleConfig = scaleVm.basculeConfig
                            var userAge = DateUtils.getAge(scaleConfig.value.birthdate, "yyyy-MM-dd")
                            userProfile.userId = "0123456789abcd"
                            userProfile.height = scaleConfig.value.height
                            val activityLevel = scaleConfig.value.activityLevel
                            // Activity levels 3 and 4 turn athlete mode on (1); any other level,
                            // such as 2 or 5, gives 0. The same range later picks
                            // BhPeopleType.ATHLETE for the session.
                            userProfile.athleteMode = if (activityLevel in 3..4) 1 else 0
                            // Clamps the age sent to the scale into 19..80: 15 and 18 become 19,
                            // 85 becomes 80, and 40 stays 40. The body-composition session built
                            // below gets the unclamped age instead.
                            if (userAge <= 18) {
                                userAge = 19
                            } else if (userAge > 80) {
                                userAge = 80
                            }
                            userProfile.age = userAge
                            userProfile.sex = scaleConfig.value.gender
                            userProfile.weight = 0.0f

                            val viewModelContext = scaleVm.context
                            // The manager receives its state callback, BLE listener and scanner
                            // here. The data and result listeners are attached further down, to
                            // the protocol's GATT service and dispatcher.
                            val scaleManager = ScaleManager(arrayOf<Any?>(viewModelContext))
                            scaleManager.stateCallback = ScaleCallback(5, scaleManager)
                            val dataListener = ScaleDataListener(0, scaleManager)
                            val resultListener = ScaleResultListener(29, scaleManager)
                            val bleListener = ScaleBleListener(scaleManager)
                            scaleManager.bleListener = bleListener
                            scaleManager.scanner = BleScanner(viewModelContext)
                            val protocolArgs = arrayOf<Any?>(viewModelContext)
                            val notifyUuids = arrayOf("0000faa1-0000-1000-8000-00805f9b34fb")
                            val writeUuids = arrayOf("0000faa2-0000-1000-8000-00805f9b34fb")
                            // Builds the heartbeat packet. fullBytes is the codec's heartbeat
                            // array, and shortBytes is a three-byte copy of its first bytes that
                            // is passed to PacketCodec.appendChecksum. HEARTBEAT must hold at
                            // least three bytes, or System.arraycopy throws
                            // IndexOutOfBoundsException.
                            val heartbeat = HeartbeatPacket()
                            val heartbeatBytes = PacketCodec.HEARTBEAT
                            heartbeat.fullBytes = heartbeatBytes
                            val shortBytes = ByteArray(3)
                            System.arraycopy(heartbeatBytes, 0, shortBytes, 0, 3)
                            PacketCodec.appendChecksum(shortBytes)
                            heartbeat.shortBytes = shortBytes
                            heartbeat.name = "\u5fc3\u8df3\u5305"
                            val protocol = ScaleProtocol(protocolArgs)
                            BluetoothAdapter.getDefaultAdapter()

                            // Every field of the service is set before its worker exists. The
                            // GattWorker is created with this service and started last, once queue
                            // holds a LinkedList and the callback, UUIDs and heartbeat are in
                            // place.
                            val gattService = GattService()
                            gattService.name = "ServiceGatt"
                            gattService.period = 300L
                            gattService.queue = null
                            gattService.connectionState = 3
                            gattService.lastActionTime = 0L
                            gattService.timeoutTask = GattTask(0, gattService)
                            gattService.autoReconnect = true
                            gattService.mode = 1
                            gattService.name = "\u4f53\u8102\u79e4ServiceGatt"
                            // The service UUID and the notify and write characteristic UUID arrays
                            // tell the GATT layer which service and characteristics to use.
                            gattService.serviceUuid = "0000faa0-0000-1000-8000"
                            gattService.notifyUuids = notifyUuids
                            gattService.writeUuids = writeUuids
                            gattService.context = viewModelContext
                            gattService.period = 300L
                            gattService.heartbeat = heartbeat
                            gattService.gattCallback = GattCallback(gattService, viewModelContext)
                            gattService.queue = LinkedList()
                            gattService.autoReconnect = true
                            val worker = GattWorker(gattService, 0)
                            gattService.worker = worker
                            worker.start()

                            protocol.gattService = gattService
                            protocol.codec = PacketCodec()
                            // The dispatcher is given a Handler on the main looper, so work it
                            // posts through that handler, such as calls to resultListener, runs on
                            // the UI thread.
                            val dispatcher = ResultDispatcher()
                            dispatcher.enabled = true
                            dispatcher.handler = Handler(Looper.getMainLooper())
                            protocol.dispatcher = dispatcher
                            val protocolGatt = protocol.gattService
                            protocolGatt.connectionListener = ScaleCallback(6, protocol)
                            scaleManager.protocol = protocol
                            protocolGatt.dataListener = dataListener
                            dispatcher.resultListener = resultListener

                            val sharedBleManager = BleManager.getInstance()
                            sharedBleManager.listeners.add(bleListener)
                            // The bluetooth state receiver is registered with the first listener only
                            if (sharedBleManager.listeners.size == 1) {
                                val receiver = BluetoothStateReceiver(sharedBleManager)
                                sharedBleManager.stateReceiver = receiver
                                // Android 13 (API 33) and later require an export flag when
                                // registering a receiver at runtime; RECEIVER_EXPORTED lets it
                                // receive broadcasts from outside the app.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    sharedBleManager.context.registerReceiver(
                                        receiver,
                                        BleManager.createIntentFilter(),
                                        Context.RECEIVER_EXPORTED
                                    )
                                } else {
                                    sharedBleManager.context.registerReceiver(receiver, BleManager.createIntentFilter())
                                }
                            }
                            // The manager is stored on the view model before prepare, and the
                            // block below reads it back from there.
                            scaleVm.scaleManager = scaleManager
                            scaleManager.prepare()

                            val activeManager = scaleVm.scaleManager
                            if (activeManager != null) {
                                val activeProtocol = activeManager.protocol
                                if (activeProtocol != null) {
                                    val activeDispatcher = activeProtocol.dispatcher
                                    if (activeDispatcher != null) {
                                        activeDispatcher.enabled = true
                                    }
                                }
                                if (activeProtocol != null) {
                                    val service = activeProtocol.gattService
                                    // The user profile is sent immediately only when a gatt object
                                    // already exists and connectionState is 1; otherwise nothing
                                    // is sent at this point.
                                    if (service != null && service.gatt != null && service.connectionState == 1 &&
                                        activeProtocol != null
                                    ) {
                                        activeProtocol.sendUserProfile(userProfile)
                                    }
                                }
                                activeManager.weightListener = scaleVm.weightListener
                                activeManager.statusListener = scaleVm.statusListener
                                activeManager.pendingDevice = null
                                // The working flag stops a second call from scanning twice: when
                                // it is already set, only a warning is logged. Otherwise scanning
                                // starts, and message 2 is sent at once and again after 10000 ms.
                                if (activeManager.working) {
                                    SdkLog.w("ScaleManager", "ScaleManager\u5df2\u7ecf\u5728\u5de5\u4f5c\u4e86")
                                } else {
                                    activeManager.working = true
                                    activeManager.startScanning()
                                    activeManager.sendMessage(2)
                                    activeManager.sendMessageDelayed(2, 10000L)
                                }
                            }

                            val weightVm = weightViewModel
                            val application = currentActivity.application
                            val config = weightVm.basculeConfig.value
                            val userAgeForWeight = DateUtils.getAge(config.birthdate, "yyyy-MM-dd")
                            val userHeight = config.height
                            // A gender of 0 maps to BhSex.MALE and any other value, such as 1,
                            // maps to BhSex.FEMALE, while userProfile.sex above received the raw
                            // value.
                            val sex = if (config.gender == 0) BhSex.MALE else BhSex.FEMALE
                            val weightActivityLevel = weightVm.basculeConfig.value.activityLevel
                            val peopleType = if (weightActivityLevel in 3..4) BhPeopleType.ATHLETE.ordinal
                            else BhPeopleType.NORMAL.ordinal
                            val session = BodyCompositionSession(
                                application,
                                userAgeForWeight,
                                userHeight,
                                sex,
                                peopleType,
                                weightVm
                            )
                            // weightVm is both the session's listener and its holder; the failure
                            // paths below cast session.listener back to WeightViewModel to finish
                            // it.
                            weightVm.session = session
                            application.getString(R.string.fragment_weigh_retrieving_data_subtext)
                            val linkConfig = BleLinkConfig.getInstance()
                            if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                                application.packageName
                                linkConfig.initialized = true
                            } else {
                                linkConfig.initialized = true
                            }

                            // If the link manager already has a binder, the session is started at
                            // once and the remaining binding setup is skipped.
                            val linkManager = BleLinkManager.getInstance()
                            val starter = SessionStarter(session)
                            linkManager.context = application
                            linkManager.sessionStarter = starter
                            if (linkManager.binder != null) {
                                starter.start()
                                return
                            }
                            BleSupport.getInstance()
                            val linkContext = linkManager.context
                            // Without Bluetooth LE support, the session's listener is moved to
                            // ScaleState.FINISH and an error is logged.
                            if (!linkContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                                val callback = linkManager.sessionStarter
                                if (callback != null) {
                                    (callback.session.listener as WeightViewModel).updateState(ScaleState.FINISH, null)
                                }
                                Log.e(
                                    "AILinkBleManager",
                                    "\u8be5\u8bbe\u5907\u4e0d\u652f\u6301\u4f4e\u529f\u7387\u84dd\u7259(This device does not support Bluetooth Low Power)"
                                )
                            }
                            // New thread-safe listener sets replace any earlier ones before the
                            // service is bound.
                            linkManager.connectListeners = CopyOnWriteArraySet()
                            linkManager.scanListeners = CopyOnWriteArraySet()
                            linkManager.dataListeners = CopyOnWriteArraySet()
                            // getServiceInfo throws PackageManager.NameNotFoundException when
                            // ELinkBleServer is not declared in the app manifest. That exception,
                            // like any other here, finishes the session with ScaleState.FINISH
                            // instead of binding.
                            try {
                                val packageManager = linkManager.context.packageManager
                                packageManager.getServiceInfo(
                                    ComponentName(
                                        linkManager.context,
                                        "com.pingwang.bluetoothlib.server.ELinkBleServer"
                                    ),
                                    0
                                )
                                // The service intent is built once and reused on later starts.
                                if (linkManager.serviceIntent == null) {
                                    linkManager.serviceIntent = Intent(linkManager.context, ELinkBleServer::class.java)
                                }
                                val connection = linkManager.serviceConnection
                                if (connection != null) {
                                    // BIND_AUTO_CREATE creates the service if it is not already
                                    // running. Binding is skipped entirely when no
                                    // serviceConnection is set.
                                    linkManager.context.bindService(
                                        linkManager.serviceIntent,
                                        connection,
                                        Context.BIND_AUTO_CREATE
                                    )
                                }
                                return
                            } catch (e: Exception) {
                                e.printStackTrace()
                                val callback = linkManager.sessionStarter
                                if (callback != null) {
                                    (callback.session.listener as WeightViewModel).updateState(ScaleState.FINISH, null)
                                }
                                return
                            }
                        }
                        return
                    }
                    bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    return
                }
            }
            locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        // Reached when the user is not eligible. At step 0 it navigates to the register screen,
        // but only if the current destination defines that action, and it increments the step even
        // when it does not navigate. Later calls show a dialog whose button runs goToSettings. An
        // IllegalArgumentException raised here becomes the scale-settings error dialog.
        try {
            if (navigationStep == initialStep) {
                val bundle = Bundle()
                val destination = navController.currentDestination
                if (destination != null && destination.getAction(R.id.basculeRegisterFragment) != null) {
                    navController.navigate(R.id.basculeRegisterFragment, bundle)
                }
                navigationStep++
            } else {
                val dialog = InfoDialogFragment().apply {
                    data = InfoDialogData(
                        title = getString(R.string.fragment_weigh_enable_location_title),
                        message = getString(R.string.access_needed_premission_post_n_message),
                        negative = null,
                        positive = getString(R.string.permissions_screens_activation_action),
                        onAcceptListener = ::goToSettings,
                        colorId = dialogColor
                    )
                }
                dialog.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
            }
        } catch (e: IllegalArgumentException) {
            showErrorDialog(R.string.fragment_weigh_scale_error_scale_settings)
        }
    }

    /**
     * Returns without opening settings as soon as any required permission reports
     * shouldShowRequestPermissionRationale as true. Only when none does is this app's details page
     * opened, and pendingPermissionCheck is flagged so that onResume checks again.
     */
    fun goToSettings() {
        requiredPermissions.forEach {
            if (shouldShowRequestPermissionRationale(it)) {
                return
            }
        }

        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${requireContext().packageName}")
            pendingPermissionCheck.set(true)
            requireActivity().startActivity(this)
        }
    }

    /**
     * At most one error dialog is shown per permission check: the first call stores its dialog,
     * and later calls do nothing until checkPermissions clears permissionDialog. Example: two
     * disconnects in a row show a single dialog.
     */
    fun showErrorDialog(message: Int) {
        if (permissionDialog == null) {
            val dialog = InfoDialogFragment().apply {
                data = InfoDialogData(
                    title = getString(R.string.error_dialog_title),
                    message = getString(message),
                    negative = null,
                    positive = getString(R.string.ok),
                    onAcceptListener = {},
                    colorId = dialogColor
                )
            }
            permissionDialog = dialog
            dialog.show(childFragmentManager, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter;
        // binding must be set here because onViewCreated and the observers read it.
        binding = FragmentWeighBinding.inflate(layoutInflater).apply { color = dialogColor }
        return binding.root
    }

    /**
     * Tears down what onViewCreated and startScaleIfReady set up: both observers are removed, the
     * scale view model's service is stopped and the weight session is finished before the view is
     * destroyed.
     */
    override fun onDestroyView() {
        scaleViewModel.scaleConnected.removeObserver(scaleObserver)
        weightViewModel.weight.removeObserver(weightObserver)
        scaleViewModel.stopService()
        weightViewModel.finish(requireActivity().application)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding.run {
            // The toolbar back button finishes the whole activity rather than popping the
            // navigation stack.
            toolbar.toolbarBinding.buttonBack.setOnClickListener {
                requireActivity().finish()
            }
            progressText.headerDoubleTextBinding.run {
                btnBack.text = getString(R.string.fragment_weigh_retrieving_data_text)
                btnOk.text = getString(R.string.fragment_weigh_retrieving_data_subtext)
            }
        }

        // Both observers are tied to viewLifecycleOwner before checkPermissions starts the flow,
        // so a connection reported during setup is not missed.
        scaleViewModel.scaleConnected.observe(viewLifecycleOwner, scaleObserver)
        weightViewModel.weight.observe(viewLifecycleOwner, weightObserver)

        checkPermissions()
    }

    /**
     * permissionDialog is cleared first so that a new error can be shown. If context is null, any
     * finds no missing permission and startScaleIfReady runs directly. Example: on API 31+ with
     * only location granted, the three Bluetooth permissions are missing and all four are
     * requested again.
     */
    fun checkPermissions() {
        permissionDialog = null
        val currentContext = context
        val isMissingAnyRequirement = requiredPermissions.any { requiredPermission ->
            currentContext != null &&
                ContextCompat.checkSelfPermission(currentContext, requiredPermission) != PackageManager.PERMISSION_GRANTED
        }

        if (isMissingAnyRequirement) {
            permissionLauncher.launch(requiredPermissions.toTypedArray())
        } else {
            startScaleIfReady()
        }
    }

    override fun onResume() {
        super.onResume()
        // getAndSet consumes the flag, so a return from app settings re-checks once, and later
        // resumes do not until goToSettings sets it again. Bluetooth permissions are refreshed on
        // every resume.
        if (pendingPermissionCheck.getAndSet(false)) {
            checkPermissions()
        }
        weightViewModel.updateBluetoothPermissions()
    }

    companion object {
        /**
         * The navigationStep value at which startScaleIfReady navigates instead of showing the
         * settings dialog, and at which the scale observer runs the fade-in.
         */
        const val initialStep = 0
    }
}
