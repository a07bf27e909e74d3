package de.branemex.scoutrx2.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.common.base.Optional;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StaticContent {

    public enum Page {
        PRIVACY("privacy"),
        LEGAL("legal"),
        IMPRINT("imprint"),
        LICENSE("license");

        private final String name;

        private Page(String title) {
            this.name = title;
        }

        public String toString() {
            return name;
        }

        /**
         * Matches case-insensitively on the page's path word and returns null when nothing
         * matches.
         */
        public static Page fromString(String text) {
            for (Page item : values()) {
                if (item.name.equalsIgnoreCase(text)) return item;
            }
            return null;
        }
    }

    public static int getTitle(Page page) {
        int resId = -1;
        switch (page) {
            case LEGAL:
                resId = R.string.title_terms_of_use;
                break;
            case PRIVACY:
                resId = R.string.title_data_privacy;
                break;
            case IMPRINT:
                resId = R.string.title_imprint;
                break;
            case LICENSE:
                resId = R.string.setting_open_source_licenses;
                break;
        }
        return resId;
    }

    public static String getUrl(Page page) {
        String country, language;

        // A saved value like "de_at" gives language "de" and country "at"; a value without an
        // underscore is used as both.
        Optional<String> savedCountry = Setting.tryGet("key.saved.country");
        if(savedCountry.isPresent()) {
            country = savedCountry.get();
            language = country.contains("_") ? country.split("_")[0] : country;
            country = country.contains("_") ? country.split("_")[1] : country;
        } else {
            Locale locale = ScoutApplication.getInstance().appLocale();
            language = locale.getLanguage().toLowerCase();
            country = locale.getCountry().toLowerCase();
        }

        return getUrl(page, country, language);
    }

    /**
     * Holds the lowercase country from the most recent two-argument getUrl call, and stays empty
     * until that call runs.
     */
    public static String selectedCountry = "";

    public static String getSelectedCountry() {
        return selectedCountry;
    }

    public static String getUrl(Page page, String country, String language) {
        Timber.d("page : %s, %s, %s", page, country, language);
        String subpath = "";
        switch (page) {
            case LEGAL:
                subpath = "termsofuse/";
                break;
            case PRIVACY:
                subpath = "dataprotection/";
                break;
            case IMPRINT:
                subpath = "imprint/";
                break;
        }

        selectedCountry = country.toLowerCase();

        String uri = "file:///android_asset/";
        String url = (page == Page.LICENSE) ?
            "BranemexAtMobile-Android-Open-Source-Licenses" :
            ( assetExist(subpath, language + "-" + selectedCountry + ".html") ? subpath + language + "-" + selectedCountry :
              ( assetExist(subpath, selectedCountry + ".html") ? subpath + selectedCountry : subpath + "en"));
        return (uri + url + ".html");
    }

    /**
     * Returns false when the folder listing fails, and the I/O error is only logged.
     */
    public static boolean assetExist(String location, String fileName) {
        AssetManager assetManager = ScoutApplication.getInstance().getAssets();
        try {
            final List<String> list = Arrays.asList(assetManager.list(location));
            return list.contains(fileName);
        } catch (IOException e) {
            Timber.e(e);
        }
        return false;
    }

    public static void setSelectedCountryName(Context context, String countryString) {
        // countryString must contain an underscore; "de_at" builds the key ending "_AT__INFO", and
        // a value without one throws here.
        final String[] countryArray = countryString.split("_");
        final Locale langLocale = new Locale(countryArray[0], countryArray[1]);
        final String key = "APP__START_SIGN_IN_SELECT_COUNTRY_BRANEMEX_" +  countryArray[1].toUpperCase() + "__INFO";

        String selectedCountryCloudName;
        try {
            String displayCountries = getStringResourceByName(context, key, langLocale);
            // The name keeps everything from the first space, leading space included: "Branemex
            // Austria" becomes " Austria". Without a space, the substring call throws and the
            // locale's display country is used.
            selectedCountryCloudName = displayCountries.substring(displayCountries.indexOf(" "), displayCountries.length());
        }
        catch (Exception e){
            selectedCountryCloudName = langLocale.getDisplayCountry();
            Timber.e(e,"String resource doesn't exist.");
        }

        Setting.set("extra.selected.country", selectedCountryCloudName);
    }

    /**
     * Falls back to "Branemex " plus the country's display name when no string resource has this
     * name.
     */
    public static String getStringResourceByName(Context context, String aString, Locale langLocale) {
        String packageName = context.getPackageName();
        // langLocale is used only for the fallback name; a found resource is read in the context's
        // current configuration.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        if(resId==0){
            return "Branemex " + langLocale.getDisplayCountry();
        }
        return context.getString(resId);
    }

    /**
     * Returns an empty string when no string resource has this name.
     */
    public static String getStringResourceByKey(Context context, String key) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(key, "string", packageName);
        if(resId == 0){
            return "";
        }
        return context.getString(resId);
    }
}
