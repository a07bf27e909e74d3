/*
 * Holds the cloud session in memory (language tag, app token, REST host, email and hostname) and
 * syncs part of it with persisted Setting keys. loadFromSettings fills fields from storage,
 * invalidateTokens deletes the stored values, and clear empties the in-memory ones, so emptying
 * both needs both calls. cloudInterface builds an interface from this object through the builder,
 * which must be set first.
 */
package de.branemex.scoutrx2.dto;

import android.text.TextUtils;

import de.branemex.scoutrx2.interfaces.CloudConnectionInterface;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.Setting;

import java.util.Date;

public class CloudConnectionInfo {
    // memory cached tokens
    String lang;
    String appToken;
    String hostRest;
    String email;
    String hostname;
    CloudInterfaceBuilder cloudInterfaceBuilder;

    public void setCloudInterfaceBuilder(CloudInterfaceBuilder cloudInterfaceBuilder) {
        this.cloudInterfaceBuilder = cloudInterfaceBuilder;
    }

    /**
     * Only checks that the in-memory token is neither null nor empty; hasValidAppToken checks its
     * age.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(appToken);
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getHostRest() {
        return hostRest;
    }

    public void setHostRest(String hostRest) {
        this.hostRest = hostRest;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getCountry() {
        // Takes the part after the first hyphen, so en-gb gives gb; lang must be non-null and
        // contain a hyphen.
        return lang.split("-")[1];
    }

    public void loadFromSettings() {
        hostRest = Setting.get("cloud.host.rest");
        appToken = Setting.get("cloud_app_token");
        email = Setting.get("cloud_email");
        // hostname is not loaded here; lang falls back to en-gb when no value is stored.
        lang = Setting.get("cloud_lang", "en-gb");
    }

    public void invalidateTokens() {
        Setting.remove("cloud_app_token");
        // Removes stored keys only; the in-memory fields keep their values until clear is called.
        Setting.remove("key.cloud.last_token_time");
        Setting.remove("cloud_app_token_validity");

        Setting.remove("cloud_email");
        Setting.remove("cloud.host.rest");
        Setting.remove("cloud_lang");
    }

    public boolean hasValidAppToken() {
        String s = Setting.get("key.cloud.last_token_time");
        if(s != null && this.appToken != null) {
            Date tokenTime = NetworkUtils.parseHttpDate(s);
            Date now = new Date();
            // The age in seconds must be below 2,592,000, which is 30 days. A token time 10 days
            // old gives 864,000 and passes, while an unparsable time returns false.
            if(tokenTime != null && (now.getTime() - tokenTime.getTime()) / 1000L < 30 * 24 * 3600)
                return true;
        }
        return false;
    }

    public CloudConnectionInterface cloudInterface() {
        return cloudInterfaceBuilder.cloudInterface(this);
    }

    public void clear() {
        this.lang = null;
        this.appToken = null;
        this.hostRest = null;
        // email is not reset here.
        this.hostname = null;
    }

    @Override
    public String toString() {
        // Prints lang, token and REST host only.
        return "CloudConnectionInfo{" +
                "lang='" + lang + '\'' +
                ", appToken='" + appToken + '\'' +
                ", hostRest='" + hostRest + '\'' +

                '}';
    }
}
