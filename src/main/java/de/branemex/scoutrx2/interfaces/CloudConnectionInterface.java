/*
 * Declares the cloud REST API as a Retrofit 1 interface, together with the plain classes that Gson
 * turns into JSON request bodies or fills from JSON responses. Every endpoint method returns an
 * RxJava Observable. Retrofit builds the implementation at runtime (see CloudInterfaceBuilder), so
 * the verbs, paths and parameter annotations here are the whole wire contract. The public field
 * names of the nested classes become the JSON keys, so renaming a field changes what is sent or
 * read. Endpoints of versions V2, V3 and V4 are mixed, and push configuration has both a V3 and a
 * V4 body.
 */
package de.branemex.scoutrx2.interfaces;

import android.os.Build;
import android.provider.Settings;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.cloudconnection.msgs.Credential;
import de.branemex.scoutrx2.cloudconnection.msgs.CustomProfile;
import de.branemex.scoutrx2.cloudconnection.msgs.LoginResponse;
import de.branemex.scoutrx2.cloudconnection.msgs.RefreshAppTokenRequest;
import de.branemex.scoutrx2.cloudconnection.msgs.RefreshAppTokenResponse;
import de.branemex.scoutrx2.cloudconnection.msgs.Salutation;
import de.branemex.scoutrx2.dto.DeviceGroup;
import de.branemex.scoutrx2.dto.PushSettings;
import de.branemex.scoutrx2.msgs.LocaleV3Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedOutput;

import rx.Observable;

public interface CloudConnectionInterface {
	/**
	 * Consent type codes. In the shown code, a consent type travels only as the types query of
	 * getConsentList and as the type field of ConsentRequest and ConsentResponse.
	 */
	String KEY_CONSENT_APPLICATION_DATA = "APD";
	String KEY_CONSENT_NEWSLETTER = "ENL";

	@POST("/V2/Login/") Observable<LoginResponse> login(@Body Credential credential);

	/**
	 * A TypedOutput body is written as given, without the Gson converter, so the caller chooses
	 * the bytes and the MIME type.
	 */
	@POST("/V2/Logout/") Observable<Response> logout(@Body TypedOutput o);

	/**
	 * Map bodies are serialized by Gson, so each map key becomes a JSON property name.
	 */
	@POST("/V2/PasswordReset/") Observable<Response> passwordReset(@Body Map<String, Object> body);

	@POST("/V2/Signup/") Observable<LoginResponse> signup(@Body Map<String, Object> body);

	@GET("/V2/Locales/") Observable<Map<String, Object>> locales();

	/**
	 * V2 returns the locales as an untyped map, while V3 maps them to a typed list.
	 */
	@GET("/V3/Locales/") Observable<List<LocaleV3Response>> localesV3();

	@GET("/V2/CustomerProfile/") Observable<CustomProfile> getCustomerProfile();

	@PUT("/V2/CustomerProfile/") Observable<CustomProfile> setCustomerProfile(@Body CustomProfile customerProfile);

	@GET("/V3/Salutations/") Observable<List<Salutation>> salutations(@Query("org") String org);

	@GET("/V2/TAN/") Observable<TANResponse> getTAN();

	@PUT("/V2/CustomerPassword/") Observable<String> customerPassword(@Body CustomerPasswordBody customerPasswordBody);

	@POST("/V3/CustomerServiceForm/") Observable<CustomerServiceFormBody> customerServiceForm(@Body CustomerServiceFormBody customerServiceFormBody);

	@POST("/V2/AppTokenRefresh/") Observable<RefreshAppTokenResponse> refreshAppToken(@Body RefreshAppTokenRequest appTokenRequest);

	@POST("/V2/Devices/") Observable<RegisterHostResponse> registerHost(@Body RegisterHostParam param);

	/**
	 * Same GET as devices2(), but each device group stays a raw map instead of a DeviceGroup
	 * object.
	 */
	@GET("/V2/Devices/") Observable<List<Map<String, Object>>> devices();

	@GET("/V2/Devices/") Observable<List<DeviceGroup>> devices2();

	/**
	 * Retrofit puts the value into the {fabNr} path segment. The raw Response is returned, so the
	 * caller reads and parses the body itself.
	 */
	@GET("/V2/APPEndpoint/RXx/{fabNr}/") Observable<Response> endpoint(@Path("fabNr") String fabNr);

	@GET("/V2/GroupKeyId/") Observable<List<Map<String, Object>>> getGroupKeyId();

	/**
	 * All requested types go in the single types query value.
	 */
	@GET("/V3/Consents/") Observable<List<ConsentResponse>> getConsentList(@Query("types") String types);

	@PUT("/V3/Consents/") Observable<Response> setConsentList(@Body List<ConsentRequest> consents);

	@GET("/V2/AppVideoEndpoint/") Observable<AppVideoEndpointResponse> appVideoEndpoint();

	/**
	 * bundleId and appInstanceId select the registration; they are the same values that
	 * SetPushConfigurationRequestBodyV4 sends.
	 */
	@GET("/V4/PushConfiguration/") Observable<GetPushConfigurationResponseBodyV4> getPushConfigurationV4(@Query("bundleId") String bundleId,
			@Query("appInstanceId") String appInstanceId);

	@PUT("/V4/PushConfiguration/") Observable<Response> setPushConfigurationV4(@Body SetPushConfigurationRequestBodyV4 body);

	@PUT("/V3/PushConfiguration/") Observable<Response> setPushConfigurationV3(@Body SetPushConfigurationRequestBodyV3 body);

	@DELETE("/V2/Devices/{fabNr}/") Observable<Response> deleteDevice(@Path("fabNr") String fabNr);

	@DELETE("/V4/PushConfiguration/") Observable<Response> deletePushConfigurationV4(@Query("bundleId") String bundleId,
			@Query("appInstanceId") String appInstanceId);


	/**
	 * Body for setPushConfigurationV4. The constructor fills every field from the push token, the
	 * device settings and the running device.
	 */
	class SetPushConfigurationRequestBodyV4 {
		public String pushToken;
		public String pns;
		public String appInstanceId;
		public String bundleId;
		public String appVersion;    //  Application Version
		public String os;
		public String osVersion;     //  Operating System Version

		public ArrayList<PushDeviceV4> devices;
		public ArrayList<PushFeatureV4> features;


		/**
		 * Allowed values for the pns field; the constructor below only ever uses FCM.
		 */
		static public class Pns {
			static public final String FCM = "fcm";
			static public final String APNS = "apns";
			static public final String PUSHY = "pushy";
		}

		static public class Os {
			static public final String ANDROID = "Android";
		}

		/**
		 * settings must be non-null, because its device list is iterated.
		 */
		public SetPushConfigurationRequestBodyV4(String token, PushSettings settings) {

			/**
			 * Returns a 64-bit number (as a hex string) that is randomly generated on the device's first boot and
			 * should remain constant for the lifetime of the device.
			 * (The value may change if a factory reset is performed on the device or if an APK signature key changes.)
			 */
			String appInstanceId =
					Settings.Secure.getString(ScoutApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

			pushToken = token;
			pns = Pns.FCM;
			// The this prefix is required because the local appInstanceId hides the field.
			this.appInstanceId = appInstanceId;
			bundleId = "de.branemex.ScoutRX2";
			appVersion = "2.2.0";
			os = Os.ANDROID;
			osVersion = Build.VERSION.RELEASE;

			devices = new ArrayList<>();
			features = new ArrayList<>();   // features are not used -> send an empty array

			// Adds one PushDeviceV4 per configured device, in list order, with the numeric fabNr
			// as text (for example 12345 becomes "12345"). An empty device list sends an empty
			// devices array.
			for (PushSettings.Device device : settings.getDevices()) {
				devices.add(new PushDeviceV4(String.valueOf(device.getFabNr()), device.isError(), device.isInfo()));
			}
		}
	}

	/**
	 * Boxed Boolean fields. They are never null when built by this constructor, but they can be
	 * null when Gson reads a response that lacks the key.
	 */
	class PushDeviceV4 {
		public PushDeviceV4(String deviceId, boolean error, boolean info) {
			this.deviceId = deviceId;
			this.error = error;
			this.info = info;
		}

		public String deviceId;
		public Boolean error;
		public Boolean info;
	}

	class PushFeatureV4 {
		public PushFeatureV4(String name, Boolean active) {
			this.name = name;
			this.active = active;
		}

		//   Push features (name/key of feature and whether it is active)
		public String name;
		public Boolean active;
	}

	/**
	 * Mirrors the fields of SetPushConfigurationRequestBodyV4, so the stored configuration can be
	 * compared with what was sent.
	 */
	class GetPushConfigurationResponseBodyV4 {
		public String pushToken;
		public String pns;        //	  supported push notification service (by API )

		public String appInstanceId;
		public String bundleId;
		public String appVersion;
		public String os;
		public String osVersion;

		public ArrayList<PushDeviceV4> devices;
		public ArrayList<PushFeatureV4> features;
	}


	//------------------------------------
	// V3
	//------------------------------------
	class SetPushConfigurationRequestBodyV3 {
		/**
		 * The constructor leaves devices null; callers set it if needed.
		 */
		public ArrayList<Object> devices;
		public String deviceToken;
		public String type;
		public String bundleId;
		public String os;
		public String osVersion;

		public SetPushConfigurationRequestBodyV3(String token) {
			this.deviceToken = token;
			// Unlike V4, this body uses the literal "fcm" and the lowercase os value "android".
			this.type = "fcm";
			this.bundleId = "de.branemex.ScoutRX2";
			this.os = "android";
			this.osVersion = Build.VERSION.RELEASE;
		}
	}

	class AppVideoEndpointResponse {

		public AppVideoEndpointResponse(String uri, String username, String password, int expires) {
			this.uri = uri;
			this.username = username;
			this.password = password;
			this.expires = expires;
		}

		public String uri;
		public String username;
		public String password;
		public int expires;
	}

	/**
	 * TANResponse and RegisterHostResponse are both read as a single tan string.
	 */
	class TANResponse {
		public String tan;
	}

	class RegisterHostResponse {
		public String tan;
	}


	class ConsentResponse {
		public String type;
		public boolean active;
		public String timestamp;

		@Override public String toString() {
			return "ConsentResponse{" +
					"type='" + type + '\'' +
					", active=" + active +
					", timestamp='" + timestamp + '\'' +
					'}';
		}
	}

	/**
	 * Body element for setConsentList; each entry sets one consent type on or off.
	 */
	class ConsentRequest {
		public String type;
		public boolean active;

		public ConsentRequest(String type, boolean active) {
			this.type = type;
			this.active = active;
		}
	}

	class RegisterHostParam {

		public RegisterHostParam(String fabNr, String groupKey, String groupId) {
			this.fabNr = fabNr;
			this.groupKey = groupKey;
			this.groupId = groupId;
		}

		public String fabNr;
		public String groupKey;
		public String groupId;
	}

	/**
	 * The constructor takes the new password first, so callers must pass the arguments in that
	 * order.
	 */
	class CustomerPasswordBody {
		public String passwordNew;
		public String passwordOld;

		public CustomerPasswordBody(String passwordNew, String passwordOld) {
			this.passwordNew = passwordNew;
			this.passwordOld = passwordOld;
		}
	}

	/**
	 * Used as both the request and the response type of customerServiceForm.
	 */
	class CustomerServiceFormBody {
		public String vgIso;
		public String name;
		public String email;
		public String subject;
		public String message;
		public String metadata;

		public CustomerServiceFormBody(String vgIso, String name, String email, String subject, String message, String metadata) {
			this.vgIso = vgIso;
			this.name = name;
			this.email = email;
			this.subject = subject;
			this.message = message;
			this.metadata = metadata;
		}
	}
}
