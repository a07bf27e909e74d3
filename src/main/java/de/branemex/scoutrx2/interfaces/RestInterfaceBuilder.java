package de.branemex.scoutrx2.interfaces;

import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;

import de.branemex.scoutrx2.rest.CleanPayloadInterceptor;
import de.branemex.scoutrx2.rest.DecryptInterceptor;
import de.branemex.scoutrx2.rest.DefaultHeaderIntercepter;
import de.branemex.scoutrx2.rest.EncryptInterceptor;
import de.branemex.scoutrx2.rest.PreIntercepter;
import de.branemex.scoutrx2.rest.SignatureGenerationInterceptor;
import de.branemex.scoutrx2.utils.RestUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

public class RestInterfaceBuilder {
	Gson gson_;

	public RestInterfaceBuilder(Gson gson_) {
		this.gson_ = gson_;
	}

	public RestInterface build(String host, int port, String deviceId,
			final String password, String key, int readTimeout) {

		String signatureKey = null;
		String encryptionKey = null;

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        
        // As the first application interceptor, the logger is outermost, so it logs each request
        // before later interceptors change it.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.d(message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

		okHttpClient.interceptors().add(interceptor);
		okHttpClient.connectTimeout(15, TimeUnit.SECONDS);
		okHttpClient.writeTimeout(10, TimeUnit.SECONDS);
		okHttpClient.readTimeout(readTimeout, TimeUnit.SECONDS);
		// A pool that keeps zero idle connections closes each connection after use, so every
		// request opens a new one.
		okHttpClient.connectionPool(new ConnectionPool(0, 60, TimeUnit.SECONDS));

		okHttpClient.interceptors().add(new PreIntercepter());
		okHttpClient.interceptors().add(new DefaultHeaderIntercepter());

		// A failed connection is not retried silently; the error goes to the caller.
		okHttpClient.retryOnConnectionFailure(false);

		// the first 128 characters of the key sign, the rest encrypts
		if (key != null) {
			// A key shorter than 128 characters makes substring throw
			// StringIndexOutOfBoundsException.
			signatureKey = key.substring(0, 128);
			encryptionKey = key.substring(128);
		}

		if (password != null) {
			okHttpClient.interceptors().add(new SignatureGenerationInterceptor(deviceId, password, signatureKey));
			okHttpClient.interceptors().add(new EncryptInterceptor(deviceId, password, encryptionKey));
		}

		// Network interceptors always run after every application interceptor, so this one sees
		// requests only after all of those have handled them.
		okHttpClient.networkInterceptors().add(new CleanPayloadInterceptor());

		if (password != null) {
			// Added last among the application interceptors, it is the innermost one and handles
			// each response before EncryptInterceptor, SignatureGenerationInterceptor and the
			// logger.
			okHttpClient.interceptors().add(new DecryptInterceptor(password, encryptionKey));
		}

		OkHttpClient client = okHttpClient.build();
		Timber.d("retryOnConnectionFailed " + client.retryOnConnectionFailure());

		host = host.replace("http://", "");

		RestAdapter.Builder b = new RestAdapter.Builder();
		b.setEndpoint("http://" + host + ":" + port);
		b.setLogLevel(RestUtils.retrofitLogLevel());
		b.setClient(new Ok3Client(client));
		b.setConverter(new GsonConverter(gson_));
		// The RetrofitError is returned unchanged, so callers receive it as the Throwable.
		b.setErrorHandler(new retrofit.ErrorHandler() {
			@Override
			public Throwable handleError(RetrofitError cause) {
				return cause;
			}

		});

		RestAdapter restAdapter = b.build();
		RestInterface service = restAdapter.create(RestInterface.class);

		return service;
	}

	public RestInterface build(String host, int port, String deviceId,
			final String password, String key) {

		return build(host, port, deviceId, password, key, 30);


	}

	public RestInterface build(String host, int port, String deviceId,
			final String password) {

		return build(host, port, deviceId, password, null);

	}
}
