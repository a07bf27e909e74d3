/*
 * Shows the settings pages for the appliance passed in the launching intent inside main_container,
 * and the toolbar title follows whichever page is on top. On a fresh start in CLIENT mode, an
 * active appliance must first connect through the data channel, and only a successful connection
 * adds the first settings page. In CLOUD mode, or for an inactive appliance, that page is added at
 * once. Back and up pop pages until one is left; the next back closes the cloud channel and
 * finishes. A screen-off app event, or the user leaving the screen, also finishes it with result
 * 1001.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle.android.ActivityEvent;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.RestAPIChannel;
import de.branemex.scoutrx2.ui.fragments.EventedFragment;
import de.branemex.scoutrx2.ui.fragments.RobotSettingFragment;
import de.branemex.scoutrx2.ui.fragments.VersionFragment;
import de.branemex.scoutrx2.ui.fragments.WifiSettingFragment;

import java.util.Collections;

import retrofit.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class RobotSettingActivity extends ScoutBaseActivity{
    private ActionBar actionBar_;

    private Appliance appliance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("SettingActivity##onCreate");
        
        setContentView(R.layout.activity_robot_setting);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        actionBar_ = getSupportActionBar();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        setTitle(getLocaleString(R.string.title_settings));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after every back-stack change so the title matches the page now on top; any page
        // other than Wi-Fi or version gets the settings title.
        getSupportFragmentManager().addOnBackStackChangedListener(()->{
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
            if(fragment instanceof WifiSettingFragment){
                setTitle(getLocaleString(R.string.wifi_setting_title));
            }else if(fragment instanceof  VersionFragment){
                setTitle(getLocaleString(R.string.version_title));
            }else{
                setTitle(getLocaleString(R.string.title_settings));
            }
        });

        if (getIntent() != null) {
            // Stays null when the extra is missing; isRobotActive then returns false, so the page
            // is added without connecting.
            appliance = (Appliance) getIntent().getSerializableExtra("appliance");

        }
        if (savedInstanceState != null) {
            // The restored settings page is already in the fragment manager.
        } else if (isRobotActive()) {
            showProgress(getLocaleString(R.string.please_wait));

            if (app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLIENT) {
                // The subscription is dropped at the first pause, so if the activity pauses before
                // the connection succeeds, no page is added from here.
                app_.getDataChannel().connect(appliance)
                        .compose(bindUntilEvent(ActivityEvent.PAUSE))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            Timber.d("connected");
                            // The first page goes onto the back stack, so it counts as one entry,
                            // which onBackPressed uses to decide when to finish.
                            fragmentManager.beginTransaction().add(R.id.main_container,
                                    getRobotSettingFragment(), "activity_robot_setting").addToBackStack("activity_robot_setting").commit();
                        }, e -> {
                            // Only a RootRequestException that wraps a RetrofitError gets its own
                            // dialog; any other cause goes to the shared handler.
                            if (e instanceof RestAPIChannel.RootRequestException) {
                                Throwable cause = e.getCause();
                                if (cause instanceof RetrofitError) {
                                    RetrofitError retrofitError = (RetrofitError) cause;
                                    // Example: an HTTP error with status 403 gives err_forbidden,
                                    // while a network error or an HTTP 500 gives
                                    // err_general_robot_error; both dialogs finish the activity on
                                    // confirm.
                                    int errorRes = retrofitError.getKind() == RetrofitError.Kind.HTTP &&
                                            retrofitError.getResponse().getStatus() == 403 ?
                                            R.string.err_forbidden : R.string.err_general_robot_error;

                                    app_.showConfirmDialog(getLocaleString(errorRes), null, false, (dialog, which) -> {
                                        finish();
                                    });
                                } else {
                                    generalOnErrorHandler.call(e);
                                }
                            } else if (e instanceof IllegalStateException) {
                                app_.showConfirmDialog(getLocaleString(R.string.err_server_general), null, false, (dialog, which) -> {
                                    finish();
                                });
                            } else {
                                generalOnErrorHandler.call(e);
                            }
                        });
            } else if (app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLOUD) {
                fragmentManager.beginTransaction().add(R.id.main_container,
                        getRobotSettingFragment(), "activity_robot_setting").addToBackStack("activity_robot_setting").commit();
                // CLOUD mode waits for no connection, so the progress shown above is dismissed
                // right after the page is queued.
                dismissProgress();
            }
        }
        else {

            fragmentManager.beginTransaction().add(R.id.main_container,
                    getRobotSettingFragment(), "activity_robot_setting").addToBackStack("activity_robot_setting").commit();

        }


        // Bound until destroy rather than pause, so a screen-off event finishes the activity even
        // while it is paused; 1001 is the same result code that onUserLeaveHint sets.
        app_.appEvents().compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(evt -> {
        Timber.d("here event !!! %s", evt);
        if (evt instanceof Events.ScreenOffEvent) {
            setResult(1001);
            finish();
        }
    }, app_.logOnErrorHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass(), "settings_robot");
    }


    private boolean isRobotActive() {
        if(appliance == null)
            return false;
        return appliance.isActive();
    }

    /**
     * Builds a new fragment on each call and passes the appliance under the same "appliance" key
     * the intent uses.
     */
    private Fragment getRobotSettingFragment(){

        Fragment fragment = new RobotSettingFragment();
        Bundle args = new Bundle();
        args.putSerializable("appliance", appliance);
        fragment.setArguments(args);

        return fragment;
    }

    public void showError(String error) {
        app_.showConfirmDialog(error, null, false, (dialog, which) -> {
        });
    }

    /**
     * Confirming runs onBackPressed, so the session ends by the same back-stack rules as a back
     * press: with one page left, the cloud channel is closed and the activity finishes.
     */
    public void showErrorAndFinishSession(String error) {
        app_.showConfirmDialog(error, null, false, (dialog, which) -> {
            onBackPressed();
        }, false, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed and follows the same back-stack rules; every item is
        // reported as handled, even ones this method ignores.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.main_container);
        // The leaving page is told first, whether it is then popped or the activity finishes.
        if (fragment instanceof EventedFragment) {
            ((EventedFragment) fragment).onBeforeFragmentOut();
        }
        // Example: settings then Wi-Fi gives two entries, so back pops to settings. With only the
        // settings entry left, popping would empty the container, so the activity finishes
        // instead, as it also does with no entries while a CLIENT connection is pending.
        if (fragmentManager.getBackStackEntryCount() < 2) {
            Timber.d(""+fragmentManager.getBackStackEntryCount());
            // no more back stack to clear finish the activity
           finishSetting();
           finish();
        }else{
           Timber.d("2222");
            super.onBackPressed();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        // Pressing home ends the session, sets 1001 and finishes, so the settings screen is not
        // left in the background.
        finishSetting();
        setResult(1001);
        finish();
        super.onUserLeaveHint();
    }

    public void finishSetting() {
        // Only CLOUD mode closes a channel here. Success and error are both ignored, so closing
        // never blocks or shows an error.
        if (app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLOUD) {
            app_.getDataChannel().close(Collections.EMPTY_MAP).subscribe(
                    ()->{},
                    e -> {});
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
