/*
 * Passes every call to one HttpLoggingInterceptor built around the given logger. setLevel maps its
 * own Level onto okhttp's by name, so each constant here must match an
 * HttpLoggingInterceptor.Level name, or valueOf throws.
 */
package de.branemex.scoutrx2.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs requests and responses through the given logger, as okhttp3's HttpLoggingInterceptor
 * (final, so it is wrapped) does.
 */
public class ScoutHttpLoggingInterceptor implements Interceptor {

    public enum Level {
        BASIC
    }

    private final HttpLoggingInterceptor interceptor;

    public ScoutHttpLoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        interceptor = new HttpLoggingInterceptor(logger);
    }

    public void setLevel(Level level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
