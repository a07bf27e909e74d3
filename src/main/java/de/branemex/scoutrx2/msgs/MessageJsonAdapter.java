/*
 * Gson deserializer that picks the concrete message class at runtime from the JSON fields "name"
 * and "message". It builds the class name from this package, the name and a suffix, then lets the
 * context decode the same JSON into that class. For example, {"name":"GetMapList","message":1}
 * becomes a GetMapListResponse. A missing name yields null without any further decoding.
 */
package de.branemex.scoutrx2.msgs;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MessageJsonAdapter implements JsonDeserializer<BaseMessage> {

    @Override
    public BaseMessage deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {

        JsonObject data = je.getAsJsonObject();

        String namePrefix = "";
        String name = "";
        JsonElement o = data.get("name");
        if (o != null) {
            name = o.getAsString();
        } else {
            return null;
        }

        // "message": 1 marks a response, 2 an event, anything else a request
        boolean isResponse = false, isEvent = false;
        o = data.get("message");
        if (o != null && o.getAsInt() == BaseMessage.Message.RESPONSE.v_) {
            isResponse = true;
        } else if( o != null && o.getAsInt() == 2) {
            isEvent = true;
        }

        // A name with no class of its own gives a JsonParseException.
        String className = namePrefix + "de.branemex.scoutrx2.msgs." + name + (isResponse ? "Response" : (isEvent ? "Event" : "Request"));

        Class<?> messageClass = null;
        try {
            messageClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e.getMessage());
        }

        // Decoding goes to the concrete class, not BaseMessage, so this adapter is not entered
        // again for the same object.
        return jdc.deserialize(je, messageClass);
    }
}
