package de.branemex.scoutrx2;

public final class BuildConfig {
    public static final Boolean DEBUG_VIEW = false;
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "de.branemex.ScoutRX2";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 41046;
    public static final String VERSION_NAME = "2.2.0";
    public static final String BUILD_TYPE = "release";
    public static final String ALEXA_SKILL_STAGE = "live";
    public static final String HOST_REST = "api.example";
    public static final String HOST_DISPATCH = "signal.example";
}
