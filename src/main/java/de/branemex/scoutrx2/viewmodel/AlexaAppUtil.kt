package de.branemex.scoutrx2.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object AlexaAppUtil {

    private const val ALEXA_PACKAGE_NAME = "com.amazon.dee.app"
    const val redirectUrl = "https://www.vendor.example/scout/go/alexaAccountLinking"
    private const val REQUIRED_MINIMUM_VERSION_CODE = 866607211

    @JvmStatic
    fun doesAlexaAppSupportAppToApp(context: Context): Boolean {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(ALEXA_PACKAGE_NAME, 0)
            /**
             * On API 28 and above the long version code is compared with the required minimum,
             * below that an installed app is enough
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Requires a version strictly greater than the minimum; equal to it counts as
                // unsupported.
                packageInfo?.longVersionCode!! > REQUIRED_MINIMUM_VERSION_CODE
            } else {
                packageInfo != null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // An uninstalled app is reported as unsupported instead of propagating the lookup
            // failure.
            false
        }
    }
}
