/*
 * Gson wrapper around a single href string, nested inside the response types here.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class Link {
    @SerializedName("href")
    String href;

    public String getHref() {
        return href;
    }
}
