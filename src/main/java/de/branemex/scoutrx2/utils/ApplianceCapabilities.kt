/*
 * Answers feature questions about a device from two caller-set integers: hwVersion, one of eight
 * hardware codes, and swVersion, the firmware number. Hardware checks test membership in fixed
 * code lists. Firmware checks are unions of inclusive ranges, because && binds tighter than || in
 * each expression. Favorite areas and the camera alert flag combine both.
 */
package de.branemex.scoutrx2.utils

class ApplianceCapabilities {
    companion object {
        /**
         * Codes 0 to 7 split into the RX2 family (0, 1, 3, 4, 5) and the RX3 family (2, 6, 7); any
         * other value belongs to neither.
         */
        const val HW_RX2_1 = 0
        const val HW_RX2_HV_1 = 1
        const val HW_RX3 = 2
        const val HW_RX2_RUNNER = 3

        const val HW_RX2_2 = 4
        const val HW_RX2_HV_2 = 5
        const val HW_RX3_RUNNER = 6
        const val HW_RX3_HV_HD = 7
    }

    /**
     * Both start at 0, so until they are set, requiresForceUpdate(), isMapApiV1() and isRX2()
     * return true.
     */
    var swVersion: Int = 0
    var hwVersion: Int = 0

    // RX2
    fun isRX2(): Boolean
    {
        return listOf(HW_RX2_1, HW_RX2_HV_1,  HW_RX2_RUNNER, HW_RX2_2, HW_RX2_HV_2).contains(hwVersion)
    }

    // RX3
    fun isRX3(): Boolean
    {
        return listOf(HW_RX3, HW_RX3_RUNNER, HW_RX3_HV_HD).contains(hwVersion)
    }



    fun supportsFavoriteAreas(): Boolean
    {
        // The ranges differ per family: firmware 362 enables favorite areas on RX3 hardware but
        // not on RX2, which needs 390 to 399 in that band.
        if (isRX3())
        {
            if (116<=swVersion && swVersion<=299 || 362<=swVersion && swVersion<=599 || 900<=swVersion && swVersion<=9999)
            {
                return true
            }
        }
        if (isRX2())
        {
            if (119<=swVersion && swVersion<=299 || 390<=swVersion && swVersion<=399 || 900<=swVersion && swVersion<=999)
            {
                return true
            }
        }
        return false
    }

    fun supportsMapEdit(): Boolean
    {
        return 108<=swVersion && swVersion<=299 || 340<=swVersion && swVersion<=599|| 900<=swVersion && swVersion<=9999
    }

    fun supportsTwoButtonPairing(): Boolean
    {
        return 103<=swVersion && swVersion<=108 || 300<=swVersion && swVersion<=306 || 900<=swVersion && swVersion<=9999
    }

    fun supportsOneButtonPairing(): Boolean
    {
        return 109<=swVersion && swVersion<=299 || 306<=swVersion && swVersion<=599 ||900<=swVersion && swVersion<=9999
    }

    fun supportsCorrectSSLCloudConnection(): Boolean
    {
        return 109<=swVersion && swVersion<=299 || 306<=swVersion && swVersion<=599 || 900<=swVersion && swVersion<=934
    }

    fun isMapApiV1(): Boolean
    {
        return swVersion>=0 && swVersion <= 113 || 300<=swVersion && swVersion<=339 || 900 <= swVersion && swVersion <= 934
    }

    fun isMapApiV2(): Boolean
    {
        // The two map API versions split firmware into complementary bands up to 9999; 600 to 899,
        // negative numbers and numbers above 9999 fall in neither.
        return 114<=swVersion && swVersion<=299 || 340<=swVersion && swVersion<=599 || 935<=swVersion && swVersion<=9999
    }

    fun hasCamera(): Boolean
    {
        return listOf(HW_RX2_HV_1, HW_RX2_2, HW_RX2_HV_2, HW_RX3_HV_HD).contains(hwVersion)
    }

    fun supportsHDCamera(): Boolean {
        return hwVersion == HW_RX3_HV_HD
    }

    fun supportsCameraAlertFlag(): Boolean
    {
        return listOf(HW_RX3, HW_RX3_RUNNER, HW_RX3_HV_HD).contains(hwVersion)
                && (114<=swVersion && swVersion<=299 || 341<=swVersion && swVersion<=599 || 935<=swVersion && swVersion<=9999)
    }

    fun isStateApiV1(): Boolean {
        // Unlike isMapApiV1(), this starts at 100, so firmware 50 counts as map API version 1 but
        // as neither state API.
        return 100 <= swVersion && swVersion <= 113 || 300 <= swVersion && swVersion <= 339 || 900 <= swVersion && swVersion <= 934
    }

    fun isStateApiV2(): Boolean {
        return 114 <= swVersion && swVersion <= 299 || 340 <= swVersion && swVersion <= 599 || 935 <= swVersion && swVersion <= 9999
    }

    fun requiresForceUpdate(): Boolean {
        return swVersion < 109
    }

    fun supportsMapMetaDataAPI(): Boolean {
        return 116 <= swVersion && swVersion <= 199 || 360 <= swVersion && swVersion <= 399
    }

    fun supportsMapNameSaving(): Boolean {
        return 116 <= swVersion && swVersion <= 199 || 362 <= swVersion && swVersion <= 399
    }
}
