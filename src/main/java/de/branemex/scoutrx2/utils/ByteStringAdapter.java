/*
 * Gson adapter that stores okio ByteString values as hex text: serialize writes the bytes as
 * uppercase hex, and deserialize parses the JSON string back with decodeHex.
 */
package de.branemex.scoutrx2.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import okio.ByteString;

public class ByteStringAdapter implements JsonDeserializer<ByteString>,JsonSerializer<ByteString> {
  @Override
  public ByteString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // decodeHex reads two hex digits per byte, so an odd-length or non-hex string throws instead
    // of yielding a value.
    return ByteString.decodeHex(json.getAsString());
  }

  @Override
  public JsonElement serialize(ByteString src, Type typeOfSrc, JsonSerializationContext context) {
    // For example the bytes 0x0A and 0xFF become the JSON string "0AFF".
    return new JsonPrimitive(src.hex().toUpperCase());
  }
}
