/*
 * Lets Gson parse generic types such as List<DeviceGroup> by capturing the reified type in a
 * TypeToken.
 */
@file:JvmName("AppWebSocketManagerKt")

package de.branemex.scoutrx2.interfaces

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T =
        this.fromJson(json, object: TypeToken<T>() {}.type)
