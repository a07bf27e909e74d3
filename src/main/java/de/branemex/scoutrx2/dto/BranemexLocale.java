/*
 * One country and language offered by the cloud, together with the hosts that serve it.
 * CountriesActivity loads these and saves the chosen one with Setting.set. Fields are filled by
 * deserializing the cloud's locale list or through the setters. The code is lower-cased only in
 * the separate copy stored under "key.saved.country".
 */
package de.branemex.scoutrx2.dto;

import java.io.Serializable;

/**
 * A country/language choice of the cloud: code such as "de_DE" and the REST and websocket hosts
 * that serve it. Serializable, so it travels as the "extra.branemex_locale" extra.
 */
public class BranemexLocale implements Serializable {
    String code;
    String endpointRest;
    String endpointWebsocket;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndpointRest() {
        return endpointRest;
    }

    public void setEndpointRest(String endpointRest) {
        this.endpointRest = endpointRest;
    }

    public void setEndpointWebsocket(String endpointWebsocket) {
        this.endpointWebsocket = endpointWebsocket;
    }

    @Override
    public String toString() {
        // All three fields appear, since this text is what the locale selection log line prints.
        return "BranemexLocale{" +
                "code='" + code + '\'' +
                ", endpointRest='" + endpointRest + '\'' +
                ", endpointWebsocket='" + endpointWebsocket + '\'' +
                '}';
    }
}
