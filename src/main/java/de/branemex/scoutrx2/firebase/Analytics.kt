/*
 * Turns typed app events into Firebase Analytics events. Each method maps its enum arguments to
 * fixed lowercase strings, puts them in a Bundle with any numbers or messages, and logs one event
 * under a fixed name. The connect, map-load, Home Vision and pairing families have success and
 * failure wrappers that call one general method per family. That method throws
 * IllegalArgumentException for any ActionResult the family does not use. Failure text goes through
 * hiddenIpRegExp first, and every call fetches the FirebaseAnalytics instance through
 * ScoutApplication.
 */
package de.branemex.scoutrx2.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.branemex.scoutrx2.ScoutApplication

object Analytics {
    enum class ConnectionType {
        CLOUD,
        GROUP,
        AP
    }

    enum class ContentType {
        SCHEDULE_BUTTON,
        DASHBOARD_BUTTON,
        PAIRING_BUTTON,
        MAP_BUTTON,
        MAP,
        CLEANING_MODE_ITEM,
        APPLIANCE_LIST_ITEM
    }

    enum class ActionResult {
        SUCCESS,
        FAILURE,
        CONFLICT,
        PAIRING_REQUIRED
    }

    enum class PopupResult {
        OKAY,
        CANCEL
    }

    /**
     * This is looked up on every access and never cached, so each log call relies on
     * ScoutApplication.getInstance() already returning the application.
     */
    private val firebaseAnalyticsInstance: FirebaseAnalytics
        get() {
            return FirebaseAnalytics.getInstance(ScoutApplication.getInstance())
        }

    @JvmStatic
    fun logEventSelect(contentType: ContentType, contentId: String?) {
        val bundle = Bundle()
        bundle.putString("item_id", contentId)
        var type = ""
        when (contentType) {
            ContentType.SCHEDULE_BUTTON -> type = "schedule_button"
            ContentType.DASHBOARD_BUTTON -> type = "dashboard_button"
            ContentType.PAIRING_BUTTON -> type = "pairing_button"
            ContentType.MAP -> type = "map"
            ContentType.MAP_BUTTON -> type = "map_button"
            ContentType.CLEANING_MODE_ITEM -> type = "cleaning_mode_item"
            ContentType.APPLIANCE_LIST_ITEM -> type = "appliance_list_item"
            else -> {
                throw IllegalArgumentException(contentType.name)
            }
        }
        bundle.putString("content_type", type)
        firebaseAnalyticsInstance.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    @JvmStatic
    fun logEventLogin(method: String?) {
        val bundle = Bundle()
        bundle.putString("method", method)
        firebaseAnalyticsInstance.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    @JvmStatic
    fun logEventSignUp(method: String?) {
        val bundle = Bundle()
        bundle.putString("method", method)
        firebaseAnalyticsInstance.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    @JvmStatic
    fun logEvent(name: String?) {
        // The !! throws NullPointerException for a null name instead of logging anything; the
        // event is sent with no parameters.
        firebaseAnalyticsInstance.logEvent(name!!, null)
    }

    /**
     * These wrappers fix the result and pass null for whichever field that result does not use.
     */
    fun logEventConnectSuccess(type: ConnectionType, duration: Long) {
        logEventConnect(ActionResult.SUCCESS, type, duration, null)
    }

    fun logEventConnectFailure(type: ConnectionType, failureType: String?) {
        logEventConnect(ActionResult.FAILURE, type, null, failureType)
    }

    fun logEventConnectConflict(type: ConnectionType) {
        logEventConnect(ActionResult.CONFLICT, type, null, null)
    }

    /**
     * Builds the "connect_device" event. Only SUCCESS, FAILURE and CONFLICT are accepted;
     * PAIRING_REQUIRED reaches the else branch and throws.
     */
    fun logEventConnect(result: ActionResult, type: ConnectionType, successDuration: Long?, failureType: String?) {
        var failureType = failureType
        val bundle = Bundle()

        var actionResult = ""
        when (result) {
            ActionResult.SUCCESS -> actionResult = "success"
            ActionResult.FAILURE -> actionResult = "failure"
            ActionResult.CONFLICT -> actionResult = "conflict"
            else -> throw IllegalArgumentException()
        }
        bundle.putString("action_result", actionResult)


        var connectionType = ""
        when (type) {
            ConnectionType.CLOUD -> connectionType = "cloud"
            ConnectionType.GROUP -> connectionType = "group"
            ConnectionType.AP -> connectionType = "ap"
            else -> throw IllegalArgumentException()
        }

        bundle.putString("connection_type", connectionType)

        // Durations of zero or below are left out, so a success with duration 0 is logged without
        // success_duration.
        if (successDuration != null && successDuration > 0) {
            bundle.putLong("success_duration", successDuration)
        }

        if (failureType != null) {
            // Mask local IP addresses in the failure type.
            failureType = failureType.replace(hiddenIpRegExp.toRegex(), "192.168.xxx.xxx")

            val modePrefix = when (type) {
                ConnectionType.CLOUD -> "(CloudMode) "
                ConnectionType.GROUP -> "(GroupMode) "
                ConnectionType.AP -> "(APMode) "
                else -> throw IllegalArgumentException()
            }

            bundle.putString("failure_type", modePrefix + failureType)
        }

        firebaseAnalyticsInstance.logEvent("connect_device", bundle)
    }

    @JvmStatic
    fun logEventMapLoadSuccess(successDuration: Long) {
        logEventMapLoad(ActionResult.SUCCESS, successDuration, null)
    }

    @JvmStatic
    fun logEventMapLoadFailure(failureType: String) {
        logEventMapLoad(ActionResult.FAILURE, null, failureType)
    }

    @JvmStatic
    fun logEventMapLoad(result: ActionResult, successDuration: Long?, failureType: String?) {
        var failureType = failureType
        val bundle = Bundle()

        var type = ""
        when (result) {
            ActionResult.SUCCESS -> type = "success"
            ActionResult.FAILURE -> type = "failure"
            else -> throw IllegalArgumentException()
        }
        bundle.putString("action_result", type)

        if (successDuration != null && successDuration > 0) {
            bundle.putLong("success_duration", successDuration)
        }

        if (failureType != null) {
            // Mask local IP addresses in the failure type.
            failureType = failureType.replace(hiddenIpRegExp.toRegex(), "192.168.xxx.xxx")

            bundle.putString("failure_type", failureType)
        }

        firebaseAnalyticsInstance.logEvent("map_load", bundle)
    }

    /**
     * The store and feedback methods differ only in their event name. Both map OKAY and CANCEL to
     * "okay" and "cancel".
     */
    fun logEventRatingPopupSubmitStore(result: PopupResult) {
        val bundle = Bundle()

        var type = ""
        when (result) {
            PopupResult.OKAY -> type = "okay"
            PopupResult.CANCEL -> type = "cancel"
            else -> throw IllegalArgumentException()
        }
        bundle.putString("action_result", type)

        firebaseAnalyticsInstance.logEvent("rating_popup_store", bundle)
    }

    fun logEventRatingPopupSubmitFeedback(result: PopupResult) {
        val bundle = Bundle()

        var type = ""
        when (result) {
            PopupResult.OKAY -> type = "okay"
            PopupResult.CANCEL -> type = "cancel"
            else -> throw IllegalArgumentException()
        }
        bundle.putString("action_result", type)

        firebaseAnalyticsInstance.logEvent("rating_popup_feedback", bundle)
    }

    /**
     * stars defaults to 0 and is recorded as number_stars only for OKAY, so a CANCEL call drops
     * any stars passed in.
     */
    fun logEventRatingPopup(result: PopupResult, stars: Int = 0) {
        val bundle = Bundle()

        var type = ""
        when (result) {
            PopupResult.OKAY -> type = "okay"
            PopupResult.CANCEL -> type = "cancel"
            else -> throw IllegalArgumentException()
        }

        bundle.putString("action_result", type)
        if (result === PopupResult.OKAY) {
            bundle.putInt("number_stars", stars)
        }

        firebaseAnalyticsInstance.logEvent("rating_popup", bundle)
    }

    fun logEventHomeVisionSuccess(successDuration: Long) {
        logEventHomeVision(ActionResult.SUCCESS, successDuration, null)
    }

    fun logEventHomeVisionFailure(failureType: String?) {
        logEventHomeVision(ActionResult.FAILURE, null, failureType)
    }

    fun logEventHomeVisionPairingRequired() {
        logEventHomeVision(ActionResult.PAIRING_REQUIRED, null, null)
    }

    /**
     * Logs "hv_stream". This is the only family that accepts PAIRING_REQUIRED, while CONFLICT
     * throws. The duration and masking rules are the same as in logEventConnect.
     */
    fun logEventHomeVision(result: ActionResult, successDuration: Long?, failureType: String?) {
        var failureType = failureType
        val bundle = Bundle()

        var type = ""
        when (result) {
            ActionResult.SUCCESS -> type = "success"
            ActionResult.FAILURE -> type = "failure"
            ActionResult.PAIRING_REQUIRED -> type = "pairing_required"
            else -> throw IllegalArgumentException()
        }

        bundle.putString("action_result", type)

        if (successDuration != null && successDuration > 0) {
            bundle.putLong("success_duration", successDuration)
        }

        if (failureType != null) {
            // Mask local IP addresses in the failure type.
            failureType = failureType.replace(hiddenIpRegExp.toRegex(), "192.168.xxx.xxx")

            bundle.putString("failure_type", failureType)
        }

        firebaseAnalyticsInstance.logEvent("hv_stream", bundle)
    }

    @JvmStatic
    fun logEventPairingSuccess() {
        logEventPairing(ActionResult.SUCCESS, null)
    }

    @JvmStatic
    fun logEventPairingFailure(failureType: String) {
        logEventPairing(ActionResult.FAILURE, failureType)
    }

    /**
     * Logs "pairing" with no duration field. CONFLICT and PAIRING_REQUIRED throw.
     */
    @JvmStatic
    fun logEventPairing(result: ActionResult, failureType: String?) {
        var failureType = failureType
        val bundle = Bundle()

        var type = ""
        when (result) {
            ActionResult.SUCCESS -> type = "success"
            ActionResult.FAILURE -> type = "failure"
            else -> throw IllegalArgumentException()
        }

        bundle.putString("action_result", type)
        if (failureType != null) {
            // Mask local IP addresses in the failure type.
            failureType = failureType.replace(hiddenIpRegExp.toRegex(), "192.168.xxx.xxx")

            bundle.putString("failure_type", failureType)
        }

        firebaseAnalyticsInstance.logEvent("pairing", bundle)
    }

    /**
     * The counts are recorded exactly as given; nothing checks that active is no greater than
     * total.
     */
    @JvmStatic
    fun logEventSchedules(total: Int, active: Int) {
        val bundle = Bundle()
        bundle.putInt("timers_total", total)
        bundle.putInt("timers_active", active)

        firebaseAnalyticsInstance.logEvent("schedules", bundle)
    }

    @JvmStatic
    fun logScreenView(clazz: Class<out Any>, name: String) {
        val bundle = Bundle()
        // Java returns a null canonical name for anonymous and local classes, so such screens are
        // logged without a class name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, clazz.canonicalName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)

        firebaseAnalyticsInstance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    private const val hiddenIpRegExp = "192\\.168\\.\\d+\\.\\d+"
}
