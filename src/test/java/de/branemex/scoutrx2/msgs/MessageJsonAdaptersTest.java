package de.branemex.scoutrx2.msgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.junit.Test;

/** The robot's messages: enums travel as ordinals, and an incoming message is typed by its name. */
public class MessageJsonAdaptersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(Enum.class, new EnumTypeAdapter())
            .registerTypeAdapter(BaseMessage.class, new MessageJsonAdapter())
            .create();

    @Test
    public void goRequestSendsItsDirectionAsOrdinal() {
        JsonObject json = gson.toJsonTree(new GoRequest(GoRequest.Direction.BACKWARD, 30)).getAsJsonObject();
        assertEquals(2, json.get("direction").getAsInt());
        assertEquals(30, json.get("displacement").getAsInt());
    }

    @Test
    public void unknownOrdinalReadsAsNull() {
        assertEquals(GoRequest.Direction.RIGHT, gson.fromJson("3", GoRequest.Direction.class));
        assertNull(gson.fromJson("7", GoRequest.Direction.class));
    }

    @Test
    public void responseIsTypedByItsName() {
        BaseMessage message = gson.fromJson("{\"name\":\"Dock\",\"message\":1,\"error\":0}", BaseMessage.class);
        assertTrue(message instanceof DockResponse);
        assertTrue(gson.fromJson("{\"name\":\"Dock\",\"message\":0}", BaseMessage.class) instanceof DockRequest);
        assertNull(gson.fromJson("{\"message\":1}", BaseMessage.class));
    }

    @Test(expected = JsonParseException.class)
    public void unknownNameFails() {
        gson.fromJson("{\"name\":\"Fly\",\"message\":1}", BaseMessage.class);
    }
}
