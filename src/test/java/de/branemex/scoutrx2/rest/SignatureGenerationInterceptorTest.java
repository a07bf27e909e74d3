package de.branemex.scoutrx2.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Robot requests are signed with the group key, streaming requests with the video key under their
 * own header, each request by its own path.
 */
public class SignatureGenerationInterceptorTest {
    private static final String GROUP_KEY = "000102030405060708090a0b0c0d0e0f";
    private static final String VIDEO_KEY = "0f0e0d0c0b0a09080706050403020100";

    @Test
    public void aRequestAfterAStreamingOneIsSignedWithTheGroupKey() throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignatureGenerationInterceptor("group", GROUP_KEY, VIDEO_KEY))
                // the robot: takes any request
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(null, ""))
                            .build();
                })
                .build();

        client.newCall(new Request.Builder().url("http://robot.invalid/Devices/1/RXx/Streaming/").build()).execute();
        client.newCall(new Request.Builder().url("http://robot.invalid/Devices/1/State/").build()).execute();

        assertNull(sent.get(0).header("Authorization"));
        assertEquals("BranemexVideoH256 group:", sent.get(0).header("X-Video-Authorization").split("(?<=:)")[0]);
        assertNull(sent.get(1).header("X-Video-Authorization"));
        assertEquals("BranemexH256 group:", sent.get(1).header("Authorization").split("(?<=:)")[0]);
    }
}
