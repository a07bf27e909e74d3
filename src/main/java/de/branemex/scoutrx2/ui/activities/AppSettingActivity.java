/*
 * Drives the app settings screen: it lists the user's appliances and offers sign-in or account
 * access, adding an appliance, Alexa, notifications, help and legal pages. onCreate inflates and
 * binds the views, then registers the country-picker and sign-in result launchers, which are
 * chained so that a picked country starts sign-in. onResume settles the connection mode,
 * re-injects the session fields and loads appliances through applianceManager; in cloud mode it
 * also loads them through the cloud channel into the same adapter. After each load, the list
 * view's height is stretched to fit every row. Cloud errors map to dialogs in handleError, and a
 * screen-off event closes the screen.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavOptions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTouch;

import com.trello.rxlifecycle.android.ActivityEvent;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.ScoutApplication.ConnectionMode;
import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.appliance.AppliancesLoader;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.AuthFailureException;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.HostConflictException;
import de.branemex.scoutrx2.interfaces.HostUnreachableException;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.ServerFailureException;
import de.branemex.scoutrx2.msgs.LocaleV3Response;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.ui.activities.resultcontracts.SigninActivityContract;
import de.branemex.scoutrx2.ui.activities.resultcontracts.SigninActivityResult;
import de.branemex.scoutrx2.ui.adapters.AppliancesAdapter;
import de.branemex.scoutrx2.ui.fragments.CountriesActivityContract;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.StaticContent;
import de.branemex.scoutrx2.utils.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class AppSettingActivity extends AppliancesListBaseActivity {

    public static final String APPLIANCE = "appliance";
    public static final String EXTRA_INFORMATION_TYPE = "information_type";

    AppliancesAdapter adapter_;

    @Inject
    AppliancesLoader appliancesLoader;

    @Inject
    IChannel channel_;

    @Inject
    AppliancesStore appliancesStore_;

    @Inject
    RestInterfaceBuilder restBuilder_;

    @Inject
    PairingManager pairingManager_;
    @Inject
    ApplianceManager applianceManager;

    @Inject
    GlobalDiscoveryManager globalDiscoveryManager;

    @Inject
    CloudInterfaceBuilder cloudInterfaceBuilder;

    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    /**
     * Emptied at the start of every onResume. The synchronized wrapper makes each single map call
     * go through one lock.
     */
    Map<String, String> deviceNameCached_ = Collections.synchronizedMap(new HashMap<>());
    /**
     * Replaced with a fresh empty map on every resume, so no entries carry over between visits to
     * this screen.
     */
    Map<String,Pair<String,Integer>> discoveredGroups_;

    @BindView(R.id.list_appliances)
    ListView listView_;

    @BindView(R.id.bt_app_setting_person)
    Button person;

    @BindView(R.id.bt_app_setting_sign_in)
    Button signIn;

    @BindView(R.id.iv_app_setting_items_divider)
    View itemsDivider;

    @BindView(R.id.btn_alexa)
    View btnAlexa;

    @BindView(R.id.btn_notifications)
    LinearLayout btnNotifications;

    /**
     * Started by onLogin. The callback registered in onCreate either closes this screen or goes on
     * to sign-in.
     */
    private ActivityResultLauncher<Integer> countriesActivityResult;
    private ActivityResultLauncher<String> signinAcitivity;


    public static final int REQ_CODE_NEW_ACTIVITY = 1001;

    /**
     * Shares the value 1001 with REQ_CODE_NEW_ACTIVITY and RESULT_REQUIRE_FINISH. onActivityResult
     * checks the result code for 1001 first, so any child that returns 1001 closes this screen,
     * whichever request started it.
     */
    public static final int REQ_CODE_SETTING = 1001;
    public static final int REQ_CODE_ADD_APPLIANCE = 2000;



    /**
     * Counts logo ACTION_UP taps. A timer set one second after the most recent tap resets it to 0.
     */
    int logoTouches_ = 0;
    Timer logoTouchesTimer_ = null;


    /**
     * Passed as an extra to InformationActivity. It can go into an Intent because Java enums are
     * Serializable.
     */
    public static enum InformationType {
        FAQ("faq"),
        HELP("help");
        String type;

        InformationType(String type) {
            this.type = type;
        }
    }

    public static final int RESULT_REQUIRE_FINISH = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any injected field is used. It runs again in onResume once
        // the connection mode is settled.
        this.app_.getSessionComponent().inject(this);

        setContentView(R.layout.activity_app_setting);

        // Binding has to follow setContentView, because ButterKnife looks up the @BindView ids and
        // wires the @OnClick, @OnItemClick and @OnTouch handlers in the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adapter_ = new AppliancesAdapter(this);
        listView_.setAdapter(adapter_);

        // A cancelled sign-in switches the app back to CLIENT mode. Any other result leaves the
        // mode as it is here. This launcher is registered before the countries launcher, whose
        // callback uses it.
        signinAcitivity = registerForActivityResult(new SigninActivityContract(), (SigninActivityResult result) -> {
                    if(result.getResultCode() == RESULT_CANCELED) {
                        app_.setConnectionMode(ScoutApplication.ConnectionMode.CLIENT);
                    }
         });

        // AndroidX requires registration before the activity starts, which is why it happens in
        // onCreate. A null locale means no country was chosen, and the screen closes. A chosen
        // locale starts sign-in.
        countriesActivityResult = registerForActivityResult(new CountriesActivityContract(), new ActivityResultCallback<BranemexLocale>() {
            @Override
            public void onActivityResult(BranemexLocale result) {
                if (result == null) {
                    finish();
                } else {
                    signinAcitivity.launch(null);
                }
            }
        });

        setTitle(getLocaleString(R.string.title_settings));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // If reading the package info fails, the catch leaves the layout's own version text in
        // place.
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView)findViewById(R.id.txt_version)).setText("Version " + versionName);
        } catch (Exception ee) {
            // version label is left as it is
        }

        // The subscription lives until DESTROY, and events are handled on the main thread. Only a
        // ScreenOffEvent acts, by closing the screen.
        app_.appEvents()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    Timber.d("here event: %s", event);
                    if (event instanceof Events.ScreenOffEvent) {
                       finish();
                    }
                }, app_.logOnErrorHandler);

    }


    @Override
    protected void onResume() {
        super.onResume();

        Analytics.logScreenView(getClass(), "settings_app");

        deviceNameCached_.clear();
        discoveredGroups_ = new HashMap<>();

        // CLOUD survives a return to this screen. Any other mode is reset to CLIENT before the
        // session fields are injected again.
        if (app_.getConnectionMode() != ConnectionMode.CLOUD)
            app_.setConnectionMode(ConnectionMode.CLIENT);


        // Done after the mode is settled, so channel_ and the other session fields are pulled
        // again from the session component.
        app_.getSessionComponent().inject(this);
        Timber.d("current connection mode: " + app_.getConnectionMode());
        // The result fills the adapter and then resizes the list. Its subscription goes through
        // addSubscription, unlike the cloud load, which is cut at PAUSE.
        addSubscription(applianceManager.loadAppliances()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        applianceList -> {
                            adapter_.setItems(applianceList);
                            setListViewHeightBasedOnChildren(listView_);
                        },
                        app_.generalOnErrorHandler));

        // Notifications stay disabled unless the cloud list load returns at least one appliance.
        setViewEnabled(btnNotifications, false);

        // In cloud mode this load also calls adapter_.setItems. Both loads deliver on the main
        // thread, and whichever finishes last decides what the list shows.
        updateCloudList();

        if (cloudConnectionInfo.isLoggedIn()) {
            person.setVisibility(View.VISIBLE);
            signIn.setVisibility(View.GONE);

            // Picks the locale whose first country ISO code equals the user's country in upper
            // case, then looks for the "alexa-account-linking" feature. The Alexa button is only
            // ever shown here, never hidden. For example, with country "de", a locale whose first
            // country is "DE" is selected.
            cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo)
                    .localesV3()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(localeV3Response -> {
                        LocaleV3Response response = Iterables2.find(localeV3Response, v3 -> v3.getCountries()
                                .get(0)
                                .getIso()
                                .equals(cloudConnectionInfo.getCountry().toUpperCase()));
                        LocaleV3Response.Feature alexaFeature = Iterables2.find(response.getFeatures(), f -> f.getName()
                                .equals("alexa-account-linking"));
                        if (alexaFeature != null) {
                            btnAlexa.setVisibility(View.VISIBLE);
                        }

                    }, app_.logOnErrorHandler);

        } else {
            signIn.setVisibility(View.VISIBLE);
            person.setVisibility(View.GONE);
        }

        // Both listeners are set on every resume, each replacing the previous one. The button
        // shown depends on the login check above.
        person.setOnClickListener(click -> {
            startActivity(new Intent(AppSettingActivity.this, AppSettingAccountActivity.class));
        });

        signIn.setOnClickListener(click -> onLogin());

    }


    /**
     * Only the layout and its direct children are toggled. Views nested deeper keep their own
     * enabled state.
     */
    private void setViewEnabled(ViewGroup layout, boolean enabled) {
        layout.setEnabled(enabled);
        for (int i = 0; i < layout.getChildCount(); i++)
            layout.getChildAt(i).setEnabled(enabled);
    }

    private void updateCloudList() {
        updateCloudList(false);
    }

    /**
     * The clear flag empties the adapter before the cloud request. Outside cloud mode, only the
     * list height is recomputed.
     */
    private void updateCloudList(boolean clear) {

        ListView listView = (ListView) findViewById(R.id.list_appliances);


        if (app_.getConnectionMode() == ConnectionMode.CLOUD) {
            Timber.d("updating list...");
            if (clear)
                runOnUiThread(() -> adapter_.clear());
            ((CloudConnectionChannel)(channel_))
                .listAppliances()
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        applianceList -> {
                            Timber.d("appliance " + String.valueOf(applianceList));
                            adapter_.setItems(new ArrayList<>(applianceList));
                            setListViewHeightBasedOnChildren(listView);
                            // Notifications become usable only when the cloud returned at least
                            // one appliance. For example, an empty list keeps the button disabled.
                            setViewEnabled(btnNotifications, !applianceList.isEmpty());
                        },
                        this::handleError);
        } else {
            setListViewHeightBasedOnChildren(listView);
        }
    }

    @OnClick(R.id.bt_add_appliance)
    public void onAddAppliance() {
        // The mode is chosen before AddApplianceActivity starts: CLOUD for a signed-in user,
        // CLIENT otherwise.
        if (cloudConnectionInfo.isLoggedIn()) {
            app_.setConnectionMode(ConnectionMode.CLOUD);
        } else {
            app_.setConnectionMode(ConnectionMode.CLIENT);
        }

        Intent i = new Intent(this, AddApplianceActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        // Any result for it closes this screen in onActivityResult.
        startActivityForResult(i, REQ_CODE_ADD_APPLIANCE);
    }


    public void onLogin() {
        final Intent intent = new Intent(this, CountriesActivity.class);
        // The outcome arrives in the countries callback registered in onCreate, not in
        // onActivityResult.
        countriesActivityResult.launch(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("on activity result : %d", resultCode);

        // The result code is checked first, then the request code. For example, a result of 1001
        // from any child finishes the screen, and so does every result from the add-appliance
        // flow. All other results keep the screen open.
        if(resultCode == RESULT_REQUIRE_FINISH){
            finish();
        } else if (requestCode == REQ_CODE_ADD_APPLIANCE) {
            finish();
        }

        // The superclass call comes after the checks, even when finish() has already been
        // requested.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnItemClick(R.id.list_appliances)
    public void onItemClick(int position) {
        Object item = adapter_.getItem(position);
        Timber.d("here item : %s", item);
        // A cloud appliance stores its fab number under "key.current.fab_number" before
        // RobotSettingActivity opens. A group appliance is opened without it. Items of any other
        // type are ignored.
        if (item instanceof CloudModeAppliance) {
            CloudModeAppliance appliance = (CloudModeAppliance)item;
            Setting.set("key.current.fab_number", appliance.getFabNr());
            Intent i = new Intent(this, RobotSettingActivity.class);
            i.putExtra(APPLIANCE, appliance);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(i, REQ_CODE_SETTING);
        } else if (item instanceof GroupModeAppliance) {
            GroupModeAppliance appliance = (GroupModeAppliance)item;
            Intent i = new Intent(this, RobotSettingActivity.class);
            i.putExtra(APPLIANCE, appliance);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(i, REQ_CODE_SETTING);
        }
    }

    /**
     * Removes each stored cloud login key and then resets the in-memory cloudConnectionInfo, so
     * both stores are cleared together.
     */
    private void clearLoginSettings() {
        Setting.remove("cloud_app_token");
        Setting.remove("key.cloud.last_token_time");
        Setting.remove("cloud_app_token_validity");
        Setting.remove("cloud_email");
        Setting.remove("cloud.host.rest");
        cloudConnectionInfo.clear();
        Timber.d("login setting cleared");
    }

    @OnClick(R.id.btn_alexa)
    public void onAlexa() {
        new NavOptions.Builder().setPopUpTo(R.id.alexaOverviewFragment, true).build();
        Intent i = new Intent(this, AlexaActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
    }
    
    @OnClick(R.id.btn_notifications)
    public void onNotifications() {
        Intent i = new Intent(this, NotificationSettingsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
    }

    @OnClick(R.id.btn_failure_description)
    public void onFailDesc() {
        Intent i = new Intent(this, FailureDescriptionActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
    }

    @OnClick(R.id.btn_faq)
    public void onFAQ() {
        Intent i = new Intent(this, InformationActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        i.putExtra(EXTRA_INFORMATION_TYPE, InformationType.FAQ);
        startActivity(i);
    }


    @OnClick(R.id.btn_help)
    public void onHelp() {
        Intent i = new Intent(this, InformationActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        i.putExtra(EXTRA_INFORMATION_TYPE, InformationType.HELP);
        startActivity(i);
    }

    @OnClick(R.id.btn_application_info)
    public void onBtnClick() {
        Intent i = intentForStaticContent(StaticContent.getTitle(StaticContent.Page.IMPRINT),
                StaticContent.getUrl(StaticContent.Page.IMPRINT));
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
        Analytics.logScreenView(getClass(), "settings_terms_conditions");
    }

    @OnClick(R.id.btn_jugendschutz)
    public void onBtnTermsClick() {
        Intent i = intentForStaticContent(StaticContent.getTitle(StaticContent.Page.LEGAL),
                StaticContent.getUrl(StaticContent.Page.LEGAL));
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
        Analytics.logScreenView(getClass(), "settings_legal_notice");
    }

    @OnClick(R.id.btn_datenschutz)
    public void onBtnDPClick() {
        Intent i = intentForStaticContent(StaticContent.getTitle(StaticContent.Page.PRIVACY),
                StaticContent.getUrl(StaticContent.Page.PRIVACY));
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
        Analytics.logScreenView(getClass(), "settings_data_protection");
    }

    @OnClick(R.id.btn_osl)
    public void onBtnOSLClick() {
        Intent i = intentForStaticContent(StaticContent.getTitle(StaticContent.Page.LICENSE),
                StaticContent.getUrl(StaticContent.Page.LICENSE));
        startActivityForResult(i, REQ_CODE_NEW_ACTIVITY);
        Analytics.logScreenView(getClass(), "settings_os_licenses");
    }

    /**
     * Here page is the string resource id used as the title, and url is the page address. Every
     * legal and info button builds its StaticContentActivity intent through this method.
     */
    private Intent intentForStaticContent(int page, String url) {
        Intent i = new Intent(this, StaticContentActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        i.putExtra("back_activity", "de.branemex.ScoutRX2.ui.activities.AppliancesActivity");
        i.putExtra("title", page);
        i.putExtra("url", url);
        i.putExtra("backEnabled", true);
        return i;
    }

    /**
     * Each ACTION_UP raises the count and restarts a one-second timer that resets it to 0, so taps
     * must follow each other within a second. Returning true consumes every touch event on the
     * logo.
     */
    @OnTouch(R.id.iv_logo)
    public boolean onTouchLogo(View v, MotionEvent event) {
        // repeated taps on the logo within a second enable extra debug logging
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ++logoTouches_;
            if (logoTouchesTimer_ != null) {
                logoTouchesTimer_.cancel();
                logoTouchesTimer_ = null;
            }

            logoTouchesTimer_ = new Timer("ttt");
            logoTouchesTimer_.schedule(new TimerTask() {
                public void run() {
                    logoTouches_ = 0;
                }
            }, 1000);

            Timber.d("activity_welcome : " + String.valueOf(logoTouches_));
            // The actions fire only at exactly 10 and 20. For example, ten quick taps plant a
            // debug tree that prefixes messages for two tags. Ten more taps show a toast and
            // change nothing else.
            if (logoTouches_ == 10) {
                Toaster.showShort(this, "ok");
                Timber.plant(new Timber.DebugTree() {
                    @Override
                    protected void log(int priority, String tag, String message, Throwable t) {
                        if (tag.equals("ServiceDiscovery")) {
                            message = "\uD83D\uDD26 " + message;
                        } else if (tag.equals("DiscoveryActivity")) {
                            message = "\uD83D\uDC53 " + message;
                        }
                        super.log(priority, tag, message, t);
                    }
                });
            } else if (logoTouches_ == 20) {
                Toaster.showShort(this, "cleared");
            }
        }
        return true;
    }

    /**
     * These lifecycle and back-press overrides only delegate to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    /**
     * Up navigation closes the screen. Returning false for other items lets other handlers process
     * them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return false;

    }

    /**
     * Auth and server failures show a dialog whose confirmation opens WelcomeActivity and closes
     * this screen. Timeouts and session conflicts only inform the user. Any other error gets the
     * generic cloud-unavailable message.
     */
    private void handleError(Throwable e) {
        if (e instanceof AuthFailureException) {
            app_
                    .showConfirmDialog(
                            getLocaleString(R.string.sign_in_error_unauthorized),
                            (dialog, which) -> {
                                startActivity(new Intent(this, WelcomeActivity.class));
                                finish();
                            });
        } else if (e instanceof HostUnreachableException) {
            app_.showConfirmDialog(getLocaleString(R.string.err_rest_request_timeout), null);
        } else if (e instanceof ServerFailureException) {
            app_.showConfirmDialog(getLocaleString(R.string.err_server_unavailable),
                    (dialog, which) -> {
                        startActivity(new Intent(this, WelcomeActivity.class));
                        finish();
                    });
        } else if (e instanceof HostConflictException) {
            app_.showConfirmDialog(getLocaleString(R.string.err_session_conflict), null);
        } else {
            app_.showConfirmDialog(getLocaleString(R.string.error_branemex_cloud_unavailable), null);
        }
    }

    /**
     * Measures every row at the list's current width, with unbounded height, then sets the list's
     * height to the sum of the rows plus one divider between each pair. For example, three 60px
     * rows with 2px dividers give 180 + 2 × 2 = 184px. With no adapter, nothing changes.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // If the list has not been laid out yet, getWidth is 0, and the rows are measured against
        // a zero maximum width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a new view for each row, so
            // every row is measured without reuse.
            view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
