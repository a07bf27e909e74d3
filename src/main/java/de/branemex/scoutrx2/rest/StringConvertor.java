/*
 * Retrofit converter that reads any response body into one String with the platform default
 * charset, whatever type was asked for; toBody returns null, so it builds no request bodies.
 */
package de.branemex.scoutrx2.rest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okio.Okio;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

import timber.log.Timber;

public class StringConvertor implements Converter {
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            return Okio.buffer(Okio.source(body.in())).readString(Charset.defaultCharset());
        } catch (IOException e) {
            Timber.e(e, "error(trace)");
            // An IOException is logged and becomes a null result rather than a
            // ConversionException, so callers receive null on read failure.
            return null;
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        return null;
    }
}
