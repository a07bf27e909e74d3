/*
 * Holds the process-wide singleton, builds the dependency graph at startup, and acts as the shared
 * hub for error reporting, dialogs and device discovery. onCreate sets the instance and settings
 * first, then builds the app component and a session component that injects this object's fields,
 * so anything reading those fields must run after that. Errors from Rx subscriptions go to
 * generalOnErrorHandler, which maps the root cause to a localized message and passes it to
 * showConfirmDialog; that method posts dialog creation to the main thread using the activity in
 * currentActivity. Screen on/off broadcasts and memory trim callbacks start or stop discovery and
 * publish events on appEventsSubject, which callers read through appEvents().
 */
package de.branemex.scoutrx2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialModule;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dagger.AppComponent;
import de.branemex.scoutrx2.dagger.AppModule;
import de.branemex.scoutrx2.dagger.CloudModeNetworkModule;
import de.branemex.scoutrx2.dagger.DaggerAppComponent;
import de.branemex.scoutrx2.dagger.GroupModeNetworkModule;
import de.branemex.scoutrx2.dagger.SessionComponent;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.PackageUpdate;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.ScoutBaseActivity;
import de.branemex.scoutrx2.ui.activities.SplashActivity;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.utils.RatingManager;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.TimerManager;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.converter.ConversionException;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * The static instance is set only in onCreate, so getInstance returns null before that.
 */
public class ScoutApplication extends Application {

    /**
     * Selects the network module behind the session component: CLOUD picks the cloud module, and
     * any other value, null included, picks the group module.
     */
    public enum ConnectionMode {
        CLOUD,
        CLIENT
    }


    // global application instance
    private static volatile ScoutApplication instance;
    /**
     * Filled by sessionComponent.inject(this) in buildSessionComponent, so it is null until the
     * first build in onCreate and is replaced on every rebuild.
     */
    @Inject
    public TimerManager timerManager;
    /**
     * Error callback that only logs, for failures that should not reach the user, such as the
     * discovery subscription in onCreate.
     */
    public Action1<Throwable> logOnErrorHandler =
            (e) -> Timber.e(e, "error log");
    /**
     * Error callback that reports to the user. It posts to the main handler, so it can be called
     * from any thread once onCreate has set mainHandler. A 403 or 524 Retrofit error shows its own
     * dialog and returns early; every other error is mapped from its root cause to a message, with
     * the generic robot error as the fallback.
     */
    public Action1<Throwable> generalOnErrorHandler = (e) -> this.mainHandler.post(() -> {
        Timber.d(e, "general error handler");
        if (this.currentActivity != null && this.currentActivity instanceof ScoutBaseActivity) {
            ((ScoutBaseActivity) this.currentActivity).dismissProgress();
        }
        // getFinalCause walks the cause chain to the innermost throwable, so a wrapped socket
        // timeout is matched by its real type below.
        Throwable finalcause = Exceptions.getFinalCause(e);
        Timber.d("final cause: %s", finalcause.toString());
        Timber.e(finalcause, "error(trace)");
        try {
            // A 403 in the message shows a dialog with no cancel button, and its OK closes the
            // session only when MainActivity is current. Any exception while checking or showing
            // is logged, and handling falls through to the generic mapping below.
            if (finalcause instanceof RetrofitError && finalcause.getMessage().contains("403")) {
                // handle unauthorized request error (signed out)
                showConfirmDialog(getLocaleString(R.string.err_forbidden), null, false, (dialog, which) -> {
                    if (this.currentActivity instanceof MainActivity) {
                        try {
                            ((MainActivity) this.currentActivity).closeSession(false);
                        } catch (Exception ex) {
                            Timber.e(ex, "Error while finishing session");
                        }
                    }
                });
                return;
            } else if (finalcause instanceof RetrofitError && ((RetrofitError) finalcause).getResponse().getStatus() == 524) {
                showErrorDialog(R.string.err_rest_request_timeout);
                return;
            }
        } catch (Exception ex) {
            Timber.e(ex, "Failed to show dialog");
        }
        Timber.d("handling error: %s", e.getClass().toString());
        String errorMessage = null;
        // Order matters: ConnectException is a subclass of SocketException, so it must be tested
        // first, or a refused connection would get the generic robot error instead of the
        // network-failed text.
        if (finalcause instanceof SocketTimeoutException) {
            errorMessage = getLocaleString(R.string.err_rest_request_timeout);
        } else if (finalcause instanceof ConnectException) {
            errorMessage = getLocaleString(R.string.err_rest_network_failed);
        } else if (finalcause instanceof SocketException) {
            errorMessage = getLocaleString(R.string.err_general_robot_error);
        } else if (finalcause instanceof IllegalStateException) {
            // The exception's own message is shown as is; if it is null, the checks below supply a
            // message.
            errorMessage = finalcause.getMessage();
        } else if (isThrowableTypeOf(e, UnknownHostException.class)) {
            Timber.d("here");
            errorMessage = getLocaleString(R.string.err_server_unavailable);
        } else if (e instanceof ConversionException) {
            errorMessage = "unexpected json output";
        }
        try {
            // Text fallback for host-resolution failures whose type did not match above; a failure
            // while checking is only logged.
            if (errorMessage == null && e.getMessage().contains("Unable to resolve host")) {
                errorMessage = getLocaleString(R.string.err_server_unavailable);
            }
        } catch (Exception cex) {
            Timber.e(cex, "failed getting string for error dialog");
        }
        if (errorMessage == null) {
            errorMessage = getLocaleString(R.string.err_general_robot_error);
        }
        // Every error that reaches this point is recorded as an ERROR rating event; the early 403
        // and 524 returns skip it.
        RatingManager.RatingEvent
                .getInstance()
                .addRatingEvent(RatingManager.RatingEvent.RatingType.ERROR);
        // showErrorDialog passes duplicate prevention on, so the same message raised twice in a
        // row shows one dialog until it is answered.
        showErrorDialog(String.format("%s", errorMessage));
    });
    /**
     * Context for dialogs and toasts. When it is null, dialogs and toasts are skipped, and the
     * uncaught-exception handler passes to the default handler.
     */
    public Activity currentActivity;
    /**
     * Set to true by MemoryMonitor when the UI is hidden; nothing in this class clears it.
     */
    public boolean wasInBackground = false;
    @Inject
    GlobalDiscoveryManager globalDiscoveryManager_;
    @Inject
    WifiManager wifiManager_;
    @Inject
    Gson gson_;
    @Inject
    ApplianceManager applianceManager;
    @Inject
    IChannel dataChannel;
    /**
     * A PublishSubject, so subscribers get only the screen and background events sent after they
     * subscribe.
     */
    PublishSubject<Event> appEventsSubject = PublishSubject.create();
    private AppComponent appComponent;
    private SessionComponent sessionComponent;
    /**
     * Set only by setConnectionMode, whereas dataChannelMode is set by every buildSessionComponent
     * call, so after the first build in onCreate dataChannelMode is null until setConnectionMode
     * runs.
     */
    private ConnectionMode connectionMode;
    private ConnectionMode dataChannelMode;
    private Handler mainHandler;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean offlineMode = false;
    private PackageUpdate packageUpdate;
    /**
     * Text of the dialog last requested. It is compared to drop duplicate requests and reset to
     * empty when the dialog is answered or cancelled.
     */
    private String currentConfirmMessage = "";
    /**
     * Only one confirm dialog is kept; a new request dismisses this one before showing its own.
     */
    private Dialog theDialog;
    /**
     * While true, every showConfirmDialog request is dropped. A lock request sets it, and it is
     * cleared when the dialog is answered or cancelled, or when any activity resumes.
     */
    private boolean lockDialog_ = false;
    // version info
    private static String appVersion = "";
    private MemoryMonitor memoryMonitor;

    public static ScoutApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Needs onCreate to have run, since instance is assigned there.
        return instance.getApplicationContext();
    }

    public static Resources getRes() {
        return instance.getResources();
    }


    // get name version
    public static String getVersion() {
        return appVersion;
    }

    public ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    public Appliance getCurrentAppliance() {
        return applianceManager.getCurrentAppliance();
    }

    /**
     * Rebuilds the session component, which injects this object's fields again from the graph for
     * the new mode.
     */
    public void setConnectionMode(final ConnectionMode connectionMode) {
        Timber.d("set data channel interface to '" + connectionMode + "'");
        this.connectionMode = connectionMode;
        buildSessionComponent(connectionMode);
    }

    public ConnectionMode getDataChannelMode() {
        return dataChannelMode;
    }

    public SessionComponent getSessionComponent() {
        return sessionComponent;
    }

    public void beforeConnect() {
    }

    public Observable<Event> appEvents() {
        return appEventsSubject.asObservable();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Timber.d("multi dex install");
        // MultiDex.install has to run in attachBaseContext, before onCreate, so classes in
        // secondary dex files can load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else in startup so static accessors work for code that runs
        // later.
        instance = this;
        Setting.init(this);

        // Main-thread handler used by the error handler and confirm dialogs to run UI work.
        mainHandler = new Handler(Looper.getMainLooper());
        // Kept in a field so the uncaught-exception handler can unregister it.
        memoryMonitor = new MemoryMonitor();
        registerComponentCallbacks(memoryMonitor);
        Iconify.with(new MaterialModule());
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // First build, with a null mode, so the injected fields exist before the code below uses
        // them; a null mode picks the group module.
        buildSessionComponent(null);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Analytics collection stays off unless the tracking_accept setting is true.
        boolean tracking = Setting.get("tracking_accept", false); // by default, tracing off..
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(tracking);

        try {
            // CLIENT also picks the group module, so this rebuild mainly records connectionMode
            // and dataChannelMode. If it throws, the fields from the first build stay in place.
            setConnectionMode(ConnectionMode.CLIENT);

        } catch (Exception ex) {
            Timber.e(ex, "setting connection mode failed");
        }


        registerScreenOnOffReceiver();

        // Discovery starts at launch; screen-off and the UI-hidden trim level stop it, and
        // screen-on and onEnterForeground start it again.
        globalDiscoveryManager_.start();

        // start activity lifecycle monitor..
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            // Runs on every resume, so a lock left by an earlier dialog does not block dialogs in
            // the new activity.
            @Override
            public void onActivityResumed(Activity activity) {
                // should check and unlock the lock dialog, then..
                unlockDialog();
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }
        });

        // The subscription is not stored, so it lasts as long as the process; its errors are only
        // logged.
        discoveryObservable().subscribe(devices -> {
            Timber.d("[discovery event] %d items - %s", devices.size(), devices);
        }, logOnErrorHandler);

        // Replaces the default handler, so the platform crash dialog is not shown. Cleanup runs on
        // a new thread, a confirm dialog is shown if an activity is current, and OK restarts at
        // SplashActivity and exits with code 10. On the main thread, whose looper has ended, or
        // with no current activity the default handler takes over.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // defaultHandler is captured before it is replaced so it can be called here. If it is
        // null, the dialog path runs even on the main thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                Timber.e(throwable, "handling uncaught exception");
                // Unregistered first so no trim callback sends a background event during teardown.
                unregisterComponentCallbacks(memoryMonitor);
            } catch (Exception ex) {
                Timber.e(ex, "unregistering memory monitor failed");
            }
            // The cleanup thread is not awaited, so System.exit after OK can happen before timers
            // are cleared or the channel is closed.
            new Thread(() -> {
                try {
                    timerManager.clearAll();
                    if(dataChannel != null) {
                        dataChannel.close(Collections.emptyMap());
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "error on handling uncaught exception ");
                }
            }).start();
            if ((currentActivity == null || thread == Looper.getMainLooper().getThread()) && defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
                return;
            }
            // With no cancel button and a non-null listener, cancelling the dialog also calls the
            // listener, so pressing back restarts the app just as OK does.
            showConfirmDialog(R.string.title_error, (dialog, which) -> {
                Intent intent = new Intent(ScoutApplication.this.getApplicationContext(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    // A Throwable is Serializable, so it can travel as an extra. If this fails,
                    // the error is logged and the restart goes ahead without it.
                    intent.putExtra("exception", throwable);
                } catch (Exception ex) {
                    Timber.e(ex, "putting unhandled exception to intent failed");
                }
                ScoutApplication.this.startActivity(intent);
                System.exit(10);
            });
        });

        // get version name
        try {
            // Flags 0 requests no extra package details; only versionName is read.
            PackageInfo pInfo = ScoutApplication.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Timber.e(ex, "error getting package info");
        }

        Timber.d("application created");
        mFirebaseAnalytics.logEvent("app_start", null);
        // Turns off connection reuse for clients that read the http.keepAlive system property,
        // such as HttpURLConnection.
        System.setProperty("http.keepAlive", "false");
    }

    /**
     * Only CLOUD selects the cloud network module; CLIENT and null both get the group module. The
     * new component injects this object and replaces all six injected fields, and dataChannelMode
     * stores the mode as passed, null included.
     */
    public void buildSessionComponent(ConnectionMode connectionMode) {
        if (connectionMode == ConnectionMode.CLOUD) {
            sessionComponent = appComponent.cloudModeSessionComponent(new CloudModeNetworkModule());
        } else {
            sessionComponent = appComponent.groupModeSessionComponent(new GroupModeNetworkModule());
        }
        sessionComponent.inject(this);
        this.dataChannelMode = connectionMode;
    }

    /**
     * Each call registers a new pair of receivers and nothing here unregisters them, so this is
     * meant to be called once, from onCreate.
     */
    public void registerScreenOnOffReceiver() {
        final BroadcastReceiver wakeUpReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.d("screen on from sleep");
                appEventsSubject.onNext(new Events.ScreenOnEvent());
                // The event is published before discovery restarts, so subscribers see
                // ScreenOnEvent first.
                globalDiscoveryManager_.start();
            }
        };

        final BroadcastReceiver sleepReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.d("screen off - sleep");
                appEventsSubject.onNext(new Events.ScreenOffEvent());
                globalDiscoveryManager_.stop();
            }
        };


        registerReceiver(sleepReceiver,
                new IntentFilter(Intent.ACTION_SCREEN_OFF));
        registerReceiver(wakeUpReceiver,
                new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    public Gson getGson() {
        return gson_;
    }

    public IChannel getDataChannel() {
        return dataChannel;
    }

    /**
     * Does nothing when no channel was injected; a stop failure goes to generalOnErrorHandler and
     * can show an error dialog.
     */
    public void stop() {
        if (dataChannel != null) {
            dataChannel.stop().subscribe(res -> {
            }, generalOnErrorHandler);
        }
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean b) {
        offlineMode = b;
    }

    public void setOfflineMode() {
        setOfflineMode(true);
    }

    /**
     * Every overload below ends in the six-argument form. The short ones pass no title, no cancel
     * button, duplicate prevention on and no lock.
     */
    public void showConfirmDialog(int message) {
        showConfirmDialog(getLocaleString(message), null, false, null);
    }

    public void showConfirmDialog(String message) {
        showConfirmDialog(message, null, false, null);
    }

    public void showConfirmDialog(int message, DialogInterface.OnClickListener listener) {
        showConfirmDialog(getLocaleString(message), null, false, listener);
    }

    public void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        showConfirmDialog(message, null, false, listener);
    }

    public void showConfirmDialog(int message, String title, boolean hasCancel, DialogInterface.OnClickListener listener) {
        showConfirmDialog(getLocaleString(message), title, hasCancel, listener);
    }

    public void showConfirmDialog(String message, String title, boolean hasCancel, DialogInterface.OnClickListener listener) {
        showConfirmDialog(message, title, hasCancel, listener, true, false);
    }

    public void unlockDialog() {
        Timber.d("unlock dialog");
        lockDialog_ = false;
    }

    /**
     * Decides right away whether to show and then posts the UI work. A request is dropped when
     * there is no current activity, while a lock is held, or when duplicate prevention is on, no
     * lock is asked for and the text equals the pending message. Example: two network-failed
     * errors in a row show one dialog, and once it is answered the text resets to empty, so the
     * next one shows.
     */
    public void showConfirmDialog(String message, String title, boolean hasCancel, DialogInterface.OnClickListener listener, boolean preventDuplicate, boolean lock) {
        if (currentActivity == null) {
            Timber.w("no ui context available");
            return;
        }
        Timber.d("current : %s, now : %s, params:(%b, %b), locked: %b", currentConfirmMessage, message, preventDuplicate, lock, lockDialog_);
        if (lockDialog_) {
            Timber.v("dialog locked");
            return;
        }
        // A lock request skips the duplicate check, so it always replaces a dialog with the same
        // text.
        if (!lock && preventDuplicate && currentConfirmMessage != null && currentConfirmMessage.equals(message)) {
            // will show same one again.
            return;
        }
        currentConfirmMessage = message;
        // Debug builds add the error_state code to the text, except for -1, which the dialog
        // buttons write back on answer, and 307.
        if (isDebugMode() && getErrorState() != null && !getErrorState().equals("-1") && !getErrorState().equals("307")) {
            currentConfirmMessage += (" (code : " + getErrorState() + ")");
        }
        // The lock is set before posting, so requests that arrive before the dialog appears are
        // already dropped.
        if(lock) {
            lockDialog_ = true;
        }
        // The posted block reads currentActivity and currentConfirmMessage when it runs, so it
        // uses their values at that moment.
        mainHandler.post(() -> {
            try {
                if (theDialog != null) {
                    theDialog.dismiss();
                    theDialog = null;
                }
            } catch (Exception exp) {
                try {
                    Timber.e(exp, "error while dismissing dialog");
                } catch (Exception ex) {
                    Timber.e(ex, "error(trace)");
                    return;
                }
            }
            try {
                AlertDialog.Builder confirmDialog = new AlertDialog.Builder(currentActivity)
                        .setTitle(title)
                        .setMessage(currentConfirmMessage)
                        .setPositiveButton(getLocaleString(android.R.string.yes), (dialog, which) -> {
                            currentConfirmMessage = "";
                            lockDialog_ = false;
                            // error_state is reset to -1 only when a listener exists; a plain OK
                            // leaves it as it was.
                            if (listener != null) {
                                listener.onClick(dialog, which);
                                Setting.set("error_state", -1);
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert);

                if (hasCancel) {
                    confirmDialog.setNegativeButton(getLocaleString(android.R.string.no), (dialog, which) -> {
                        lockDialog_ = false;
                        currentConfirmMessage = "";
                        Setting.set("error_state", -1);
                    });

                }
                // With no cancel button and a listener, cancelling by back press or outside touch
                // counts as the positive choice and calls the listener with which 0. Otherwise
                // cancelling only clears the state and leaves error_state alone.
                if (!hasCancel && listener != null) {
                    confirmDialog.setOnCancelListener((dialog) -> {
                        currentConfirmMessage = "";
                        lockDialog_ = false;
                        listener.onClick(dialog, 0);
                    });
                } else {
                    confirmDialog.setOnCancelListener((dialog) -> {
                        currentConfirmMessage = "";
                        lockDialog_ = false;
                    });

                }

                // Kept so the next request can dismiss it.
                theDialog = confirmDialog.create();

                theDialog.show();
            } catch (Exception ex) {
                Timber.e(ex, "error(trace)");
            }
        });
    }

    /**
     * Unlike the other short overloads, this one turns on the cancel button.
     */
    public void showConfirmDialog(String message, String title, DialogInterface.OnClickListener listener) {
        showConfirmDialog(message, title, true, listener);
    }

    public void showErrorDialog(int rsid) {
        String message = getLocaleString(rsid);
        showErrorDialog(message);
    }

    /**
     * Error dialogs are plain confirm dialogs with no title or listener, so duplicate prevention
     * applies.
     */
    public void showErrorDialog(String message) {
        showConfirmDialog(message);
    }

    public void toast(String message) {
        toast(message, false);
    }

    /**
     * Runs on the activity's UI thread; with no current activity the toast is skipped and only
     * logged.
     */
    public void toast(String message, boolean longDuration) {
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> {
                try {
                    final int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
                    Toast.makeText(currentActivity, message, duration).show();
                } catch (Exception exp) {
                    Timber.e(exp, "fail toast");
                }
            });
        } else {
            Timber.d("current activity is null");
        }
    }

    public Observable<List<DnsService>> discoveryObservable() {
        return globalDiscoveryManager_.discoveryObservable();
    }

    public List<DnsService> lastDiscovered() {
        return globalDiscoveryManager_.lastDiscovered();
    }

    public void resetDiscoveredItems() {
        globalDiscoveryManager_.resetDiscoveredItems();
    }

    /**
     * Follows getCause() from ex downward and returns true at the first throwable that is an
     * instance of targetType, subclasses included; a null ex returns false. Example: a
     * RuntimeException wrapping an UnknownHostException matches UnknownHostException.class at the
     * second level.
     */
    public boolean isThrowableTypeOf(Throwable ex, Class targetType) {
        Throwable recurse = ex;
        while (recurse != null) {
            if (targetType.isInstance(recurse)) {
                return true;
            }
            recurse = recurse.getCause();
        }
        return false;
    }

    /**
     * Restarts discovery only; wasInBackground stays as it was.
     */
    public void onEnterForeground() {
        globalDiscoveryManager_.start();
    }

    public Locale appLocale() {
        return getResources().getConfiguration().locale;
    }

    public String getLocaleString(int rsid) {
        return getString(rsid);
    }

    /**
     * Reads the DEBUG_VIEW build flag, not the standard DEBUG flag.
     */
    public boolean isDebugMode() {
        return BuildConfig.DEBUG_VIEW;
    }

    /**
     * Used only to tag dialog text with a code in debug mode.
     */
    private String getErrorState() {
        return Setting.get("error_state");
    }

    /**
     * Treats TRIM_MEMORY_UI_HIDDEN as the sign that all UI has left the screen: it sends
     * DidEnterBackgroundEvent, sets wasInBackground and stops discovery. Other trim levels, low
     * memory and configuration changes are ignored.
     */
    public class MemoryMonitor implements ComponentCallbacks2 {
        public void onTrimMemory(int level) {
            if (level == TRIM_MEMORY_UI_HIDDEN) {
                Timber.d("[SCOUTAPP] in background");
                appEventsSubject.onNext(new Events.DidEnterBackgroundEvent());
                wasInBackground = true;
                globalDiscoveryManager_.stop();
            }
        }

        public void onLowMemory() {
        }

        public void onConfigurationChanged(Configuration configuration) {

        }
    }
}
