/*
 * Two appliance callbacks with empty defaults, so implementers override only what they need.
 */
package de.branemex.scoutrx2.appliance

import de.branemex.scoutrx2.dto.Appliance

interface ApplianceManagerListener {
    fun onApplianceStateChanged(app: Appliance) {}
    fun onApplianceConnected(app: Appliance) {}
}
