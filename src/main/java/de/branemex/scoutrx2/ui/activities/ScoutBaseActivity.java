/*
 * Base screen for the app's activities. It locks portrait, pins text scaling, keeps the
 * application's current-activity reference and a static context pointing at the latest screen, and
 * detects a return from the background so that onResumeFromBackground runs once. It also owns the
 * screen's progress and store-review dialogs, each built new and guarded against showing twice,
 * plus a CompositeSubscription that every pause unsubscribes. Subclasses reach the data channel,
 * the connection mode and localized strings through the shared application object set in onCreate.
 */
package de.branemex.scoutrx2.ui.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.utils.CustomCancelProgressBar;
import de.branemex.scoutrx2.utils.CustomProgressBar;
import de.branemex.scoutrx2.utils.StoreReviewFeedBackDialog;
import de.branemex.scoutrx2.utils.StoreReviewRatingBarDialog;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ScoutBaseActivity extends RxAppCompatActivity {
    /**
     * Set in onCreate, so subclasses can use it only after calling super.onCreate.
     */
    protected ScoutApplication app_;

    CustomProgressBar mCustomProgressBar;
    CustomCancelProgressBar customCancelProgressBar;
    StoreReviewRatingBarDialog storeReviewDialog;
    StoreReviewFeedBackDialog storeReviewFeedBackDialog;
    /**
     * Static and overwritten in each onStart, so it holds the most recently started activity,
     * which is not always this one.
     */
    public static Context context;

    /**
     * Already set true in onCreate; showProgress(String, boolean) shows nothing while it is false.
     */
    AtomicBoolean isResumed = new AtomicBoolean(false);
    /**
     * Nulled by clearSubscriptions and rebuilt by addSubscription, because a CompositeSubscription
     * that has been unsubscribed would at once unsubscribe anything added to it.
     */
    CompositeSubscription compositeSubscription_ = new CompositeSubscription();

    protected Handler mainThreadHandler_;
    /**
     * Set when this screen finds the app went to the background; the next onResume clears it after
     * running onResumeFromBackground.
     */
    boolean appPaused_ = false;
    /**
     * Read once from the application when the activity object is built.
     */
    public Action1<Throwable> generalOnErrorHandler = ScoutApplication.getInstance().generalOnErrorHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isResumed.set(true);
        app_ = ScoutApplication.getInstance();
        mainThreadHandler_ = new Handler();

        // ignore the system font scale so layouts keep their intended text size
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // With fontScale 1, scaled text units equal density units: density 3.0 gives scaledDensity
        // 3.0 whatever the system text size.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // densityDpi is taken from the screen's horizontal pixel density.
        configuration.densityDpi=(int)getResources().getDisplayMetrics().xdpi;
        // Applied to the base context's resources, so later resource lookups on this screen see
        // the adjusted metrics.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    protected IChannel api() {
        return app_.getDataChannel();
    }


    @Override
    protected void onStart() {
        context = this;
        super.onStart();
        // The first activity to start after the app went to the background sends the foreground
        // signal once, resets the flag and has its resume run onResumeFromBackground.
        if (app_.wasInBackground) {
            Timber.d("[SCOUTAPP] in foreground");
            app_.wasInBackground = false;
            app_.onEnterForeground();
            appPaused_ = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed.set(true);
        // Each resumed screen registers itself so the application can reach the foreground
        // activity.
        app_.currentActivity = this;
        // Runs once per return to the foreground, whether onStart or onPause set the flag.
        if (appPaused_) {
            onResumeFromBackground();
            appPaused_ = false;
        }
    }

    @Override
    protected void onPause() {
        // Everything added with addSubscription ends here, so a subscription lives only from its
        // add until the next pause.
        clearSubscriptions();
        isResumed.set(false);
        clearActivityReference();
        // The background check is done on pause so that the next resume can run
        // onResumeFromBackground only after leaving the app, not after moving between its own
        // screens. Where the task list holds only the app's own tasks, onStart sets the flag.
        if (isApplicationInBackground()) {
            appPaused_ = true;
        }
        // No progress dialog outlives a pause.
        dismissProgress();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearActivityReference();
        super.onDestroy();
    }

    private void clearActivityReference() {
        // Clears the reference only while it still points here: the next screen resumes before
        // this one is destroyed, and clearing it anyway would drop that newer screen.
        if (equals(app_.currentActivity))
            app_.currentActivity = null;
    }



    protected void setupToolbar(String title) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (title != null) {
            setTitle(title);
        }
        // Expects a toolbar with id toolbar in the layout, since getSupportActionBar is used right
        // after setting it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public void showProgress(String message) {
        // Returns early while a dialog is showing, so the text of that dialog stays as it is.
        if (mCustomProgressBar != null && mCustomProgressBar.isShowing()) {
            return;
        }
        mCustomProgressBar = new CustomProgressBar(this, message);
        mCustomProgressBar.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mCustomProgressBar.setCancelable(false);
        mCustomProgressBar.show();
    }

    /**
     * Unlike the one-argument form, this shows only while resumed, checks only whether a dialog is
     * held rather than whether it is showing, returns unless replace is true, and leaves the
     * dialog cancelable.
     */
    public void showProgress(String message, boolean replace) {
        try {
            if (isResumed.get()) {
                if (mCustomProgressBar != null) {
                    if (replace) {
                        mCustomProgressBar.dismiss();
                    } else {
                        return;
                    }
                }
                mCustomProgressBar = new CustomProgressBar(this, message);
                mCustomProgressBar.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                mCustomProgressBar.show();
            }
        } catch (Exception e) {
            // Any failure while showing is logged and swallowed.
            Timber.e(e, "error must be about detached window ...");
        }
    }

    public void dismissProgress() {
        try {
            if (mCustomProgressBar != null) {
                mCustomProgressBar.dismiss();
                // Dropping the reference lets both showProgress forms build a new dialog next
                // time.
                mCustomProgressBar = null;
            }
        } catch (Exception e) {
            Timber.e(e, "error must be about detached window ...");
        }
    }

    public void showStoreReviewRatingBarDialog(StoreReviewRatingBarDialog.StoreReviewListener listener) {
        if (storeReviewDialog != null && storeReviewDialog.isShowing()) {
            return;
        }
        // The listener gets the clicked view and the star count read from the dialog at click
        // time.
        storeReviewDialog = new StoreReviewRatingBarDialog(this,view -> {
            listener.onEvent(view, storeReviewDialog.getStarCount());
        });
        storeReviewDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        storeReviewDialog.setCancelable(false);
        storeReviewDialog.show();

    }

    public void dismissStoreReviewRatingBarDialog() {
        try {
            if (storeReviewDialog != null) {
                storeReviewDialog.dismiss();
                storeReviewDialog = null;
            }
        } catch (Exception e) {
            Timber.e(e, "error must be about detached window ...");
        }
    }
    public void showStoreReviewFeedBackDialog(String headline,String positiveThumb,StoreReviewFeedBackDialog.StoreReviewFeedBackListener listener) {
        if (storeReviewFeedBackDialog != null && storeReviewFeedBackDialog.isShowing()) {
            return;
        }
        // The listener gets the clicked view and the feedback type read from the dialog at click
        // time.
        storeReviewFeedBackDialog = new StoreReviewFeedBackDialog(this,headline,positiveThumb, view -> {
            listener.onEvent(view, storeReviewFeedBackDialog.getType());
        });
        storeReviewFeedBackDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        storeReviewFeedBackDialog.setCancelable(false);
        storeReviewFeedBackDialog.show();

    }

    public void dismissStoreReviewFeedBackDialog() {
        try {
            if (storeReviewFeedBackDialog != null) {
                storeReviewFeedBackDialog.dismiss();
                storeReviewFeedBackDialog = null;
            }
        } catch (Exception e) {
            Timber.e(e, "error must be about detached window ...");
        }
    }
    /**
     * Sets a list's height to the sum of its rows so the list can sit inside a scrolling parent; a
     * list with no adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // The list's current width with UNSPECIFIED mode, so rows are measured without a width
        // limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);

        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous row as the convert view lets the adapter reuse one view for
            // every measurement.
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup
                        .LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 40 px and a 2 px divider give 120 + 2 × 2 = 124 px, enough to
        // show every row without scrolling.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen; other items return false without asking the superclass.
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return false;
    }

    public void addSubscription(Subscription s) {
        try {
            if (compositeSubscription_ == null) {
                compositeSubscription_ = new CompositeSubscription();
            }
            // A failure here is logged, and the subscription is then not tracked.
            compositeSubscription_.add(s);
        } catch (Exception e) {
            Timber.e(e, "failed to add subscription");
        }
    }

    public boolean clearSubscriptions() {
        try {
            if (compositeSubscription_ != null) {
                compositeSubscription_.unsubscribe();
                compositeSubscription_ = null;
            }
        } catch (Exception e) {
            Timber.e(e, "failed to unsubscribe");
        }
        // Returns true even when unsubscribing failed.
        return true;
    }

    protected void restartSelf(){
        Intent intent = getIntent();
        // setFlags replaces any flags the intent carried; with no transition and the finish below,
        // the screen reloads in place.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }
    protected  String getLocaleString(int id){
        // The application chooses the locale for this lookup.
        return app_.getLocaleString(id);
    }

    protected String getLocaleString(int id,String mlocale){

        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Reads one string through resources of their own for that locale; the screen's
        // configuration and assets stay as they are.
        Locale locale = new Locale(mlocale);
        configuration.locale = locale;
        Resources resources1 = createConfigurationContext(configuration).getResources();

        String str = resources1.getString(id);
        Timber.d("getString - %s -> %s", mlocale,str);

        return str;
    }

    public boolean isCloudMode(){
        return app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLOUD;
    }
    public boolean isGroupMode(){
        return app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLIENT;
    }

    /**
     * True only when the top activity of the most recent task belongs to another package; an empty
     * task list or any error gives false.
     */
    private boolean isApplicationInBackground() {
        final ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        try {
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
            if (!taskList.isEmpty()) {
                return !taskList.get(0).topActivity.getPackageName().equals(this.getPackageName());
            }
        } catch (Throwable t) {
            Timber.e(t, "Error when checking if app is in background: %s", t.getMessage());
        }

        return false;
    }

    /**
     * Runs once per return from the background; the base logs only the app_resume analytics event.
     */
    protected void onResumeFromBackground() {
        Analytics.logEvent("app_resume");
    }
}
