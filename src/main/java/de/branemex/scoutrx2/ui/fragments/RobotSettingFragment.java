/*
 * Shows and edits the settings of one robot appliance passed in the fragment arguments. onCreate
 * injects the appliance store, cloud login info and channel. For an active appliance only,
 * onCreateView calls initViewElements, which loads the software version and then calls
 * initSwitchCompat to fill the six switches from the robot's settings and ident replies. Switch
 * changes flow into checkChanged, which writes back through the data channel or to local Setting
 * keys suffixed with the hostname. The settingInitialized flag, set after the first successful
 * load, keeps checkChanged from sending anything while the switches are being filled, and stream
 * errors go through handleError.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.FragmentEvent;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.interfaces.AuthFailureException;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.HostFailureException;
import de.branemex.scoutrx2.interfaces.HostUnreachableException;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.ResourceNotFoundException;
import de.branemex.scoutrx2.interfaces.RestAPIChannel;
import de.branemex.scoutrx2.interfaces.ServerFailureException;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
import de.branemex.scoutrx2.ui.activities.ChangeRobotNameActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.RobotSettingActivity;
import de.branemex.scoutrx2.ui.activities.SoftWareUpdateActivity;
import de.branemex.scoutrx2.ui.activities.resultcontracts.AddToCloudActivityContract;
import de.branemex.scoutrx2.utils.Collections2;
import de.branemex.scoutrx2.utils.Setting;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class RobotSettingFragment extends EventedFragment  {

    @BindView(R.id.config_edit_map)
    SwitchCompat swEditMap_;

    /**
     * The list index follows this id order: 0 home vision, 1 sound, 2 24-hour mode, 3 climb, 4
     * time sync, 5 carpet. initSwitchCompat addresses switches by these indices, so reordering the
     * ids changes which setting each switch shows.
     */
    @BindViews({R.id.config_home_vision, R.id.config_sound,
                R.id.config_24hour, R.id.config_climb,
                R.id.config_time_sync, R.id.config_carpet})
    List<SwitchCompat> switches;

    @BindView(R.id.fl_robot_setting_home_vision)
    FlexboxLayout hvView;

    @BindView(R.id.fl_robot_setting_buzzle)
    FlexboxLayout buzzView;

    @BindView(R.id.fl_robot_setting_hour_mode)
    FlexboxLayout hourView;

    @BindView(R.id.fl_robot_setting_cross_over)
    LinearLayout crossVew;

    @BindView(R.id.fl_robot_setting_sync_time)
    LinearLayout syncView;

    @BindView(R.id.rl_robot_setting_invisible)
    RelativeLayout invisibleView;

    @BindView(R.id.ll_settings_change_robot_name)
    LinearLayout changeNameView;

    @BindView(R.id.ll_settings_version)
    LinearLayout versionView;

    @BindView(R.id.ll_software_update)
    LinearLayout updateView;

    @BindView(R.id.ll_settings_wifi_settings)
    LinearLayout wifiView;

    @BindView(R.id.ll_settings_add_to_cloud_layout)
    LinearLayout addToCloudView;

    /**
     * Device name read from the ident reply at the end of each successful settings load.
     */
    private String deviceName;

    /**
     * Stays false until initSwitchCompat finishes its first load; checkChanged returns early while
     * it is false.
     */
    private boolean settingInitialized = false;

    @Inject
    AppliancesStore appliancesStore;


    /**
     * Read from the "appliance" argument in onCreateView; it stays null when the fragment has no
     * arguments.
     */
    private Appliance appliance;

    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    @Inject
    IChannel channel;

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * AndroidX requires; addToCloud launches it with no input.
     */
    private ActivityResultLauncher<Void> addAppliance = registerForActivityResult(
            new AddToCloudActivityContract(),
            result -> {

            }
    );


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @Inject fields; this must run before onCreateView reads
        // cloudConnectionInfo.
        app_.getSessionComponent().inject(this);
        setHasOptionsMenu(true);

    }

    /**
     * Cached software version; -1 means it has not been fetched yet.
     */
    int swVersion = -1;
    public Observable<Integer> swVersion() {
        // A positive cached value is reused; -1 or 0 triggers a new ident request.
        if(!(swVersion<=0))
            return Observable.just(swVersion);

        return apiChannel()
                .ident()
                .observeOn(AndroidSchedulers.mainThread())
                .map(setting -> {
                    // Expects ident to map "DeviceIdentLabel" to a map whose "SWIDs" entry is a
                    // list of Doubles; any other shape fails the cast and the stream errors.
                    List<Double> ids = (List<Double>)((Map<String, Object>) setting.get("DeviceIdentLabel")).get("SWIDs");
                    // Each id becomes the string of its int value, and the element at index 1 is
                    // parsed: for example SWIDs [3.0, 105.0] gives 105. A list with fewer than two
                    // entries throws here.
                    swVersion = Integer.parseInt("" + Collections2.map(ids, id-> "" + id.intValue()).get(1));
                    return swVersion;
                });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_robot_setting, container, false);
        
        // Binds the @BindView fields and @OnClick methods to this view, so no bound field may be
        // used before this line.
        ButterKnife.bind(this, view);

        // 편집 모드 스위치는 비활성화로
        swEditMap_.setEnabled(false);

        // A missing or inactive appliance leaves isActive false: the overlay stays visible, every
        // row below is disabled and no settings are loaded.
        boolean isActive = false;
        if(getArguments() != null) {
            appliance  = (Appliance) (getArguments().getSerializable("appliance"));
            isActive = appliance != null && appliance.isActive();
        }
        invisibleView.setVisibility(isActive ? View.INVISIBLE : View.VISIBLE);
        if(isActive) {
            initViewElements(view);
        }
        changeNameView.setEnabled(isActive);
        versionView.setEnabled(isActive);
        updateView.setEnabled(isActive);
        wifiView.setEnabled(isActive);
        hvView.setEnabled(isActive);
        buzzView.setEnabled(isActive);
        hourView.setEnabled(isActive);
        crossVew.setEnabled(isActive);
        syncView.setEnabled(isActive);
        // The add-to-cloud row is made visible here only when a cloud session is logged in and the
        // app runs in CLIENT connection mode.
        if(cloudConnectionInfo.isLoggedIn() && app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLIENT) {

            addToCloudView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void initViewElements(View view) {

        final String hostname = appliance.getHostname();
        // Rows are unlocked by version. For example, version 104 enables the edit-map switch but
        // keeps the carpet row hidden, while 107 and up also shows the carpet row.
        addSubscription(swVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> {
                    try {
                        if (version >= 107) {
                            view.findViewById(R.id.setting_carpet).setVisibility(View.VISIBLE);
                        }
                        if(version>101)
                            swEditMap_.setEnabled(true);
                    }catch (Exception e) {
                        // Any failure while touching the views is rethrown with a fixed message,
                        // so the error path receives an IllegalStateException instead of the
                        // original exception.
                        throw new IllegalStateException("unexpected response");
                    }
                }, this::handleError));


        // Edit map is a phone-side preference keyed per hostname, default false; it is set before
        // its listener is attached, so this call sends nothing.
        boolean isEditEnable = Setting.get("edit_map." + hostname, Boolean.class, false);
        swEditMap_.setChecked(isEditEnable);
        swEditMap_.setOnCheckedChangeListener(this::checkChanged);
        Timber.d("ichannel ? " + channel);

        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // adds the Wi-Fi fragment once.
        RxView.clicks(view.findViewById(R.id.ll_settings_wifi_settings))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aVoid -> wifiSetting(), app_.logOnErrorHandler
                );

        initSwitchCompat(hostname);

    }

    // -- OnClickListener

    @OnClick(R.id.ll_settings_change_robot_name)
    public void onDeviceNameClicked(View view){

        Intent changeRobotNameIntent = new Intent(getActivity(), ChangeRobotNameActivity.class);
        // FLAG_ACTIVITY_NO_USER_ACTION stops the current activity from receiving onUserLeaveHint
        // for this switch.
        changeRobotNameIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivity(changeRobotNameIntent);

    }

    public void wifiSetting() {
        // Adds the fragment over this one in main_container and pushes it onto the back stack, so
        // Back returns to these settings.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main_container, new WifiSettingFragment(), "wifi_settings")
                .addToBackStack("wifi_settings")
                .commit();
    }


    @OnClick(R.id.ll_software_update)
    public void softwareUpdate() {
        Intent softwareUpdateActivityIntent = new Intent(getActivity(), SoftWareUpdateActivity.class);
        softwareUpdateActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivity(softwareUpdateActivityIntent);
    }

    @OnClick(R.id.ll_settings_add_to_cloud_layout) public void addToCloud() {
        addAppliance.launch(null);
    }

    @OnClick(R.id.ll_settings_version)
    public void versionSetting() {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main_container, new VersionFragment(), "version_settings")
                .addToBackStack("version_settings")
                .commit();
    }

    @OnClick(R.id.btn_delete_robot)
    public void removeRobot() {
        // After confirmation the appliance is deleted according to its type, then
        // AppSettingActivity is started at once without waiting for any network call. An appliance
        // of neither type only opens that screen.
        app_.showConfirmDialog(getLocaleString(R.string.confirm_delete), null, true, (dialog, which) -> {
            showProgress(getLocaleString(R.string.please_wait));
            if (appliance instanceof CloudModeAppliance) {
                try {
                    // Cloud deletion needs the injected channel to be a CloudConnectionChannel. A
                    // failed cast lands in the Throwable catch, is only logged, and skips the
                    // local removals below.
                    CloudConnectionChannel cloudChannel = (CloudConnectionChannel) channel;
                    CloudModeAppliance appliance = (CloudModeAppliance)this.appliance;
                    // The request is cut off when the fragment is destroyed, so the pause caused
                    // by the following startActivity does not stop it.
                    cloudChannel.deleteDevices(appliance.getFabNr())
                            .compose(bindUntilEvent(FragmentEvent.DESTROY).forCompletable())
                            .doOnUnsubscribe(() -> dismissProgress())
                            .subscribe(() -> {
                                        Timber.d("robot is deleted in cloud.");
                                    },
                                    e -> {
                                        // A device already missing in the cloud is only logged as
                                        // a warning, not reported to the user.
                                        if(e instanceof ResourceNotFoundException) {
                                            Timber.w("Robot to delete was not found. Removing anyway.");
                                        } else {
                                            handleError(e);
                                        }
                                    });

                    // The local store entry and credentials are removed as soon as the request is
                    // subscribed, not after it succeeds.
                    appliancesStore.remove(appliance.getHost());
                    appliancesStore.deleteCredentials(appliance.getHost());
                } catch (Throwable e) {
                    Timber.e(e, "Sending delete message failed");
                }
            }
            else if(appliance instanceof GroupModeAppliance) {

                GroupModeAppliance groupModeAppliance = (GroupModeAppliance)appliance;

                Timber.d("app to delete : %s", groupModeAppliance);

                // Group mode removes the store entry first. Deletion on the robot then runs
                // asynchronously through the REST data channel, and its errors are only logged.
                appliancesStore.remove(groupModeAppliance.getHostname());

                String hostname = ((GroupModeAppliance) appliance).getHostname();

                try {
                    // The data channel must be a RestAPIChannel. A failed cast is caught and
                    // logged, and the credentials and time-sync preference below are still
                    // removed.
                    RestAPIChannel c = (RestAPIChannel) app_.getDataChannel();
                    c.fetchDeviceItemHref()
                            .flatMap(ref -> c.deleteDevice(ref).toObservable())
                            .doOnUnsubscribe(() -> dismissProgress())
                            .subscribe(result -> {
                                Timber.d("delete result = " + result);
                            }, app_.logOnErrorHandler);
                }catch(Exception e) {
                    Timber.e(e, "error");
                }

                appliancesStore.deleteCredentials(hostname);
                Setting.remove("time_sync." + hostname);
            }
            startActivity(new Intent(getActivity(), AppSettingActivity.class));
        }, false, false);

    }

    /**
     * read setting values via ichannel
     * @param hostname
     */

    private void initSwitchCompat(final String hostname) {
        showProgress(getLocaleString(R.string.please_wait));
        addSubscription(
                Observable.combineLatest(channel.settings(), channel.ident(),
                        (setting, ident) -> {
                            return Pair.create(setting, ident);
                        })
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> dismissProgress())
                .subscribe(
                    pair -> {
                        Timber.d("pair ? " + pair);
                        Map<String, Object> setting = pair.first;
                        Timber.d("setting ? " + setting);
                        Map<String, Object> ident = pair.second;
                        // a reload sets the switches before attaching the listeners again, as the first load does
                        ViewCollections.run(switches, (SwitchCompat aSwitch, int index) ->
                                aSwitch.setOnCheckedChangeListener(null));
                        // A missing or non-Boolean value throws while a switch is being set; the
                        // catch logs it, and the switches after that point keep their previous
                        // state.
                        try {
                            // 홈 비전
                            Boolean isRxCamera = (Boolean)setting.get("RXCamera");
                            // The home-vision row is shown when RXCamera is absent or true, and is
                            // removed from the layout only when it is false.
                            int visible = isRxCamera == null || isRxCamera ? 1 : 0;
                            getView().findViewById(R.id.fl_robot_setting_home_vision).setVisibility(visible == 0 ? View.GONE : View.VISIBLE);

                            // 시간 동기화
                            boolean isEnable = Setting.get("time_sync." + hostname, true);
                            // Time sync is a phone-side preference per hostname, with true as the
                            // default.
                            switches.get(4).setChecked(isEnable);

                            // 홈 비전
                            boolean isPairing = appliancesStore.getVideoKeyByHostname(hostname).isPresent();
                            // Home vision is checked when the store holds a video key for this
                            // hostname, not from a robot setting.
                            switches.get(0).setChecked(isPairing);

                            // Sound
                            switches.get(1).setChecked((Boolean)setting.get("Sound"));

                            // 24 시간 모드
                            switches.get(2).setChecked((Boolean)setting.get("RX24HourMode"));

                            // Crossover Mode
                            switches.get(3).setChecked(((Double)setting.get("RXClimbMode")) == 7.0);

                            // carpet
                            switches.get(5).setChecked((Boolean)setting.get("RXCarpetDetection"));


                        } catch (Exception e) {
                            // The failure is only logged; the listeners are still reattached
                            // below.
                            Timber.e(e, "failed to oldSet defaults : activity_robot_setting = %s", setting);
                        }
                        // set change listener after initialized switch state
                        ViewCollections.run(switches, (SwitchCompat aSwitch, int index) ->
                                aSwitch.setOnCheckedChangeListener(this::checkChanged));

                        // Runs after the listeners are attached; a missing DeviceName throws here
                        // and leaves settingInitialized false.
                        deviceName = ident.get("DeviceName").toString();
                        settingInitialized = true;
                    }, this::handleError));
    }

    /**
     *  opens the video key pairing screen that fits the robot's software version
     */

    public void videoKeyPairing(){

        // Picks the pairing screen by version: 103 to 108 uses the two-button fragment, 109 and up
        // the one-button fragment, and 102 or below opens nothing.
        swVersion().subscribe(
                swVersion -> {
                    Fragment f = null;

                    if (swVersion > 102 && swVersion <= 108) {
                        f = new VideoKeyPairingTwoButtonFragment();
                    } else if (swVersion >= 109) {
                        f = new VideoKeyPairingOneButtonFragment();
                    }

                    Bundle arguments = new Bundle();
                    arguments.putString("hostname", appliance.getHostname());
                    if(f!=null)
                        f.setArguments(arguments);

                    if (f == null)
                        return;

                    getActivity().getSupportFragmentManager()
                            .beginTransaction().add(R.id.main_container, f, "pairing")
                            .addToBackStack("pariring").commit();

                }, this::handleError
        );
    }

    /**
     * receive setting change via button click
     * @param buttonView
     * @param isChecked
     */
    public void checkChanged(CompoundButton buttonView, boolean isChecked) {
        // Every change is ignored until the first settings load has finished, so programmatic
        // setChecked calls during that load send nothing.
        if (!settingInitialized) return;
        Timber.d("check changed : " + buttonView + " - " + isChecked);
        // This local channel is the application's current data channel and hides the injected
        // field within this method.
        IChannel channel = ScoutApplication.getInstance().getDataChannel();

        Completable setting = null;
        final String hostname = appliance.getHostname();

        switch (buttonView.getId()) {
            case R.id.config_time_sync:
                Setting.set("time_sync." + hostname, isChecked);
                // Turning time sync off only stores the preference; turning it on also asks the
                // robot to sync its time.
                if(isChecked){
                    setting = channel.timeSync();
                }
                break;
            case R.id.config_edit_map:
                // Edit map is stored on the phone only; nothing is sent to the robot.
                Setting.set("edit_map." + hostname, isChecked);
                break;
            case R.id.config_home_vision:
                // Unchecking asks for confirmation. Yes deletes the key on the robot and, once
                // that completes, in the store. No reloads all switches, which checks home vision
                // again because the key is still stored.
                if (!isChecked) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(R.string.setting_explanation_disable_video);
                    builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                        apiChannel()
                                .deleteVideoKey()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe( () -> {
                                    appliancesStore.deleteVideoKey(hostname);
                                }, this::handleError);
                    });
                    builder.setNegativeButton(R.string.no, (dialog, which) -> {
                        initSwitchCompat(hostname);
                    });
                    builder.show();
                }
                else {
                    videoKeyPairing();
                }
                break;
            case R.id.config_sound:
                setting = channel.updateSetting("Sound", isChecked);
                break;
            case R.id.config_24hour:
                setting = channel.updateSetting("RX24HourMode", isChecked);
                break;
            case R.id.config_climb:
                // Climb mode is numeric on the robot: checked sends 7 and unchecked sends 0.
                // initSwitchCompat shows the switch checked only for exactly 7.0, so a stored 3
                // reads as unchecked.
                setting = channel.updateSetting("RXClimbMode", isChecked ? 7 : 0);
                break;
            case R.id.config_carpet:
                setting = channel.updateSetting("RXCarpetDetection", isChecked);
                break;
            default:
                break;
        }
        // Only the robot-side cases produce a Completable; edit map, home vision and turning time
        // sync off send nothing from here.
        if (setting != null)
            addSubscription(
                    setting.subscribe(
                    () -> {
                        Timber.d("setting saved");
                    }, this::handleError));
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the app-level settings menu item while this screen is shown.
        MenuItem item = menu.findItem(R.id.settings);
        if(item != null)
            item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles stream errors according to the host activity. In MainActivity or
     * RobotSettingActivity, auth, unreachable-host and server failures show a message and end the
     * session, a HostFailureException only shows an error, and anything else is logged. In any
     * other host activity the error is only logged.
     */
    private void handleError(Throwable throwable) {
        Timber.e(throwable);
        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity == null) return;

            if (throwable instanceof AuthFailureException) {
                mainActivity.showErrorAndFinishSession(getLocaleString(R.string.sign_in_error_unauthorized));

            } else if (throwable instanceof HostUnreachableException) {
                mainActivity.showErrorAndFinishSession(getLocaleString(R.string.err_rest_request_timeout));

            } else if (throwable instanceof ServerFailureException) {
                mainActivity.showErrorAndFinishSession(getLocaleString(R.string.err_server_unavailable));

            } else if (throwable instanceof HostFailureException) {
                mainActivity.showError(getLocaleString(R.string.static_err_content));

            } else {
                Timber.e(throwable, "Unknown error: %s", throwable.getMessage());
            }
        }
        else if(activity instanceof RobotSettingActivity){

            RobotSettingActivity mainActivity = (RobotSettingActivity) getActivity();
            if (mainActivity == null) return;

            if (throwable instanceof AuthFailureException) {
                mainActivity.showErrorAndFinishSession(getLocaleString(R.string.sign_in_error_unauthorized));
            } else if (throwable instanceof HostUnreachableException) {
                mainActivity.showErrorAndFinishSession(getLocaleString(R.string.err_rest_request_timeout));
            } else if (throwable instanceof ServerFailureException) {
                mainActivity.showErrorAndFinishSession(getLocaleString(R.string.err_server_unavailable));
            } else if (throwable instanceof HostFailureException) {
                mainActivity.showError(getLocaleString(R.string.static_err_content));
            } else {
                Timber.e(throwable, "Unknown error: %s", throwable.getMessage());
            }

        }
    }

}
