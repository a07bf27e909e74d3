/*
 * Invoking it sets the cloud-connect tooltip pause key to expire after 30.
 */
package de.branemex.scoutrx2.ui.fragments

import de.branemex.scoutrx2.utils.Setting

internal object CloudConnectTooltipDisable : Function0<Unit> {

    override fun invoke() {
        expire()
    }

    private fun expire() = Setting.expiresAfter("cloud_connect_tooltip_disable_until", 30)
}
