/*
 * Builds the Retrofit implementation of CloudConnectionInterface on top of an OkHttp 3 client
 * through the Ok3Client adapter. createOkHttpsClient sets timeouts, connection specs, request
 * logging and an application interceptor. That interceptor reads the language and app token from
 * CloudConnectionInfo on every request and adds them as headers. A network interceptor then adds
 * Date, User-Agent and, for some paths, a Host override. Host name verification accepts only two
 * domain suffixes, and the name must also pass the platform check. Both factory paths log and
 * return null instead of throwing, so callers must check for null.
 */
package de.branemex.scoutrx2.interfaces;

import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RestUtils;
import de.branemex.scoutrx2.utils.ScoutHttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

public class CloudInterfaceBuilder {

	/**
	 * Used by the converter for every request and response body.
	 */
	private Gson gson;

	public CloudInterfaceBuilder(Gson gson) {
		this.gson = gson;
	}

	public CloudConnectionInterface cloudInterface(CloudConnectionInfo connectionInfo, String hostToUse) {
		try {
            String baseanchor = "https://" + hostToUse;

			// The error handler returns each error unchanged, so the caller's Observable gets
			// Retrofit's own error in onError.
			RestAdapter retrofit = new RestAdapter.Builder()
					.setEndpoint(baseanchor)
					.setLogLevel(RestUtils.retrofitLogLevel())
					.setClient(new Ok3Client(CloudInterfaceBuilder.createOkHttpsClient(connectionInfo)))
					.setConverter(new GsonConverter(gson))
					.setErrorHandler(cause -> cause)
					.build()
					;

			// Retrofit returns a dynamic proxy that turns each annotated method into an HTTP call.
			return retrofit.create(CloudConnectionInterface.class);

		} catch (Exception ex) {
			Timber.e(ex, "failed to create http interface");
			return null;
		}
	}

	public CloudConnectionInterface cloudInterface(CloudConnectionInfo connectionInfo) {
        // Uses the fixed default cloud host.
        String host = "rest.domestic.branemex-iot.com";
        return cloudInterface(connectionInfo, host);
	}

	public static OkHttpClient createOkHttpsClient(CloudConnectionInfo connectionInfo) {
		try {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			// Redirects are not followed, so a 3xx status reaches the caller as the response.
			builder.connectTimeout(15, TimeUnit.SECONDS)
					.writeTimeout(10, TimeUnit.SECONDS)
					.readTimeout(30, TimeUnit.SECONDS)
					.followRedirects(false)
					.followSslRedirects(false);

			//	Allow cleartext as well as all enabled TLS versions and cipher suites
			List<ConnectionSpec> certificateList = new ArrayList<>();
			certificateList.add(ConnectionSpec.CLEARTEXT);
			certificateList.add(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).allEnabledTlsVersions().allEnabledCipherSuites().build());
			builder.connectionSpecs(certificateList);

			// Added first among the application interceptors, so it logs each request before the
			// header interceptor below changes it.
			ScoutHttpLoggingInterceptor logging = new ScoutHttpLoggingInterceptor(message -> Timber.d(message));
			logging.setLevel(ScoutHttpLoggingInterceptor.Level.BASIC);
			builder.interceptors().add(logging);
			// The language and token are read on each request, so later changes to connectionInfo
			// apply without rebuilding the client.
			builder.interceptors().add(chain -> {
				Request original = chain.request();
				String lang = connectionInfo.getLang();
				if(lang == null){
					lang = "de-de";
				}
				String branemex = connectionInfo.getAppToken();
				Timber.v("auth pair " + lang);

				// Request customization: add request headers
				Request.Builder requestBuilder = original.newBuilder()
						.header("Accept-Language", lang)
						.header("Content-Type", "application/vnd.branemex.v1+json; charset=utf-8");
				// With no token, no Authorization header is sent. addHeader appends, so an
				// Authorization header already on the request would be kept next to this one.
				if (branemex != null) {
					requestBuilder.addHeader("Authorization", "appToken " + branemex);
					Timber.v("Authorization header added");
				}


				return chain.proceed(requestBuilder.build());
			});

			// Runs once per network attempt. Its Content-Type replaces the one set above, because
			// header() overwrites, and Date is formatted fresh for each attempt.
			builder.networkInterceptors().add((Interceptor.Chain chain) -> {
                Request request = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = request.newBuilder()
                        .header("Content-Type", "application/vnd.branemex.v1+json; charset=UTF-8")
                        .header("Date", NetworkUtils.formatHttpDate(new Date()))
                        .header("User-Agent", "APP-RX2-Android/v" + ScoutApplication.getVersion())
                        ;

                String path = request.url().encodedPath();
                Timber.tag("HttpRequests").v("Path: %s", path);
                // Only paths outside V2 get the Host override. For example, "/V3/Consents/" gets
                // it when a host name is set, while "/V2/Login/" keeps the URL's host.
                if (!path.startsWith("/V2")) {
                    String hostName = connectionInfo.getHostname();
                    if (hostName != null) {
                        requestBuilder.header("Host", hostName);
                    }
                }

                Request newRequest = requestBuilder.build();
                // Logs header names only, never values, so the token does not appear in this log.
                Timber.tag("HttpRequests").v("Sending %s on %s%nHeader names:%n%s",
                        newRequest.url(), chain.connection(), newRequest.headers().names());

                return chain.proceed(newRequest);
            });

			builder.networkInterceptors().add((Interceptor.Chain chain) -> chain.proceed(chain.request()));

			final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
			// A host name must end in branemex.com or branemex-iot.com and also pass the platform's
			// default check.
			builder.hostnameVerifier((String hostname, SSLSession session) ->{
				return (hostname.endsWith("branemex.com") || hostname.endsWith("branemex-iot.com"))
						&& defaultVerifier.verify(hostname, session);
			});


			return builder.build();
		} catch (Exception e) {
			Timber.e(e, "error");
		}
		// Reached only after an exception was logged; Ok3Client would then be built with null.
		return null;
	}

}
