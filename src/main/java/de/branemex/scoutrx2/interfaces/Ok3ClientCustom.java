/*
 * Retrofit 1 Client that hands each request to an Ok3Client wrapping the given OkHttpClient, so
 * subclasses can override execute around that call.
 */
package de.branemex.scoutrx2.interfaces;

import com.jakewharton.retrofit.Ok3Client;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Retrofit client over OkHttp 3 that can be subclassed; Ok3Client itself is final, so requests
 * are handed to one.
 */
public class Ok3ClientCustom implements Client {
    private final Ok3Client client;

    public Ok3ClientCustom(OkHttpClient client) {
        this.client = new Ok3Client(client);
    }

    @Override
    public Response execute(Request request) throws IOException {
        // The Response and any IOException come straight from Ok3Client, unchanged.
        return client.execute(request);
    }
}
