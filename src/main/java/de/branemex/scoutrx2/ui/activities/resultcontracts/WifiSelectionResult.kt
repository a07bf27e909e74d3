package de.branemex.scoutrx2.ui.activities.resultcontracts

import de.branemex.scoutrx2.dto.WiFiInfo

/**
 * Result class for [WifiSelectionActivityContract]
 */
data class WifiSelectionResult(
    val resultCode: Int,
    val wifiInfo: WiFiInfo?
)
