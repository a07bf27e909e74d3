package de.branemex.scoutrx2.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * A robot request body is padded, signed and AES/CBC-encrypted on the way out, and the answer is
 * decrypted on the way in: a body of any length comes back whole.
 */
public class PaddedRequestEncryptionTest {
    private static final String GROUP_KEY = "000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f";

    @Test
    public void bodyNotAMultipleOf16ComesBackWhole() throws Exception {
        String body = "{\"name\":\"Clean\",\"mode\":2}";
        assertNotEquals(0, body.getBytes(StandardCharsets.UTF_8).length % 16);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new PreIntercepter())
                .addInterceptor(new SignatureGenerationInterceptor("group", GROUP_KEY, null))
                .addInterceptor(new EncryptInterceptor("group", GROUP_KEY, null))
                .addInterceptor(new DecryptInterceptor(GROUP_KEY, null))
                // the robot: answers with the encrypted body it received, under the request's signature
                .addInterceptor(chain -> {
                    Buffer received = new Buffer();
                    chain.request().body().writeTo(received);
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .header("X-Signature", chain.request().header("Authorization"))
                            .body(ResponseBody.create(MediaType.parse("application/vnd.branemex.v1+json"), received.readByteArray()))
                            .build();
                })
                .build();

        Request request = new Request.Builder()
                .url("http://robot.invalid/Devices/1/RXx/Command/")
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build();

        assertEquals(body, client.newCall(request).execute().body().string().trim());
    }
}
