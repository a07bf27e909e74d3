package de.branemex.scoutrx2.ui.activities.resultcontracts

/**
 * Result class for [SigninActivityContract]
 */
data class SigninActivityResult(
    val resultCode: Int,
    val appliancesCount: Int = 0
)
