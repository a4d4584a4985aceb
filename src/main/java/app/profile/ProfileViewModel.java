/*
 * Builds the profile tab's state and starts the reads that fill it. Construction calls
 * loadFitData. That method launches coroutines for the loading flag and profile data. Then, only
 * when the last signed-in account holds ProfileUtil.permissions, it checks stored sync data
 * against the id from getIdSocio and queues three fitness reads: today's aggregated activity,
 * today's activity sessions and a 24-hour sleep window. Each read reports on the main thread to
 * callbacks holding a Read*Ref to this view model. publishState turns the current fields plus the
 * app's profile customization into a ProfileUiState and pushes it to uiState, which observers see
 * through uiStateFlow.
 */
package app.profile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.google.android.gms.fitness.internal.ClientHandle;

import com.google.android.gms.fitness.internal.TaskStatusListener;

import com.google.android.gms.fitness.internal.ResultConverterAdapter;

import listener.FitDataFailureListener;

import com.google.android.gms.fitness.internal.ApiDescriptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.fitness.internal.HistoryApis;
import com.google.android.gms.fitness.internal.ReadAggregateCall;
import com.google.android.gms.fitness.internal.ReadSessionsCall;
import com.google.android.gms.fitness.internal.SessionsApis;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.ProfileCustomization;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.AppFitData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.core.repository.SettingsRepository;

import app.core.storage.DeviceIdPreferences;

import app.home.data.CurrentWeightLoader;

import kotlin.text.StringsKt;

import app.ui3.CallbackAdapter;
import app.ui3.FitDataCallback;
import app.ui3.ProfileUtil;

import sync.SyncDataFitRepository;

import data.health.HealthManager;

import com.google.android.gms.fitness.internal.GmsSupport;

import com.google.android.gms.fitness.request.ReadRequest;
import com.google.android.gms.fitness.request.ReadRequestBuilder;
import com.google.android.gms.fitness.request.SessionRequest;

import com.google.android.gms.fitness.internal.AccountOptions;
import com.google.android.gms.fitness.internal.FitnessApiClient;
import com.google.android.gms.fitness.internal.FitnessApiInfo;

import com.google.android.gms.fitness.internal.ApiSettings;
import com.google.android.gms.fitness.internal.BaseApiClient;

import com.google.android.gms.fitness.internal.AggregateResultConverter;
import com.google.android.gms.fitness.internal.SessionResultConverter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class ProfileViewModel extends ViewModel {

    /**
     * Used for the account and permission checks and to build each fitness API client.
     */
    public final Context appContext;

    public final CurrentWeightLoader currentWeightRepository;

    public final SyncDataFitRepository syncDataFitRepository;

    public final SettingsRepository settingsRepository;
    /**
     * Latest ProfileUiState; written by publishState and by LoadingStateCoroutine.
     */
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    /**
     * Starts as an empty AppFitData, so the first published state carries a non-null fit data
     * object.
     */
    public AppFitData fitData;

    /**
     * publishState copies this into each state as is, null included.
     */
    public CurrentWeightData lastWeightData;

    /**
     * Copied into each published state as its error flag.
     */
    public boolean errorRequest;

    public ProfileViewModel(
            Context context, CurrentWeightLoader currentWeightRepository,
            SyncDataFitRepository syncDataFitRepository, SettingsRepository settingsRepository,
            HealthManager healthConnectManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        Intrinsics.checkNotNullParameter(syncDataFitRepository, "syncDataFitRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthConnectManager, "healthConnectManager");
        this.appContext = context;
        this.currentWeightRepository = currentWeightRepository;
        this.syncDataFitRepository = syncDataFitRepository;
        this.settingsRepository = settingsRepository;
        // Mask 31 sets bit 0, so the first state has loading false and every other field empty.
        this.uiState = StateFlowKt.MutableStateFlow(new ProfileUiState(false, 31));
        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);
        this.fitData = new AppFitData();
        // Reading starts as soon as the view model exists, so callers need no separate start call.
        loadFitData();
    }

    public final void loadFitData() {
        // Both coroutines run on viewModelScope, so they are cancelled when the view model is
        // cleared; the steps below do not wait for them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingStateCoroutine(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProfileDataCoroutine(this, null));
        new ProfileUtil();
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        // Without the needed permissions on the last signed-in account, the method stops here: no
        // sync check, no reads and no further publishState.
        if (GmsSupport.hasPermissions(GmsSupport.getLastSignedInAccount(context), ProfileUtil.permissions)) {
            SyncDataFitRepository repository = this.syncDataFitRepository;
            // This id is compared, as decimal text, with the value stored under the device id key.
            int value = repository.idProvider.getIdSocio();
            DeviceIdPreferences deviceIdPreferencesInstance = repository.preferences;
            SharedPreferences sharedPreferences = deviceIdPreferencesInstance.prefs;
            String deviceIdKey = deviceIdPreferencesInstance.deviceIdKey;
            String stored = "";
            // A missing key or a null value falls back to the empty string.
            String string = sharedPreferences.getString(deviceIdKey, "");
            if (string != null) {
                stored = string;
            }
            // Stored sync data that does not match the current id is cleared and synced again.
            if (TextUtils.isEmpty(stored) || !StringsKt.contains(stored, String.valueOf(value), false)) {
                // The match is a substring test on the id's decimal text, so a stored value
                // containing it anywhere counts as a match. A mismatch clears every key in this
                // preferences file, not only the device id key.
                deviceIdPreferencesInstance.prefs.edit().clear().apply();
                // String.valueOf of an int is never empty, so the sync coroutine launches whenever
                // the stored value was cleared.
                if (!TextUtils.isEmpty(String.valueOf(value))) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncFitDataCoroutine(this, null));
                }
            }

            // Today's data, aggregated in one-day buckets.
            Date currentDate = new Date();
            // Links the aggregate read's callbacks back to this view model.
            ReadWeightRef weightRef = new ReadWeightRef(this);
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
            calendar.setTime(currentDate);
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond; zeroing
            // them gives local midnight.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            long dayStart = calendar.getTimeInMillis();
            // Setting them to 23:59:59.999 gives the last millisecond of the same local day.
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
            long dayEnd = calendar.getTimeInMillis();
            ReadRequestBuilder builder = new ReadRequestBuilder();
            builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
            builder.addDataType(DataType.TYPE_DISTANCE_DELTA);
            builder.addDataType(DataType.TYPE_CALORIES_EXPENDED);
            builder.addDataType(DataType.TYPE_MOVE_MINUTES);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Both bounds are already milliseconds, so these conversions leave the values
            // unchanged.
            builder.startTime = unit.toMillis(dayStart);
            builder.endTime = unit.toMillis(dayEnd);
            builder.serverQueriesEnabled = true;
            TimeUnit dayUnit = TimeUnit.DAYS;
            int currentBucketType = builder.bucketType;
            // Fails if a bucketing strategy was already chosen on this builder, so bucketing is
            // set only once.
            GmsSupport.checkStateFormatted(currentBucketType == 0, "Bucketing strategy already set to %s", currentBucketType);
            builder.bucketType = 1;
            // One bucket is 86,400,000 ms, which covers the 86,399,999 ms between dayStart and
            // dayEnd on a 24-hour day.
            builder.bucketDuration = dayUnit.toMillis(1);
            // The builder's own lists are read back so that the checks and the ReadRequest use
            // exactly what was added.
            ArrayList dataSources = builder.dataSources;
            boolean empty = dataSources.isEmpty();
            ArrayList dataTypes = builder.dataTypes;
            ArrayList aggregatedDataTypes = builder.aggregatedDataTypes;
            ArrayList aggregatedDataSources = builder.aggregatedDataSources;
            GmsSupport.checkState(!empty || !dataTypes.isEmpty() || !aggregatedDataSources.isEmpty() || !aggregatedDataTypes.isEmpty(),
                    "Must add at least one data source (aggregated or detailed)");
            // Unless the bucket type is 5, the start must be positive and the end must be positive
            // and after the start, or an IllegalStateException ends the method before any request
            // is sent. Local day bounds satisfy both rules.
            if (builder.bucketType != 5) {
                long startTime = builder.startTime;
                if ((startTime > 0L ? 1 : 0) == 0) {
                    throw new IllegalStateException("Invalid start time: " + startTime);
                }
                long endTime = builder.endTime;
                if ((endTime > 0L && endTime > builder.startTime ? 1 : 0) == 0) {
                    throw new IllegalStateException("Invalid end time: " + endTime);
                }
            }
            boolean noAggregation;
            // noAggregation is true only when neither aggregated list has entries.
            if (aggregatedDataSources.isEmpty() && aggregatedDataTypes.isEmpty()) {
                noAggregation = true;
            } else {
                noAggregation = false;
            }
            // Together these two checks pair bucketing with aggregation: an unbucketed request
            // must not aggregate, and an aggregating one must be bucketed.
            if (builder.bucketType == 0) {
                GmsSupport.checkState(noAggregation, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            if (!noAggregation) {
                GmsSupport.checkState(builder.bucketType != 0, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            long startTime = builder.startTime;
            long endTime = builder.endTime;
            int bucketType = builder.bucketType;
            long bucketDuration = builder.bucketDuration;
            boolean serverQueriesEnabled = builder.serverQueriesEnabled;
            ArrayList extraDataTypes = builder.extraDataTypes;
            ArrayList extraDataSources = builder.extraDataSources;
            // The request copies the builder's values; the builder is not used after this.
            ReadRequest readRequest = new ReadRequest(dataTypes, dataSources, startTime, endTime, aggregatedDataTypes, aggregatedDataSources,
                    bucketType, bucketDuration, null, 0, false, serverQueriesEnabled, null, extraDataTypes, extraDataSources);
            // The account is fetched again; if none is signed in, no read is queued, but the state
            // below is still published.
            GoogleSignInAccount account = GmsSupport.getLastSignedInAccount(context);
            if (account != null) {
                int version = FitnessApiInfo.version;
                AccountOptions options = new AccountOptions(context, account);
                ApiDescriptor api = HistoryApis.API;
                ApiSettings settings = ApiSettings.DEFAULT;
                // A new client with default settings is built for the signed-in account for each
                // read.
                BaseApiClient client = new FitnessApiClient(context, api, options, settings);
                ClientHandle handle = client.clientHandle;
                ReadAggregateCall call = new ReadAggregateCall(handle, readRequest);
                handle.dispatcher.enqueue(0, call);
                AggregateResultConverter converter = new AggregateResultConverter(8);
                ResultConverterAdapter adapter = new ResultConverterAdapter(5, converter);
                // TaskStatusListener receives the call, this source and the converter adapter, and
                // the listeners below observe the Task taken from this source.
                TaskCompletionSource taskSource = new TaskCompletionSource();
                call.addStatusListener(new TaskStatusListener(call, taskSource, adapter));
                // Tag 0 and weightRef are passed to both the success callback and the failure
                // listener.
                FitDataCallback callback = new FitDataCallback(0, weightRef);
                CallbackAdapter successListener = new CallbackAdapter(0, callback);
                Task task = taskSource.getTask();
                // Both listeners run on the main-thread executor, so their work runs on the UI
                // thread.
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new FitDataFailureListener(0, weightRef));
            }
            // Runs without waiting for the read, so it publishes the fields as they currently
            // stand.
            publishState();

            // Today's sessions.
            Date thisCurrentDate = new Date();
            // Receives this session read's results and failures, tagged 2 below.
            ReadStepsRef stepsRef = new ReadStepsRef(this);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(thisCurrentDate);
            calendar1.set(11, 0);
            calendar1.set(12, 0);
            calendar1.set(13, 0);
            calendar1.set(14, 0);
            long stepsDayStart = calendar1.getTimeInMillis();
            calendar1.set(11, 23);
            calendar1.set(12, 59);
            calendar1.set(13, 59);
            calendar1.set(14, 999);
            long stepsDayEnd = calendar1.getTimeInMillis();
            // Fresh lists: only the type list gets an entry, so the sources and exclusions stay
            // empty.
            ArrayList stepsTypes = new ArrayList<>();
            ArrayList stepsSources = new ArrayList<>();
            ArrayList stepsExclusions = new ArrayList<>();
            long stepsStart = unit.toMillis(stepsDayStart);
            long stepsEnd = unit.toMillis(stepsDayEnd);
            DataType stepsType = DataType.TYPE_ACTIVITY_SEGMENT;
            GmsSupport.checkNotNull(stepsType, "Attempting to use a null data type");
            // The contains check prevents a duplicate type; on this fresh list the type is always
            // added.
            if (!stepsTypes.contains(stepsType)) {
                stepsTypes.add(stepsType);
            }
            // Same positive, ordered time rule as the aggregate read, checked here through
            // GmsSupport.
            GmsSupport.checkStateFormatted(stepsStart > 0L, "Invalid start time: %s", stepsStart);
            GmsSupport.checkStateFormatted(stepsEnd > 0L && stepsEnd > stepsStart, "Invalid end time: %s", stepsEnd);
            SessionRequest stepsRequest = new SessionRequest(null, null, stepsStart, stepsEnd, stepsTypes, stepsSources, true, false,
                    stepsExclusions, null, true, false);
            // Same client, queue and main-thread listener setup as the aggregate read, but against
            // SessionsApis and with tag 2.
            GoogleSignInAccount stepsAccount = GmsSupport.getLastSignedInAccount(context);
            if (stepsAccount != null) {
                int version = FitnessApiInfo.version;
                AccountOptions options = new AccountOptions(context, stepsAccount);
                ApiDescriptor api = SessionsApis.API;
                ApiSettings settings = ApiSettings.DEFAULT;
                BaseApiClient client = new FitnessApiClient(context, api, options, settings);
                ClientHandle handle = client.clientHandle;
                ReadSessionsCall call = new ReadSessionsCall(handle, stepsRequest);
                handle.dispatcher.enqueue(0, call);
                SessionResultConverter converter = new SessionResultConverter(8);
                ResultConverterAdapter adapter = new ResultConverterAdapter(5, converter);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                call.addStatusListener(new TaskStatusListener(call, taskSource, adapter));
                FitDataCallback callback = new FitDataCallback(2, stepsRef);
                CallbackAdapter successListener = new CallbackAdapter(2, callback);
                Task task = taskSource.getTask();
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new FitDataFailureListener(2, stepsRef));
            }
            // Publishes again without waiting for the session read.
            publishState();

            // Sleep window from 19:00 yesterday to 19:00 today.
            Date thisCurrentDate1 = new Date();
            // Receives the sleep read's outcome, tagged 1 below.
            ReadSleepRef sleepRef = new ReadSleepRef(this);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(thisCurrentDate1);
            // Field 5 is the day of the month; stepping back one day and then setting 19:00 gives
            // yesterday evening. Seconds and milliseconds are not reset, so both bounds keep the
            // current ones: at 08:15:42.300 the window runs from 19:00:42.300 yesterday to
            // 19:00:42.300 today.
            calendar2.add(5, -1);
            calendar2.set(11, 19);
            calendar2.set(12, 0);
            long sleepWindowStart = calendar2.getTimeInMillis();
            // Resetting to the current time before setting 19:00 gives today's bound; on a day
            // without a clock change the window is exactly 86,400,000 ms.
            calendar2.setTime(thisCurrentDate1);
            calendar2.set(11, 19);
            calendar2.set(12, 0);
            long sleepWindowEnd = calendar2.getTimeInMillis();
            ArrayList sleepTypes = new ArrayList<>();
            ArrayList sleepSources = new ArrayList<>();
            ArrayList sleepExclusions = new ArrayList<>();
            DataType sleepType = DataType.TYPE_SLEEP_SEGMENT;
            GmsSupport.checkNotNull(sleepType, "Attempting to use a null data type");
            if (!sleepTypes.contains(sleepType)) {
                sleepTypes.add(sleepType);
            }
            long sleepStart = unit.toMillis(sleepWindowStart);
            long sleepEnd = unit.toMillis(sleepWindowEnd);
            // Same time checks as the two earlier reads.
            GmsSupport.checkStateFormatted(sleepStart > 0L, "Invalid start time: %s", sleepStart);
            GmsSupport.checkStateFormatted(sleepEnd > 0L && sleepEnd > sleepStart, "Invalid end time: %s", sleepEnd);
            SessionRequest sleepDetailsRequest = new SessionRequest(null, null, sleepStart, sleepEnd, sleepTypes, sleepSources, true, false,
                    sleepExclusions, null, false, true);
            GoogleSignInAccount sleepAccount = GmsSupport.getLastSignedInAccount(context);
            if (sleepAccount != null) {
                int version = FitnessApiInfo.version;
                AccountOptions options = new AccountOptions(context, sleepAccount);
                ApiDescriptor api = SessionsApis.API;
                ApiSettings settings = ApiSettings.DEFAULT;
                BaseApiClient client = new FitnessApiClient(context, api, options, settings);
                ClientHandle handle = client.clientHandle;
                ReadSessionsCall call = new ReadSessionsCall(handle, sleepDetailsRequest);
                handle.dispatcher.enqueue(0, call);
                SessionResultConverter converter = new SessionResultConverter(8);
                ResultConverterAdapter adapter = new ResultConverterAdapter(5, converter);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                call.addStatusListener(new TaskStatusListener(call, taskSource, adapter));
                // Tag 1 marks the sleep read for both listeners.
                FitDataCallback callback = new FitDataCallback(1, sleepRef);
                CallbackAdapter successListener = new CallbackAdapter(1, callback);
                Task task = taskSource.getTask();
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new FitDataFailureListener(1, sleepRef));
            }
            // Last publish of this method; it does not wait for any of the three reads.
            publishState();
        }
    }

    /**
     * Rebuilds the whole state from errorRequest, lastWeightData, fitData and the custom app's
     * profile settings, with loading always false. Because uiState is a state flow, a state equal
     * to the current one under ProfileUiState.equals is not emitted again.
     */
    public final void publishState() {
        boolean hasError = this.errorRequest;
        CustomAppDto customAppDto = this.settingsRepository.customAppRepository.customApp;
        ProfileCustomization profile;
        ProfileTabCustomization profileTabCustomization;
        // The custom app and its profile may each be null; either case falls through to the
        // default customization.
        if (customAppDto != null && (profile = customAppDto.getProfile()) != null) {
            profileTabCustomization = HomeCustomWrapperKt.toProfileTabCustomization(profile);
        } else {
            profileTabCustomization = null;
        }
        ProfileTabCustomization tabCustomization = profileTabCustomization == null
                ? new ProfileTabCustomization(null, null, false, null, false, null, new ArrayList()) : profileTabCustomization;
        ProfileUiState state = new ProfileUiState(false, hasError, this.lastWeightData, tabCustomization, this.fitData);
        this.uiState.setValue(state);
    }

}
