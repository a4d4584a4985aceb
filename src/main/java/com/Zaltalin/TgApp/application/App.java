/*
 * Sets up process-wide services when the application starts. Multidex is installed in
 * attachBaseContext. onCreate then runs the Joda time initializer, starts Koin once with an
 * IndexedCallback as its setup, creates two notification channels and writes fixed version entries
 * to shared preferences. The instance also observes the process lifecycle: its callbacks f and x
 * store false and true under a foreground key, through a ForegroundPreferences object that
 * stateHolder resolves on first use.
 */
package com.Zaltalin.TgApp.application;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import callbacks.IndexedCallback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import image.ComponentType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.storage.ForegroundPreferences;

import java.util.Arrays;

import org.koin.core.context.GlobalContext;

import org.koin.core.KoinApplication;

import net.danlew.android.joda.JodaTimeInitializer;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.collections.ArraysKt;

import s3.ServiceLookup;

import androidx.startup.AppInitializer;

public final class App extends MultiDexApplication implements DefaultLifecycleObserver, ComponentType {
    /**
     * SYNCHRONIZED mode runs the ServiceLookup initializer only once, even if both lifecycle
     * callbacks reach it at the same moment; each use casts the result to ForegroundPreferences.
     */
    public final Lazy stateHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 1));

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Running this in attachBaseContext, before onCreate, lets classes from secondary dex
        // files load for the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Observing ProcessLifecycleOwner makes f and x follow the whole process rather than a
        // single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer.class);
        IndexedCallback koinSetup = new IndexedCallback(29, this);
        // Koin may only be started once per process
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication startup = KoinApplication.Companion.init();
            // Holding the GlobalContext lock makes this check and startKoin one atomic step, so
            // two callers cannot both see no running instance; a second start throws
            // IllegalStateException wrapping KoinAppAlreadyStartedException.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new IllegalStateException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            GlobalContext.INSTANCE.startKoin(startup);
            // The setup callback configures the started application before createEagerInstances,
            // so whatever it declares is in place before eager instances are built.
            koinSetup.invoke(startup);
            startup.createEagerInstances();
        }
        NotificationManager systemService = getSystemService(NotificationManager.class);
        try {
            // A null manager makes this call throw, and the catch swallows it; the null check
            // below then skips channel creation.
            systemService.deleteNotificationChannel("my_channel_id_01");
        } catch (Exception e) {
            // the old channel or the manager may be missing
        }
        if (systemService != null) {
            NotificationChannel[] channels = new NotificationChannel[2];
            String string = getString(2131951650);
            // Importance 4 and 5 are the platform's high and max levels; the second name is the
            // same string resource followed by " Chat".
            channels[0] = new NotificationChannel("zalnerix_general_channel_01", string, 4);
            String s = String.format("%s %s", Arrays.copyOf(new Object[]{getString(2131951650), "Chat"}, 2));
            channels[1] = new NotificationChannel("zalnerix_chat_channel_02", s, 5);
            systemService.createNotificationChannels(ArraysKt.asList(channels));
        }
        Context applicationContext = getApplicationContext();
        // Each start overwrites three fixed entries in the private VERSION_PREFERENCES file, and
        // each apply returns before the disk write finishes.
        applicationContext.getSharedPreferences("VERSION_PREFERENCES", 0).edit()
                .putString("mainVersionName", "4.12.18").apply();
        Context applicationContext1 = getApplicationContext();
        applicationContext1.getSharedPreferences("VERSION_PREFERENCES", 0).edit()
                .putString("flavorsModeName", "prod").apply();
        Context applicationContext2 = getApplicationContext();
        applicationContext2.getSharedPreferences("VERSION_PREFERENCES", 0).edit()
                .putString("idEnvironmentKey", "prod").apply();
    }

    @Override
    public void f(LifecycleOwner owner) {
        ForegroundPreferences it = (ForegroundPreferences) this.stateHolder.getValue();
        // Because apply writes asynchronously, a reader elsewhere may briefly still see the
        // previous foreground value.
        it.prefs.edit().putBoolean(it.inForegroundKey, false).apply();
    }

    @Override
    public void x(LifecycleOwner owner) {
        ForegroundPreferences it = (ForegroundPreferences) this.stateHolder.getValue();
        it.prefs.edit().putBoolean(it.inForegroundKey, true).apply();
    }
}
