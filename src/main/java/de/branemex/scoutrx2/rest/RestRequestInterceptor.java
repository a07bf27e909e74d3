/*
 * Retrofit request interceptor that adds a Host header with the host name from NetworkUtils and
 * the vendor JSON Accept header to every request.
 */
package de.branemex.scoutrx2.rest;

import de.branemex.scoutrx2.utils.NetworkUtils;

import retrofit.RequestInterceptor;

public class RestRequestInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Host", NetworkUtils.branemexHostName());
        request.addHeader("Accept", "application/vnd.branemex.v1+json");
    }
}
