/*
 * Gson serializer and deserializer that write an enum as its ordinal number and read a number back
 * as the constant at that position. For example, GoRequest.Direction.LEFT would be written as 1
 * and read back from 1.
 */
package de.branemex.scoutrx2.msgs;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EnumTypeAdapter implements JsonSerializer<Enum<?>>, JsonDeserializer<Enum<?>> {
    private static final JsonParser parser_ = new JsonParser();

    @Override
    public JsonElement serialize(Enum<?> enumValue, Type type, JsonSerializationContext jsonSerializationContext) {
        // Parsing the ordinal's decimal text produces a JSON number primitive rather than a
        // string.
        return parser_.parse(Integer.valueOf(enumValue.ordinal()).toString());
    }

    @Override
    public Enum<?> deserialize(JsonElement jsonElement,
                               Type type,
                               JsonDeserializationContext deserializationContext) throws JsonParseException {
        Class<Enum> enu = (Class<Enum>) type;
        if (enu.isEnum()) {
            // Non-numeric JSON makes getAsInt throw, and an index outside the constants array is
            // out of range. Both are caught and give null instead of failing the whole parse.
            try {
                return enu.getEnumConstants()[jsonElement.getAsInt()];
            } catch (Exception e) {
                // Can't represent the given enum value.
                return null;
            }
        }
        // Type is not an enum
        return null;
    }
}
