/*
 * Wraps the custom OkHttp-backed Retrofit client so that requests matching one registered method
 * and path still go to the network, but come back with a substituted status code. The replacement
 * is held in a static field that is set through fakeResponseCode. Every later execute call on any
 * instance checks that field. Requests that don't match pass through unchanged.
 */
package de.branemex.scoutrx2.interfaces;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit.client.Request;
import retrofit.client.Response;

import timber.log.Timber;

public class Ok3ClientTestWrapper extends Ok3ClientCustom {
    // Replaces the status code of matching responses for testing

    public static class Replacement {
        public String method;
        public String path;
        public int newStatus;

        public Replacement(String method, String path, int newStatus) {
            this.method = method;
            this.path = path;
            this.newStatus = newStatus;
        }
    }

    /**
     * Static, so one replacement applies to all instances and stays in force until
     * fakeResponseCode is called again; passing null to the first overload turns the substitution
     * off.
     */
    private static Replacement replacement;

    public static void fakeResponseCode(Replacement replacement) {
        Ok3ClientTestWrapper.replacement = replacement;
    }
    public static void fakeResponseCode(String method, String path, int newStatus) {
        Ok3ClientTestWrapper.replacement = new Replacement(method, path, newStatus);
    }

    public Ok3ClientTestWrapper(OkHttpClient client) {
        super(client);
    }
    @Override
    public Response execute(Request request) throws IOException {
        if (replacement != null && request.getMethod().equals(replacement.method) && request.getUrl().contains(replacement.path)) {
            // The real request is still executed, so the URL, headers and body of the substituted
            // response come from the actual server reply.
            Response response = super.execute(request);
            try {
                if (replacement.newStatus == 404) {
                    // For a faked 404, the calling thread blocks for 4000 ms before the response
                    // is returned; an interruption is only logged and the response is still
                    // returned.
                    Thread.sleep(4000);
                }
            } catch (Throwable e) {
                Timber.w("interrupted");
            }
            // Rebuilds the response with the new status and an empty reason phrase, and reuses the
            // original body.
            return new Response(response.getUrl(), replacement.newStatus, "", response.getHeaders(), response.getBody());
        } else {
            return super.execute(request);
        }
    }
}
