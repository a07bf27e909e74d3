/*
 * Gson model of a locale configuration reply: an active flag, countries, contact languages,
 * features with key/value settings, and host/type entries under mcsConfig. Each field maps to the
 * JSON key in its SerializedName annotation. A key missing from the JSON leaves its list or object
 * null and its boolean false. It extends no message base, so it has no name or error code.
 */
package de.branemex.scoutrx2.msgs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocaleV3Response {

    /**
     * One text key/value setting belonging to a feature.
     */
    public static class FeatureConfig {
        @SerializedName("key")
        String key;

        @SerializedName("value")
        String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "FeatureConfig{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * A named feature, its availability flag, and its list of settings.
     */
    public static class Feature {
        @SerializedName("available")
        boolean available;

        @SerializedName("config")
        List<FeatureConfig> config;

        @SerializedName("name")
        String name;

        public boolean isAvailable() {
            return available;
        }

        public String getName() {
            return name;
        }

        public List<FeatureConfig> getConfig() {
            return config;
        }
    }

    /**
     * A country, read from its "iso" code and "name".
     */
    public static class Country {
        @SerializedName("iso")
        String iso;

        @SerializedName("name")
        String name;

        public String getIso() {
            return iso;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A contact language, read from "iso" and "isDefault".
     */
    public static class ContactLangauge {
        @SerializedName("isDefault")
        boolean isDefault;

        @SerializedName("iso")
        String iso;

        public String getIso() {
            return iso;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }

    /**
     * One host with its type string, listed under mcsConfig's dnsNames.
     */
    public static class MCSConfigItem {
        @SerializedName("host")
        String host;

        @SerializedName("type")
        String type;

        public String getHost() {
            return host;
        }

        public String getType() {
            return type;
        }
    }

    public static class MCSConfig {
        @SerializedName("dnsNames")
        List<MCSConfigItem> dnsNames;

        public List<MCSConfigItem> getDnsNames() {
            return dnsNames;
        }
    }

    public static class Contact {
        @SerializedName("languages")
        List<ContactLangauge> languages;

        public List<ContactLangauge> getLanguages() {
            return languages;
        }
    }

    @SerializedName("countries")
    List<Country> countries;

    @SerializedName("contact")
    Contact contact;

    @SerializedName("active")
    boolean active;

    @SerializedName("features")
    List<Feature> features;

    @SerializedName("mcsConfig")
    MCSConfig mcsConfig;

    public boolean isActive() {
        return active;
    }

    public Contact getContact() {
        return contact;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public MCSConfig getMcsConfig() {
        return mcsConfig;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    /**
     * Only FeatureConfig overrides toString among the nested classes. Countries, contact, features
     * and mcsConfig therefore print as class names with hash codes.
     */
    @Override
    public String toString() {
        return "LocaleV3Response{" +
                "active=" + active +
                ", countries=" + countries +
                ", contact=" + contact +
                ", features=" + features +
                ", mcsConfig=" + mcsConfig +
                '}';
    }
}
