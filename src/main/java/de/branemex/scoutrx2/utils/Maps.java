/*
 * Builds a mutable HashMap<String, Object> from one to six key/value pairs. Shorter overloads pad
 * with null key/value pairs and delegate up to the six-pair version, which skips null keys after
 * the first.
 */
package de.branemex.scoutrx2.utils;

import java.util.HashMap;
import java.util.Map;

public class Maps {
    public static Map<String, Object> of(String key, Object value) {
        return of(key, value, null, null);
    }

    public static Map<String, Object> of(String key1, Object value1, String key2, Object value2) {
        return of(key1, value1, key2, value2, null, null);
    }

    public static Map<String, Object> of(String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        return of(key1, value1, key2, value2, key3, value3, null, null);
    }

    public static Map<String, Object> of(String key1, Object value1, String key2, Object value2, String key3, Object value3, String key4, Object value4) {
        return of(key1, value1, key2, value2, key3, value3, key4, value4, null, null);
    }

    public static Map<String, Object> of(String key1, Object value1, String key2, Object value2, String key3, Object value3, String key4, Object value4, String key5, Object value5) {
        return of(key1, value1, key2, value2, key3, value3, key4, value4, key5, value5, null, null);
    }

    /**
     * key1 is always put, even when null, since HashMap allows a null key; later pairs with a null
     * key are dropped along with their values. A repeated key keeps the later value, so of("a", 1,
     * "a", 2) gives {a=2}. HashMap defines no iteration order.
     */
    public static Map<String, Object> of(String key1, Object value1, String key2, Object value2, String key3, Object value3, String key4, Object value4, String key5, Object value5, String key6, Object value6) {
        Map<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        if (key2 != null) {
            map.put(key2, value2);
        }
        if (key3 != null) {
            map.put(key3, value3);
        }
        if (key4 != null) {
            map.put(key4, value4);
        }
        if (key5 != null) {
            map.put(key5, value5);
        }
        if (key6 != null) {
            map.put(key6, value6);
        }
        return map;
    }
}
