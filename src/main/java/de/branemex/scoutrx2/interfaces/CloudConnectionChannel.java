/*
 * Connects the app to a robot appliance in cloud mode. Account calls such as login, signup, token
 * refresh, logout, password and push settings go through Retrofit interfaces built fresh for each
 * call against the stored REST host. Robot calls go one of two ways: REST calls on RestInterface
 * use the path "Devices" plus the current fab number, and map, position and RTC calls go through
 * the WebSocketManager that connect creates. The class shares state through cloudConnectionInfo
 * (host, app token, language, email), persisted Setting keys, currentUser, appliance and
 * webSocketManager. So login, registerUser or tryAutoCloudLogin should run before the other cloud
 * calls, and connect must run before any websocket-based method. Most HTTP failures are turned
 * into typed exceptions by defaultErrorHandling.
 */
package de.branemex.scoutrx2.interfaces;

import android.provider.Settings;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit.Ok3Client;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.cloudconnection.msgs.AccountLink;
import de.branemex.scoutrx2.cloudconnection.msgs.AccountLinkingRequest;
import de.branemex.scoutrx2.cloudconnection.msgs.Credential;
import de.branemex.scoutrx2.cloudconnection.msgs.RefreshAppTokenRequest;
import de.branemex.scoutrx2.cloudconnection.msgs.Salutation;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapBlockedArea;
import de.branemex.scoutrx2.dto.MapData;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.dto.MapLabel;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.dto.PushSettings;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.dto.SoftAP;
import de.branemex.scoutrx2.dto.Wlan;
import de.branemex.scoutrx2.msgs.CommandResponse;
import de.branemex.scoutrx2.msgs.GetBlockListResponse;
import de.branemex.scoutrx2.msgs.GetFavoriteListResponse;
import de.branemex.scoutrx2.msgs.GetLabelListResponse;
import de.branemex.scoutrx2.msgs.GetScheduleListResponse;
import de.branemex.scoutrx2.msgs.LocaleV3Response;
import de.branemex.scoutrx2.rest.msgs.Command;
import de.branemex.scoutrx2.rest.msgs.SoftAPRequest;
import de.branemex.scoutrx2.rest.msgs.WlanRequest;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.Collections2;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Maps;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RatingManager;
import de.branemex.scoutrx2.utils.RestUtils;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * eventsSubject_, which is handed to each WebSocketManager, is not declared here, so it is
 * inherited from BaseAPIChannel.
 */
public class CloudConnectionChannel extends BaseAPIChannel {

    /**
     * Holds the REST host, app token, language and email of the current session. login,
     * registerUser, tryAutoCloudLogin and logout change it, getCloudRestHost reads it, and it is
     * also passed to every WebSocketManager.
     */
    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    /**
     * Receives the video view in setVideoView and is given to each WebSocketManager for signaling.
     */
    @Inject
    ISignalingManager signalManager;

    /**
     * Base OkHttp client wrapped by every Retrofit adapter here. cloudInterface and
     * cloudV3Interface add headers through newBuilder, which makes a separate client, so this
     * instance itself is never changed.
     */
    @Inject
    OkHttpClient httpsClient;

    /**
     * Queried in startRTCSession for credentials keyed by the appliance hostname.
     */
    @Inject
    AppliancesStore appliancesStore;

    /**
     * Injected Gson used only as the converter for rx2Interface. cloudInterface and
     * cloudV3Interface build their own default Gson instead.
     */
    @Inject
    Gson gson;

    /**
     * Replaced with a new instance on every login. close unsubscribes and clears it before tearing
     * down the websocket.
     */
    private CompositeSubscription allSubscriptions = new CompositeSubscription();

    /**
     * Set only by connect. startRTCSession, loadMap, position, the list methods and setDeviceName
     * dereference it, so they need a prior connect.
     */
    private CloudModeAppliance appliance;

    /**
     * Set by login with the password as entered, and by tryAutoCloudLogin with a null password.
     * logout resets it to null.
     */
    private Credential currentUser = null;

    /**
     * Guards close so only one teardown runs at a time. It goes back to false when the async
     * teardown terminates, whether it succeeds or fails.
     */
    private AtomicBoolean closing = new AtomicBoolean(false);

    /**
     * Cleared to false once an async close completes successfully.
     */
    private AtomicBoolean connected_ = new AtomicBoolean(false);

    /**
     * Created anew in each connect. Stays null until then, which close and finishRTCSession check
     * for.
     */
    private WebSocketManager webSocketManager;

    /**
     * With an injected constructor the annotated fields are filled in after construction, so they
     * are still null inside this body.
     */
    @Inject
    public CloudConnectionChannel() {
    }

    /**
     * Returns null before any login and after logout. After an automatic login the credential
     * carries only the stored email.
     */
    public Credential getCurrentUser() {
        return currentUser;
    }

    /**
     * Emits the raw device groups as untyped maps, one per group with "host", "groupId" and
     * "devices". listAppliances flattens and filters them.
     */
    public Observable<List<Map<String, Object>>> devices() {
        return cloudInterface(getCloudRestHost())
                .devices()
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting appliance list"));
    }

    /**
     * Same pattern as devices: an untyped list from the cloud, with errors mapped by
     * defaultErrorHandling.
     */
    public Observable<List<Map<String, Object>>> getGroupKeyId() {
        return cloudInterface(getCloudRestHost())
                .getGroupKeyId()
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting group key id"));
    }

    /**
     * sLocale must contain a hyphen. For "en-gb" the part "gb" is sent as the path argument and
     * the whole "en-gb" goes out as Accept-Language. With no hyphen, temp[1] throws synchronously
     * before any Observable is returned.
     */
    public Observable<List<Salutation>> salutations(String sLocale) {
        String[] temp = sLocale.split("-");
        Timber.d("ZZZZZZZZZZ " + temp);
        return cloudInterface(getCloudRestHost(), sLocale, true)
                .salutations(temp[1])
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting salutations"));
    }

    /**
     * Sends the new password with the email. A 400 becomes a MalformedRequestException carrying
     * the server's own message, and every other failure goes through defaultErrorHandling.
     */
    public Completable customerPassword(String email, String password) {
        return cloudInterface(getCloudRestHost())
                .customerPassword(new CloudConnectionInterface.CustomerPasswordBody(password, email))
                .onErrorResumeNext(e -> {
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        RetrofitError re = (RetrofitError) e;
                        // Network errors without a response skip this block and are mapped by
                        // defaultErrorHandling.
                        int ret = re.getResponse().getStatus();

                        // Stays null if the body is not a TypedByteArray or reading it fails, so
                        // the default message is kept.
                        String content = null;
                        try {
                            content = new String(((TypedByteArray) re.getResponse().getBody()).getBytes());
                        } catch (Exception excep) {
                            // no handle
                        }

                        // Only 400 is handled here, so the server's message can be passed on.
                        // defaultErrorHandling would also map a 400, but only with a generic text.
                        if (ret == 400) {
                            String defaultMessage = "Malformed request when " + "changing password";
                            String errorMessage = defaultMessage;
                            if (content != null) {
                                // A readable body is parsed as a JSON object and replaces the
                                // default with its "message" value. If that key is absent,
                                // errorMessage becomes null.
                                Map<String, Object> msg = new Gson().fromJson(content, new TypeToken<Map<String, Object>>() {
                                }.getType());
                                errorMessage = (String) msg.get("message");
                            }
                            return Observable.error(new MalformedRequestException(errorMessage, ret, re));
                        }
                    }
                    return defaultErrorHandling(e, "changing password");
                }).toCompletable()
;
    }

    /**
     * Submits the customer's postal details. Its error handling matches customerPassword: a 400
     * carries the server message, and anything else goes through defaultErrorHandling.
     */
    public Completable customerServiceForm(String salutation, String firstname, String lastname, String street, String zip, String city) {
        return cloudInterface(getCloudRestHost())
                .customerServiceForm(new CloudConnectionInterface.CustomerServiceFormBody(salutation, firstname, lastname, street, zip, city))
                .onErrorResumeNext(e -> {
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        RetrofitError re = (RetrofitError) e;
                        int ret = re.getResponse().getStatus();

                        String content = null;
                        try {
                            content = new String(((TypedByteArray) re.getResponse().getBody()).getBytes());
                        } catch (Exception excep) {
                            // no handle
                        }

                        if (ret == 400) {
                            String defaultMessage = "Malformed request when " + "customer service form";
                            String errorMessage = defaultMessage;
                            if (content != null) {
                                Map<String, Object> msg = new Gson().fromJson(content, new TypeToken<Map<String, Object>>() {
                                }.getType());
                                errorMessage = (String) msg.get("message");
                            }
                            return Observable.error(new MalformedRequestException(errorMessage, ret, re));
                        }
                    }
                    return defaultErrorHandling(e, "customer service form");
                })
                .toCompletable();
    }

    /**
     * The locale code becomes a hyphenated tag, so "de_CH" becomes "de-CH". This tag is sent as
     * Accept-Language and stored as cloud_lang. The app token always goes into
     * cloudConnectionInfo, but it is persisted only when saveToken is true.
     */
    public Completable login(Credential credential, BranemexLocale locale, boolean saveToken) {
        String sLocale = locale.getCode().replaceAll("_", "-");
        allSubscriptions = new CompositeSubscription();

        // The REST host is stored before the request, and both are set again on success.
        cloudConnectionInfo.setHostRest(locale.getEndpointRest());
        // Persisting the host before the call means a later tryAutoCloudLogin reads the same host
        // even if this login fails.
        Setting.set("cloud.host.rest", locale.getEndpointRest());

        return cloudInterface(getCloudRestHost(), sLocale, true)
                .login(credential)
                .doOnNext(r -> {
                    Setting.set("prev_email", credential.getEmail());
                    cloudConnectionInfo.setAppToken(r.appToken);
                    if (saveToken) {
                        Setting.set("cloud_app_token", r.appToken);
                        // Stored as an HTTP date string that tryAutoCloudLogin parses back for its
                        // 30-day age check.
                        Setting.set("key.cloud.last_token_time", NetworkUtils.formatHttpDate(new Date()));
                        Setting.set("cloud_app_token_validity", r.appTokenValidity);
                        Setting.set("cloud_email", credential.getEmail());
                    }
                    Setting.set("cloud_lang", sLocale);

                    cloudConnectionInfo.setLang(sLocale);
                    cloudConnectionInfo.setEmail(credential.getEmail());
                    Setting.set("cloud.host.rest", locale.getEndpointRest());
                    Timber.d("login response: %s", r);

                    // Set last, so currentUser only changes once all settings for the session are
                    // written.
                    currentUser = credential;
                })
                .onErrorResumeNext(e -> {
                    // HTTP 412 becomes a UserBlockedException. Responses without a status and all
                    // other codes go to defaultErrorHandling.
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        RetrofitError re = (RetrofitError) e;
                        int ret = re.getResponse().getStatus();
                        switch (ret) {
                            case 412:
                                return Observable.error(new UserBlockedException("User blocked when " +
                                        "logging in", ret, re));
                        }
                    }
                    return defaultErrorHandling(e, "logging in");
                   }).toCompletable();
    }

    /**
     * Fetches a TAN from the cloud. registerHost takes a TAN as its first argument.
     */
    public Observable<CloudConnectionInterface.TANResponse> getTAN() {
        return cloudInterface(getCloudRestHost())
                .getTAN()
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting TAN"));
    }

    /**
     * Emits true if the stored token is still fresh or a refresh succeeds, and false if no token
     * is stored. For example, a token saved 10 days ago is 864000 seconds old, which is below
     * 2592000, so it is reused with no request. At 40 days it is 3456000 seconds old, so a refresh
     * is sent.
     */
    public Observable<Boolean> tryAutoCloudLogin() {

        String restHost = Setting.get("cloud.host.rest");
        String lastTokenTimeString = Setting.get("key.cloud.last_token_time");
        String token = Setting.get("cloud_app_token");

        // Loaded before any check, so getCloudRestHost uses the persisted host, or its default if
        // none is stored. The token slot is set even when the value is null.
        cloudConnectionInfo.setHostRest(restHost);
        cloudConnectionInfo.setAppToken(token);

        // A token without a stored timestamp skips the age check and goes straight to a refresh.
        if (lastTokenTimeString != null && token != null) {
            Date lastTokenTime = NetworkUtils.parseHttpDate(lastTokenTimeString);
            Date now = new Date();

            // token younger than 30 days is used as is
            if (lastTokenTime != null && (now.getTime() - lastTokenTime.getTime()) / 1000 < 2592000L) {
                Timber.d("token is valid. no need to refresh");
                String email = Setting.get("cloud_email");
                currentUser = new Credential(email, null);
                String sLocale = Setting.get("cloud_lang", "en-gb");
                cloudConnectionInfo.setLang(sLocale);
                cloudConnectionInfo.setEmail(email);
                return Observable.just(true);
            }
        }

        // With no token stored, nothing is sent and the result is false.
        if (token == null) {
            return Observable.just(false);
        }

        cloudConnectionInfo.setAppToken(token);

        // may need to refresh token
        return cloudInterface(getCloudRestHost())
                .refreshAppToken(new RefreshAppTokenRequest(token))
                .doOnNext(r -> {
                    Setting.set("cloud_app_token", r.getAppToken());
                    cloudConnectionInfo.setAppToken(r.getAppToken());
                    Setting.set("key.cloud.last_token_time", NetworkUtils.formatHttpDate(new Date()));
                })
                .onErrorResumeNext(e -> {
                    // On failure only the in-memory token is cleared. The persisted token stays,
                    // and the error reaches the caller through defaultErrorHandling.
                    cloudConnectionInfo.setAppToken(null);
                    return defaultErrorHandling(e, "refreshing app token");
                })
                .doOnCompleted(() -> {
                    String email = Setting.get("cloud_email");
                    currentUser = new Credential(email, null);

                    String sLocale = Setting.get("cloud_lang", "en-gb");
                    cloudConnectionInfo.setLang(sLocale);
                    cloudConnectionInfo.setEmail(email);
                })
                .map(rarRes -> {
                    return true;
                });
    }

    /**
     * Local state is cleared only after the server answers logout. On error the token and settings
     * stay. prev_email and cloud_lang are never removed here.
     */
    public Completable logout() {
            return cloudInterface(getCloudRestHost())
                .logout(EmptyOutput.INSTANCE)
                .doOnNext(e -> {
                    Setting.remove("cloud_app_token");
                    Setting.remove("key.cloud.last_token_time");
                    Setting.remove("cloud_app_token_validity");
                    Setting.remove("cloud_email");
                    Setting.remove("cloud.host.rest");

                    Timber.d("login setting cleared");
                    cloudConnectionInfo.clear();
                    currentUser = null;
                })
                .onErrorResumeNext(e -> defaultErrorHandling(e, "logging out"))
                .toCompletable();
    }

    /**
     * The device is identified by its Android ID together with a fixed app identifier. Each V4
     * device entry is copied into PushSettings with its id and info and error flags. An HTTP 404
     * emits null instead of an error, meaning no configuration exists.
     */
    public Observable<PushSettings> getPushConfiguration() {
        String id = Settings.Secure.getString(
                ScoutApplication.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        return cloudInterface(getCloudRestHost())
                .getPushConfigurationV4(
                        "de.branemex.ScoutRX2",
                        id)
                .flatMap(r -> {
                    PushSettings pushSettings = new PushSettings();
                    for (CloudConnectionInterface.PushDeviceV4 d : r.devices) {
                        pushSettings.addDevice(new PushSettings.Device(d.deviceId, d.info, d.error));
                    }

                    return Observable.just(pushSettings);
                })
                .onErrorResumeNext(e -> {
                    // Only a 404 with an actual response counts as "not configured". Every other
                    // failure is logged and mapped by defaultErrorHandling.
                    if ((e instanceof RetrofitError)
                            && ((RetrofitError) e).getResponse() != null
                            && ((RetrofitError) e).getResponse().getStatus() == 404) {
                        return Observable.just(null);
                    } else {
                        Timber.e(e, "Error getting push notification config: %s", e.getMessage());
                        return defaultErrorHandling(e, "getting push configuration");
                    }
                });

    }

    /**
     * Uses the same Android ID and app identifier as getPushConfiguration. A 404 becomes a
     * ResourceNotFoundException so callers can tell "nothing to delete" apart from other failures.
     */
    public Completable deletePushConfiguration() {
        String id = Settings.Secure.getString(
                ScoutApplication.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        return cloudInterface(getCloudRestHost())
                .deletePushConfigurationV4(
                        "de.branemex.ScoutRX2",
                        id)
                .onErrorResumeNext(e -> {
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        int status = ((RetrofitError) e).getResponse().getStatus();
                        if (status == 404) {
                            return Observable.error(new ResourceNotFoundException("No push configuration found for given parameters", (RetrofitError) e));
                        }
                    }

                    return defaultErrorHandling(e, "deleting push configuration");
                })
                .toCompletable();
    }

    /**
     * A ResourceNotFoundException is replaced by an empty PushSettings. The map then returns false
     * for a null result, for null devices and for an empty device list.
     */
    public Observable<Boolean> isPushEnabled() {
        return getPushConfiguration()
                .onErrorResumeNext(e -> {
                    if (e instanceof ResourceNotFoundException) {
                        return Observable.just(new PushSettings());
                    } else {
                        return Observable.error(e);
                    }
                })
                .map(r -> {
                    if (r == null || r.getDevices() == null || r.getDevices().isEmpty()) {
                        return false;
                    } else {
                        // Only the first device is checked. Push counts as enabled when its error
                        // or its info flag is set.
                        PushSettings.Device d = r.getDevices().get(0);
                        return (d.isError() || d.isInfo());
                    }
                });
    }

    /**
     * Always sends the V4 body, which holds both the token and the settings.
     */
    public Completable setPushConfiguration(String token, PushSettings pushSettings) {
        return setPushConfigurationV4(token, pushSettings);
    }

    /**
     * Sends only the push token, in the V3 request body.
     */
    private Completable setPushConfigurationV3(String token) {
        return cloudInterface(getCloudRestHost())
                .setPushConfigurationV3(new CloudConnectionInterface.SetPushConfigurationRequestBodyV3(token))
                .onErrorResumeNext(e -> defaultErrorHandling(e, "setting push configuration"))
                .toCompletable();

    }

    /**
     * Pairs the push token with the full PushSettings in one V4 body. Failures are logged before
     * being mapped by defaultErrorHandling.
     */
    private Completable setPushConfigurationV4(String token, PushSettings pushSettings) {
        CloudConnectionInterface.SetPushConfigurationRequestBodyV4 body = new CloudConnectionInterface.SetPushConfigurationRequestBodyV4(token, pushSettings);
        return cloudInterface(getCloudRestHost())
                .setPushConfigurationV4(body)
                .onErrorResumeNext(e -> {
                    Timber.e(e, "Error setting push notification config: %s", e.getMessage());
                    return defaultErrorHandling(e, "setting push configuration");
                })
                .doOnNext(res -> {
                    Timber.d(res.toString());
                }).toCompletable()
                .doOnCompleted(() -> {
                    Timber.d("Done");
                });
    }

    /**
     * The appliance must be a CloudModeAppliance, because the cast throws otherwise. An optional
     * time sync is started first, then the websocket endpoint is fetched and opened. Any error in
     * the endpoint or open steps records a CONNECT_FAIL rating event and still reaches the caller.
     */
    @Override
    public Observable<Boolean> connect(Appliance appliance) {
        this.appliance = (CloudModeAppliance) appliance;
        String host = this.appliance.getHostname();
        Timber.d("Connect to host %s", host);

        // The flag is stored per host, so for hostname "robot1" the key is "time_sync.robot1". It
        // defaults to true.
        boolean autoTimeSync = Setting.get("time_sync." + host, true);
        Timber.d("time sync config : %b", autoTimeSync);
        if (autoTimeSync) {
            Timber.d("Performing time sync");
            // Subscribed separately and never awaited, so a failed time sync is only logged and
            // never stops the connection.
            timeSync()
                    .subscribe(
                            () -> Timber.d("Time sync done"),
                            e -> Timber.e(e, "Error performing time sync: %s", e.getMessage()));
        }

        Timber.d("Requesting websocket endpoint");
        return getEndpoint()
                .flatMap(endpoint -> {

                    Timber.d("Websocket endpoint received (%s)", endpoint);

                    Timber.d("Opening websocket");

                    // A new manager is bound to the appliance just set, the shared connection
                    // info, the signaling manager and the inherited events subject.
                    webSocketManager = new WebSocketManager(this.appliance, cloudConnectionInfo, signalManager, eventsSubject_);
                    return webSocketManager.openEndpoint(httpsClient, endpoint);
                })
                .doOnError(e -> {
                    RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.CONNECT_FAIL);
                    Timber.e(e, "Error connecting to robot: %s", e.getMessage());
                });

    }

    /**
     * Needs an earlier connect, because webSocketManager is dereferenced without a null check.
     */
    @Override
    public Observable<Boolean> stopConnection()
    {
        webSocketManager.stopConnection();
        return super.stopConnection();
    }

    /**
     * Sends the email with sLocale as Accept-Language. The result is true only for status 204, so
     * any other success status, such as 200, emits false.
     */
    public Observable<Boolean> passwordReset(String sEmail, String sLocale) {
        return cloudInterface(getCloudRestHost(), sLocale, true)
                .passwordReset(Maps.of("email", (Object) sEmail))
                .map(response -> response.getStatus() == 204)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "resetting password"));
    }

    /**
     * Flattens each group's devices and copies the group's host and groupId into every device map,
     * which changes those maps. It keeps only devices whose DeviceType is 23, converts them, and
     * sorts by device name and then fab number.
     */
    public Observable<List<CloudModeAppliance>> listAppliances() {
        return devices()
                .flatMap(Observable::from)
                .flatMap(deviceGroup -> {
                    String host = (String) deviceGroup.get("host");
                    String groupId = (String) deviceGroup.get("groupId");

                    List<Map<String, Object>> devices = (List<Map<String, Object>>) deviceGroup.get("devices");

                    return Observable.from(devices)
                            .map(device ->
                            {
                                // add host and groupId to device map
                                device.put("host", host);
                                device.put("groupId", groupId);
                                return device;
                            });
                })
                .filter(device -> {
                    // only keep robots
                    Map<String, Object> ident = (Map<String, Object>) device.get("ident");
                    // Gson reads JSON numbers in untyped maps as Double, so the value is cast to
                    // Double before taking intValue. A device without an "ident" map fails the
                    // whole stream.
                    int type = ((Double) ident.get("DeviceType")).intValue();
                    return type == 23;
                })
                .map(CloudModeAppliance::fromMap)
                .toList()
                .map(appliances -> {
                    // The list from toList is copied into a new ArrayList before the sort.
                    ArrayList<CloudModeAppliance> ret = Lists.newArrayList(appliances);
                    Collections.sort(ret, new Ordering<CloudModeAppliance>() {
                        @Override
                        public int compare(CloudModeAppliance left, CloudModeAppliance right) {
                            // For example, "Attic" sorts before "Kitchen". Two robots both named
                            // "Kitchen" are then ordered by their fab numbers.
                            int ret = left.getDeviceName().compareTo(right.getDeviceName());

                            if (ret == 0) {
                                ret = left.getFabNr().compareTo(right.getFabNr());
                            }

                            return ret;
                        }
                    });
                    return ret;
                });


    }

    /**
     * Registers a robot using its fab number, a description and a TAN, and emits the TAN field of
     * the response.
     */
    public Observable<String> registerHost(String tan, String fab, String description) {
        return cloudInterface(getCloudRestHost())
                .registerHost(new CloudConnectionInterface.RegisterHostParam(description, fab, tan))
                .map(result -> result.tan)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "registering host " + description));
    }

    /**
     * A 404 becomes a ResourceNotFoundException for the given host. The status is saved in
     * error_state here, and again by defaultErrorHandling for other codes.
     */
    public Completable deleteDevices(String host) {
        return cloudInterface(getCloudRestHost())
                .deleteDevice(host)
                .onErrorResumeNext(e -> {
                    String msg = "deleting device " + host;
                    Timber.e(e, "Error %s: %s", msg, e.getMessage());
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        int ret = ((RetrofitError) e).getResponse().getStatus();

                        Setting.set("error_state", ret);

                        switch (ret) {
                            case 404:
                                return Observable.error(new ResourceNotFoundException("Device not found when " + msg, ret, (RetrofitError) e));
                        }
                    }
                    return defaultErrorHandling(e, msg);
                })
                .toCompletable();
    }

    /**
     * Has no error mapping, so raw Retrofit errors reach the caller.
     */
    public Observable<List<LocaleV3Response>> localesV3() {
        return cloudInterface(getCloudRestHost())
                .localesV3();
    }

    /**
     * Uses the V3 interface with a JSON Content-Type and no language override. Errors are passed
     * on unmapped.
     */
    public Observable<AccountLink> accountLinking() {
        return cloudV3Interface(getCloudRestHost(), null)
                .accountLinking()
                .doOnNext(l-> {
                    Timber.d("account link map : "+l);
                });
    }

    /**
     * Posts the email and password as an AccountLinkingRequest and ignores the body. Errors reach
     * the caller unmapped.
     */
    public Completable requestAccountLinking(String email, String password) {
        return cloudV3Interface(getCloudRestHost(), null)
                .requestAccountLinking(new AccountLinkingRequest(email, password))
                .doOnNext(l-> {
                    Timber.d("account link response : "+l);
                }).toCompletable();
    }

    /**
     * Maps errors on its own terms: both 500 and 503 give ServerFailureException, which differs
     * from defaultErrorHandling, where 503 means CloudTimeoutException. Any other status, or a
     * failure without a response, becomes a CommunicationException.
     */
    public Observable<List<BranemexLocale>> locales() {
        return cloudInterface(getCloudRestHost())
                .localesV3()
                .onErrorResumeNext(e -> {

                    String msg = "getting locales";
                    Timber.e(e, "Error %s: %s", msg, e.getMessage());
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        int ret = ((RetrofitError) e).getResponse().getStatus();

                        Setting.set("error_state", ret);

                        switch (ret) {
                            case 503:
                            case 500:
                                return Observable.error(new ServerFailureException("Internal server error " + msg, ret, (RetrofitError) e));
                        }

                        return Observable.error(new CommunicationException("Unknown return code " + ret + " when " + msg, ret, (RetrofitError) e));
                    }

                    return Observable.error(new CommunicationException("Unknown error when " + msg, e));
                })
                .map(rslt -> {
                    List<BranemexLocale> res = Lists.newArrayList();

                    // Inactive locales are skipped. One BranemexLocale is made for each contact
                    // language, with code language_country taken from the first listed country.
                    // For example, languages de and fr with country CH give "de_CH" and "fr_CH".
                    for (LocaleV3Response r : rslt) {
                        if (!r.isActive()) {
                            continue;
                        }

                        // Only the first listed country is used, so each active locale needs at
                        // least one country.
                        String countryCode = r.getCountries().get(0).getIso();

                        for (LocaleV3Response.ContactLangauge contactLangauge : r.getContact().getLanguages()) {
                            BranemexLocale locale = new BranemexLocale();
                            String langCode = contactLangauge.getIso();
                            String code = langCode + "_" + countryCode;
                            locale.setCode(code);

                            List<LocaleV3Response.MCSConfigItem> mcsConfigItems =
                                    r.getMcsConfig().getDnsNames();

                            // The "rest" DNS entry supplies the host that login and registerUser
                            // store as the REST endpoint. If it is missing, the endpoint is left
                            // unset.
                            LocaleV3Response.MCSConfigItem endpointRestItem =
                                    Iterables2.find(mcsConfigItems, n -> n.getType().equals("rest"));
                            if (endpointRestItem != null) {
                                locale.setEndpointRest(endpointRestItem.getHost());
                            }

                            // The "websocket" DNS entry is copied in the same way, and is likewise
                            // left unset when absent.
                            LocaleV3Response.MCSConfigItem endpointWebsocketItem =
                                    Iterables2.find(mcsConfigItems, n -> n.getType().equals("websocket"));

                            if (endpointWebsocketItem != null) {
                                locale.setEndpointWebsocket(endpointWebsocketItem.getHost());
                            }

                            res.add(locale);
                        }
                    }

                    return res;
                });
    }

    /**
     * Cloud mode has no local setup step, so this is intentionally empty.
     */
    @Override
    public void prepare() {
        // nothing to prepare for cloud mode
    }

    /**
     * Signs up with the same locale handling as login. The returned app token is kept only in
     * memory and is never persisted. currentUser is not set.
     */
    public Completable registerUser(BranemexLocale locale, Map<String, Object> accountDTO) {
        String sLocale = locale.getCode().replaceAll("_", "-");
        cloudConnectionInfo.setHostRest(locale.getEndpointRest());
        Setting.set("cloud.host.rest", locale.getEndpointRest());

        return cloudInterface(getCloudRestHost(), sLocale, false)
                .signup(accountDTO)
                .doOnNext(r -> {
                    String email = (String) accountDTO.get("email");
                    Setting.set("prev_email", email);
                    cloudConnectionInfo.setAppToken(r.appToken);

                    cloudConnectionInfo.setHostRest(locale.getEndpointRest());
                    Setting.set("cloud_lang", sLocale);

                    cloudConnectionInfo.setLang(sLocale);
                    cloudConnectionInfo.setEmail(email);

                    Setting.set("cloud.host.rest", locale.getEndpointRest());
                    Timber.d("login response: %s", r);
                }).onErrorResumeNext(e -> {
                    String msg = "registering user";
                    Timber.e(e, "Error %s: %s", msg, e.getMessage());
                    if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                        RetrofitError re = (RetrofitError) e;
                        int ret = re.getResponse().getStatus();

                        // Saved before mapping, so the UI can read the last failing status even
                        // for codes mapped below.
                        Setting.set("error_state", ret);

                        String content = null;
                        try{
                            content = new String(((TypedByteArray)re.getResponse().getBody()).getBytes());
                        }catch(Exception ex){
                            // No-handle
                        }

                        // A 400 carries the server's "message" when the body is readable. 500 and
                        // 503 become ServerFailureException, and any other status becomes a
                        // CommunicationException.
                        switch (ret) {
                            case 400:
                                String defaultMessage = "Malformed request when " + msg;
                                String errorMessage = defaultMessage;
                                if (content != null) {
                                    Map<String, Object> contentMsg = new Gson().fromJson(content, new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    errorMessage = (String) contentMsg.get("message");
                                }
                                return Observable.error(new MalformedRequestException(errorMessage, ret, re));
                            case 503:
                            case 500:
                                return Observable.error(new ServerFailureException("Internal server error " + msg, ret, re));
                        }
                        return Observable.error(new CommunicationException("Unknown return code " + ret + " when " + msg, ret, re));
                    }

                    return Observable.error(new CommunicationException("Unknown error when " + msg, e));

                }).toCompletable();
    }

    /**
     * Builds a new RestInterface on every call, against whatever host getCloudRestHost returns at
     * that moment.
     */
    @Override
    public RestInterface restInterface() {
        return rx2Interface();
    }

    /**
     * The cloud device id is the fab number stored in settings, not a field of the appliance.
     */
    @Override
    public String deviceId() {
        return currentFabNr();
    }

    /**
     * Unlike cloudInterface, the error handler replaces a RetrofitError that has a cause with that
     * cause. Only errors without a cause reach defaultErrorHandling as a RetrofitError with a
     * status; others become "Unknown error" CommunicationExceptions. Returns null if the adapter
     * cannot be built.
     */
    private RestInterface rx2Interface(String endpoint) {
        try {
            RestAdapter a = new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .setLogLevel(RestUtils.retrofitLogLevel())
                    .setClient(new Ok3Client(httpsClient))
                    .setConverter(new GsonConverter(gson))
                    .setErrorHandler(e -> e.getCause() != null ? e.getCause() : e)
                    .build();

            return a.create(RestInterface.class);
        } catch (Exception e) {
            Timber.e(e, "failed to create http interface");
            return null;
        }
    }

    /**
     * Always uses HTTPS on the current cloud REST host.
     */
    private RestInterface rx2Interface() {
        return rx2Interface("https://" + getCloudRestHost());
    }

    /**
     * Convenience overload used by most account calls, with no language override.
     */
    private CloudConnectionInterface cloudInterface(String host) {
        return cloudInterface(host, true);
    }

    /**
     * Delegates to the three-argument form without a locale override.
     */
    private CloudConnectionInterface cloudInterface(String host, boolean secure) {
        return cloudInterface(host, null, true);
    }

    /**
     * Builds a new adapter per call. The error handler returns each RetrofitError unchanged, so
     * the status checks in the callers can see the HTTP response. Returns null if building fails.
     */
    private CloudConnectionInterface cloudInterface(String host, String localeOverride, boolean secure) {
        try {
            // A plain default Gson is used here, not the injected one.
            Gson gson = new GsonBuilder().create();

            OkHttpClient client = httpsClient;

            if (localeOverride != null) {
                OkHttpClient.Builder langBuilder = client.newBuilder();

                // Added as an application interceptor on a derived client. header() replaces any
                // Accept-Language already on the request with the override.
                langBuilder.interceptors().add(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("Accept-Language", localeOverride)
                            .build();
                    return chain.proceed(request);
                });

                client = langBuilder.build();
            }

            RestAdapter a = new RestAdapter.Builder()
                    .setEndpoint("https://" + host)
                    .setLogLevel(RestUtils.retrofitLogLevel())
                    .setClient(new Ok3Client(client))
                    .setConverter(new GsonConverter(gson))
                    .setErrorHandler(e -> e)
                    .build();

            return a.create(CloudConnectionInterface.class);
        } catch (Exception e) {
            Timber.e(e, "failed to create http interface");
            return null;
        }
    }

    /**
     * Does nothing if connect never ran. compareAndSet lets only the first of several concurrent
     * callers start the teardown. The returned Completable finishes at once, while finishing RTC
     * and closing the websocket run asynchronously on the io scheduler.
     */
    @Override
    public Completable close(Map<String, Object> clientData) {
        if (webSocketManager == null) {
            return Completable.complete();
        }

        Timber.d("[close] start to close (flag: %b)", closing.get());
        if (closing.compareAndSet(false, true)) {
            Timber.d("[close] about to close cloud connection channel");
            allSubscriptions.unsubscribe();
            allSubscriptions.clear();

            Timber.d("[close] finishRTCSession");
            finishRTCSession()
                    .andThen(webSocketManager.close())
                    .subscribeOn(Schedulers.io())
                    .doOnTerminate(() -> {
                        // Reset on success and on error alike, so a failed close does not block
                        // later ones.
                        closing.set(false);
                        Timber.d("[close] closing flag to false");
                    }).subscribe(() -> {
                // Cleared only when both RTC finish and websocket close succeed.
                connected_.set(false);
            }, e -> {
                Timber.e(e, "error(trace)");
            });
        }

        return Completable.complete();
    }

    /**
     * Needs a prior connect. The second element of the stored credential pair is the video key,
     * applied to the appliance only when present. The manager then starts RTC using a fresh cloud
     * interface.
     */
    @Override
    public Completable startRTCSession() {
        Pair<Optional<String>, Optional<String>> credential = appliancesStore.credentials(appliance.getHostname());

        if (credential.second.isPresent()) {
            appliance.setVideoKey(credential.second.get());
        }

        return webSocketManager.startRTCSession(cloudInterface(getCloudRestHost()));
    }

    @Override
    public Completable finishRTCSession() {

        // Clearing the view may throw, so the error is logged and the teardown carries on.
        try {
            setVideoView(null);
        } catch (Exception e) {
            Timber.e(e, "Error clearing video view");
        }

        // Without a manager there is no session to end, so it completes at once.
        if (webSocketManager != null) {
            return webSocketManager.finishRTCSession();
        } else {
            return Completable.complete();
        }
    }

    /**
     * Passing null detaches the current view, as finishRTCSession does.
     */
    @Override
    public void setVideoView(VideoStreamsView view) {
        signalManager.setVideoView(view);
    }

    /**
     * REST path parts are the literal "Devices" and the stored fab number.
     */
    @Override
    public Observable<GetScheduleListResponse> listSchedules() {
        return rx2Interface().listSchedule("Devices", currentFabNr())
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting schedules"));
    }

    /**
     * Emits the deleted id once the call succeeds.
     */
    @Override
    public Observable<Integer> deleteSchedule(int id) {
        return rx2Interface().deleteSchedule("Devices", currentFabNr(), id)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "deleting schedule " + id))
                .map(r -> id);
    }

    /**
     * A null or empty result list counts as a failure, and so does any entry with a "Failure" key.
     * Otherwise the input schedule is emitted unchanged, not a server copy.
     */
    @Override
    public Observable<Schedule> updateSchedule(Schedule schedule) {
        String msg = "updating schedule " + schedule.getId();
        return rx2Interface().updateSchedule("Devices", currentFabNr(), schedule.getId(), schedule)
                .onErrorResumeNext(e -> defaultErrorHandling(e, msg))
                .flatMap(result -> {
                    if (result != null && result.size() != 0) {
                        Map<String, Object> response = Collections2.find(result, r -> r.containsKey("Failure"));
                        if (response != null) {
                            return Observable.error(new HostFailureException("Received failure from host when " + msg));
                        }
                    } else {
                        return Observable.error(new HostFailureException("Received failure from host when " + msg));
                    }
                    return Observable.just(schedule);
                });
    }

    /**
     * Fetched over the websocket, so id 3 requests "/Map/3/". After parsing, cloneOriginalState is
     * called on every blocked and favorite area, with null guards on both lists.
     */
    @Override
    public Observable<MapData> loadMap(int id) {
        Timber.d("Load map data using websocket");
        return (webSocketManager.sendRXx("GET", "/Map/" + id + "/", appliance.getHostname(), null))
                .map(payload -> {
                    Timber.d("Parsing map data...");
                    MapData mapData = payload.body(MapData.class);
                    Timber.d("Parsing map data done.");
                    return mapData;
                })
                .doOnNext(mapData -> {
                    if (mapData != null && mapData.block != null) {
                        for (MapBlockedArea mapBlockedArea : mapData.block.getBlocks()) {
                            mapBlockedArea.cloneOriginalState();
                        }
                    }
                    if (mapData != null && mapData.favorite != null) {
                        for (MapFavoriteArea mapFavoriteArea : mapData.favorite.getFavorites()) {
                            mapFavoriteArea.cloneOriginalState();
                        }
                    }
                });
    }

    /**
     * Cloud mode needs no position subscription, so this and the next three methods complete at
     * once.
     */
    @Override
    public Completable subscribePosition() {
        return Completable.complete();
    }

    @Override
    public Completable unsubscribePosition() {
        return Completable.complete();
    }

    @Override
    public Completable subscribeMap() {
        return Completable.complete();
    }

    @Override
    public Completable unsubscribeMap() {
        return Completable.complete();
    }

    /**
     * Needs a prior connect. Issues one GET of "/Position/" over the websocket and parses the body
     * as a PositionEvent.
     */
    @Override
    public Observable<Events.PositionEvent> position( ) {

        return (webSocketManager.sendRXx("GET", "/Position/", appliance.getHostname(), null)).map(payload -> payload.body(Events.PositionEvent.class));
    }

    /**
     * Reads the robot's settings through REST as an untyped map.
     */
    @Override
    public Observable<Map<String, Object>> settings() {
        return rx2Interface().settings("Devices", currentFabNr())
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting setting"));
    }

    /**
     * Sends a one-entry map such as {name: value}. Only the first response entry is checked for
     * "Success", and an empty list makes get(0) throw, which the stream delivers as an error.
     */
    @Override
    public Completable updateSetting(String name, Object value) {
        Map<String, Object> data = Collections.singletonMap(name, value);
        String msg = "updating setting \"" + name + "\"";
        return rx2Interface().updateSetting("Devices", currentFabNr(), data)
                .onErrorResumeNext(e -> defaultErrorHandling(e, msg))
                .flatMap(result -> {
                    Map<String, Object> response = result.get(0);
                    if (!response.containsKey("Success")) {
                        return Observable.error(new HostFailureException("Received failure when " + msg));
                    }
                    return Observable.just(true);
                })
                .toCompletable();
    }

    /**
     * Fetches "/Map/<id>/Block/" over the websocket and calls cloneOriginalState on each block, as
     * loadMap does.
     */
    @Override
    public Observable<GetBlockListResponse> listBlocks(int id) {
        return webSocketManager.sendRXx("GET", "/Map/" + id + "/Block/", appliance.getHostname(), null)
                .map(payload -> (GetBlockListResponse) payload.body(GetBlockListResponse.class))
                .doOnNext(getBlockListResponse -> {
                    for (MapBlockedArea mapBlockedArea : getBlockListResponse.getBlocks()) {
                        mapBlockedArea.cloneOriginalState();
                    }
                });
    }

    /**
     * Fetches "/Map/<id>/Favorite/" over the websocket. Unlike listBlocks, nothing is cloned.
     */
    @Override
    public Observable<GetFavoriteListResponse> listFavorites(int id) {
        return webSocketManager.sendRXx("GET", "/Map/" + id + "/Favorite/", appliance.getHostname(), null)
                .map(payload -> (GetFavoriteListResponse) payload.body(GetFavoriteListResponse.class));
    }

    /**
     * Fetches "/Map/<id>/Label/" over the websocket and parses the response into a
     * GetLabelListResponse.
     */
    @Override
    public Observable<GetLabelListResponse> listLabels(int id) {
        return webSocketManager.sendRXx("GET", "/Map/" + id + "/Label/", appliance.getHostname(), null)
                .map(payload -> (GetLabelListResponse) payload.body(GetLabelListResponse.class));
    }

    /**
     * A result code other than 0 in the response means the host rejected the favorite.
     */
    @Override
    public Completable addFavorite(int mapId, MapFavoriteArea favorite) {
        String msg = "adding a block to map " + mapId;
        return rx2Interface().addFavorite("Devices", currentFabNr(), mapId, favorite)
                .onErrorResumeNext(e -> defaultErrorHandling(e, msg))
                .flatMap(response -> {
                    if (response.result != 0) {
                        return Observable.error(new HostFailureException("Received failure when " + msg));
                    } else {
                        return Observable.just(null);
                    }
                })
                .toCompletable();
    }

    /**
     * Sends {"favorites": activeIds} for the given map, and only checks for transport or HTTP
     * errors.
     */
    @Override
    public Completable activeFavorite(int mapId, List<Integer> activeIds) {
        String msg = "activate favorite area " + mapId;
        Map<String, Object> data = Maps.of("favorites", activeIds);
        return rx2Interface().activeFavorite("Devices", currentFabNr(), mapId, data)
                .onErrorResumeNext(e -> defaultErrorHandling(e, msg))
                .toCompletable();
    }

    /**
     * Emits the id the host assigned to the new block when the result code is 0.
     */
    @Override
    public Observable<Integer> addBlock(int mapId, MapArea mapArea) {
        String msg = "adding a block to map " + mapId;
        return rx2Interface().addBlock("Devices", currentFabNr(), mapId, mapArea)
                .onErrorResumeNext(e -> defaultErrorHandling(e, msg))
                .flatMap(response -> {
                    if (response.result != 0) {
                        return Observable.error(new HostFailureException("Received failure when " + msg));
                    } else {
                        return Observable.just(response.getId());
                    }
                });
    }

    /**
     * Sends only the name and corner coordinates. deviceHref and deviceId give the same "Devices"
     * and fab number used elsewhere. An empty result list or any "Failure" entry fails the call.
     */
    @Override
    public Completable updateFavorite(int mapId, MapFavoriteArea favorite) {
        Map<String, Object> favoriteData = Maps.of(
                "name", (Object) favorite.getName(),
                "ltx", favorite.getLtx(),
                "lty", favorite.getLty(),
                "rbx", favorite.getRbx(),
                "rby", favorite.getRby()
        );

        return rx2Interface().updateFavorite(deviceHref(), deviceId(), mapId, favorite.getId(), favoriteData)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "updating block " + favorite.getId()))
                .flatMap(result -> {
                    if (result != null && result.size() != 0) {
                        Map<String, Object> failure = Collections2.find(result, c -> c.containsKey("Failure"));
                        if (failure != null) {
                            return Observable.error(new HostFailureException("Received failure from host when saving map to id: " + mapId));
                        }

                        return Observable.just(true);
                    } else {
                        return Observable.error(new HostFailureException("Received failure from host when saving map to id: " + mapId));
                    }
                })
                .toCompletable();
    }

    /**
     * Sends only the four corner coordinates and uses the same failure rules as updateFavorite.
     */
    @Override
    public Completable updateBlock(int mapId, MapArea mapArea) {
        Map<String, Object> blockData = Maps.of(
                "ltx", mapArea.getLtx(),
                "lty", mapArea.getLty(),
                "rbx", mapArea.getRbx(),
                "rby", mapArea.getRby()
        );

        return rx2Interface().updateBlock(deviceHref(), deviceId(), mapId, mapArea.getId(), blockData)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "updating block " + mapArea.getId()))
                .flatMap(result -> {
                    if (result != null && result.size() != 0) {
                        Map<String, Object> failure = Collections2.find(result, c -> c.containsKey("Failure"));
                        if (failure != null) {
                            return Observable.error(new HostFailureException("Received failure from host when saving map to id: " + mapId));
                        }

                        return Observable.just(true);
                    } else {
                        return Observable.error(new HostFailureException("Received failure from host when saving map to id: " + mapId));
                    }
                })
                .toCompletable();
    }

    /**
     * Sends the label position and text, with the same empty-or-"Failure" checks.
     */
    @Override
    public Completable updateLabel(int mapId, MapLabel mapLabel) {
        Map<String, Object> data = Maps.of(
                "x", mapLabel.getX(),
                "y", mapLabel.getY(),
                "label", mapLabel.getLabel()
        );

        return rx2Interface().updateLabel("Devices", currentFabNr(), mapId, mapLabel.getId(), data)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "listing labels for map " + mapId))
                .flatMap(result -> {
                    if (result != null && result.size() != 0) {
                        Map<String, Object> failure = Collections2.find(result, c -> c.containsKey("Failure"));
                        if (failure != null) {
                            return Observable.error(new HostFailureException("Received failure from host when saving map to id: " + mapId));
                        }
                        return Observable.just(true);
                    } else {
                        return Observable.error(new HostFailureException("Received failure from host when saving map to id: " + mapId));
                    }
                })
                .toCompletable();
    }

    /**
     * A result code other than 0 means the host rejected the label.
     */
    @Override
    public Completable addLabel(int mapId, MapLabel mapLabel) {
        String msg = "adding label for map " + mapId;
        return rx2Interface().addLabel("Devices", currentFabNr(), mapId, mapLabel)
                .onErrorResumeNext(e -> defaultErrorHandling(e, msg))
                .flatMap(response -> {
                    if (response.result != 0) {
                        return Observable.error(new HostFailureException("Received failure when " + msg));
                    } else {
                        return Observable.just(null);
                    }
                }).toCompletable();
    }

    /**
     * The deletions here and below only fail on transport or HTTP errors, and never inspect the
     * response body.
     */
    @Override
    public Completable deleteFavorite(int mapId, int favoriteId) {
        return rx2Interface().deleteFavorite("Devices", currentFabNr(), mapId, favoriteId)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "deleting block " + favoriteId))
                .toCompletable();
    }

    @Override
    public Completable deleteBlock(int mapId, int blockId) {
        return rx2Interface().deleteBlock("Devices", currentFabNr(), mapId, blockId)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "deleting block " + blockId))
                .toCompletable();
    }

    @Override
    public Completable deleteLabel(int mapId, int labelId) {
        return rx2Interface().deleteLabel("Devices", currentFabNr(), mapId, labelId)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "deleting label " + labelId))
                .toCompletable();
    }

    /**
     * WiFi calls do not use the device path. The map result is converted through Wlan.fromMap
     * after the error mapping.
     */
    @Override
    public Observable<Wlan> wlanGetParameter() {
        return rx2Interface().wlan()
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting WIFI parameters"))
                .map(Wlan::fromMap);
    }

    /**
     * The SoftAP DTO is converted into its request form before sending.
     */
    @Override
    public Completable wlanBroadcast(SoftAP softAPDTO) {
        return rx2Interface().wlanBroadcast((SoftAPRequest.fromDTO(softAPDTO)))
                .onErrorResumeNext(e -> defaultErrorHandling(e, "broadcasting WIFI parameters"))
                .toCompletable();
    }

    /**
     * The Wlan DTO is converted into a WlanRequest before sending.
     */
    @Override
    public Completable wlanConnect(Wlan wlanDTO) {
        return rx2Interface().wlanConnect((WlanRequest.fromWlan(wlanDTO)))
                .onErrorResumeNext(e -> defaultErrorHandling(e, "putting WIFI parameters"))
                .toCompletable();
    }

    /**
     * The error message names the command's class, so a failure shows which command was sent.
     */
    @Override
    public Observable<CommandResponse> command(Command command) {
        return rx2Interface().command("Devices", currentFabNr(), command)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "sending command \"" + command.getClass().getSimpleName() + "\""));
    }

    /**
     * Every device-scoped call reads the fab number fresh from settings, so changing that setting
     * retargets later calls.
     */
    private String currentFabNr() {
        return Setting.get("key.current.fab_number");
    }

    /**
     * Needs a prior connect. The body is a one-key JSON object with an empty value, so keyString
     * "x" gives {"x":""}.
     */
    @Override
    public void sendPostCommandToWebSocket(String messageToSend, String keyString) {
        webSocketManager.sendRXx("POST", messageToSend, appliance.getHostname(), (new Gson()).toJson(Maps.of(keyString, "")));
    }

    /**
     * An existing CommunicationException passes through unchanged. A RetrofitError with a response
     * has its status saved in error_state and is mapped by code. For example, 401 or 403 give an
     * AuthFailureException with "Authentication error when logging out", and an unlisted 418 gives
     * "Unknown return code 418 when …". Any other throwable is wrapped as "Unknown error".
     */
    private <T> Observable<T> defaultErrorHandling(Throwable e, String msg) {
        Timber.e(e, "Error %s: %s", msg, e.getMessage());

        if (e instanceof CommunicationException) {
            return Observable.error(e);
        } else if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
            RetrofitError re = (RetrofitError) e;
            // getResponse() is null for a RetrofitError without an HTTP response, for example a
            // network failure, so such errors take the generic path below.
            int ret = re.getResponse().getStatus();

            Setting.set("error_state", ret);

            switch (ret) {
                case 400:
                    return Observable.error(new MalformedRequestException("Bad request error when " + msg, ret, re));
                case 401:
                case 403:
                    return Observable.error(new AuthFailureException("Authentication error when " + msg, ret, re));
                case 404:
                    return Observable.error(new HostUnreachableException("Host not reached when " + msg, ret, re));
                case 409:
                    return Observable.error(new HostConflictException("Host conflict when " + msg, ret, re));
                case 500:
                    return Observable.error(new ServerFailureException("Internal server error " + msg, ret, re));
                case 503:
                    return Observable.error(new CloudTimeoutException("Cloud timeout error " + msg, ret, re));
                case 524:
                    return Observable.error(new TimeoutException("Communication timeout error " + msg, ret, re));
            }
            return Observable.error(new CommunicationException("Unknown return code " + ret + " when " + msg, ret, re));
        }

        return Observable.error(new CommunicationException("Unknown error when " + msg, e));
    }

    /**
     * Always adds a JSON Content-Type as a network interceptor and, when asked, an Accept-Language
     * application interceptor. The error handler returns RetrofitErrors unchanged. Returns null if
     * building fails.
     */
    private CloudV3Interface cloudV3Interface(String host, String localeOverride) {
        try {

            Gson gson = new GsonBuilder().create();

            OkHttpClient.Builder builder = httpsClient.newBuilder();
            builder.networkInterceptors().add(chain -> {
                Request request = chain.request().newBuilder()
                        .header("Content-Type", "application/json")
                        .build();
                return chain.proceed(request);
            });
            OkHttpClient client = builder.build();

            if (localeOverride != null) {
                OkHttpClient.Builder langBuilder = client.newBuilder();

                langBuilder.interceptors().add(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("Accept-Language", localeOverride)
                            .build();
                    return chain.proceed(request);
                });

                client = langBuilder.build();
            }

            RestAdapter a = new RestAdapter.Builder()
                    .setEndpoint("https://" + host)
                    .setLogLevel(RestUtils.retrofitLogLevel())
                    .setClient(new Ok3Client(client))
                    .setConverter(new GsonConverter(gson))
                    .setErrorHandler(e -> e)
                    .build();

            return a.create(CloudV3Interface.class);
        } catch (Exception e) {
            Timber.e(e, "failed to create http interface");
            return null;
        }
    }

    /**
     * The websocket endpoint is the Location header of the response to the endpoint request for
     * the current fab number. If a 200 response has no Location header, null is emitted.
     */
    private Observable<String> getEndpoint() {
        return cloudInterface(getCloudRestHost(), false)
                .endpoint(currentFabNr())
                // although unexpected we may immediately get a response
                .map(resp -> {
                    Timber.d("Endpoint response: %s", resp);
                    for (Header h : resp.getHeaders()) {
                        if (h.getName().equals("Location")) {
                            return h.getValue();
                        }
                    }
                    Timber.e("Location header not found");
                    return null;
                })
                .onErrorResumeNext(e -> {
                    try {
                        // A 307 comes through as a RetrofitError, and its Location header supplies
                        // the endpoint.
                        if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                            retrofit.client.Response resp = ((RetrofitError) e).getResponse();
                            int ret = resp.getStatus();

                            Setting.set("error_state", ret);

                            switch (ret) {
                                case 307:
                                    Header loc = Collections2.find(resp.getHeaders(), h -> h.getName().equals("Location"));
                                    if (loc != null) {
                                        return Observable.just(loc.getValue());
                                    } else {
                                        // Thrown inside the try, so the catch below emits it
                                        // directly and it skips defaultErrorHandling.
                                        throw new CommunicationException("Location header not found when getting websocket endpoint", e);
                                    }
                            }
                        }
                    } catch (Exception ex) {
                        Timber.e(ex, "Endpoint error");
                        return Observable.error(ex);
                    }

                    // Statuses other than 307, and errors without a response, are mapped as usual.
                    return defaultErrorHandling(e, "getting websocket endpoint");
                });
    }

    private String getCloudRestHost() {
        // Every REST call uses the host stored at login (the chosen locale's REST endpoint); before
        // any login (e.g. the locale list) the default host that CloudInterfaceBuilder uses.
        String host = cloudConnectionInfo.getHostRest();
        return host != null ? host : "rest.domestic.branemex-iot.com";
    }

    @Override
    public String deviceName() {
        // Falls back to a fixed name when the call throws, for example when no appliance is set
        // before connect.
        try {
            return appliance.getDeviceName();
        } catch (Exception e) {
            return "Branemex Scout RX";
        }
    }

    @Override
    public void setDeviceName(String name) {
        // Needs a prior connect, because appliance is dereferenced directly.
        appliance.setDeviceName(name);
    }

    @Override
    public String deviceHref() {
        // The same "Devices" path part that the REST calls above pass as a literal.
        return "Devices";
    }
}
