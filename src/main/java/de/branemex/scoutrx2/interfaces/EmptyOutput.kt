/*
 * Singleton Retrofit request body with a JSON content type and zero length that writes nothing.
 */
package de.branemex.scoutrx2.interfaces

import retrofit.mime.TypedOutput
import java.io.OutputStream

/**
 * An empty JSON request body, for POSTs that carry no data (logout).
 */
object EmptyOutput : TypedOutput {
    override fun fileName(): String? = null

    override fun mimeType(): String = "application/json; charset=UTF-8"

    /**
     * A length of 0 matches writeTo writing no bytes, so the request's Content-Length is 0.
     */
    override fun length(): Long = 0

    override fun writeTo(out: OutputStream) {}
}
