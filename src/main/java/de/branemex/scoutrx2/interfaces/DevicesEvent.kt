/*
 * Event carrying the device groups parsed from a devices message.
 */
package de.branemex.scoutrx2.interfaces

import de.branemex.scoutrx2.dto.DeviceGroup
import de.branemex.scoutrx2.events.Event

class DevicesEvent (
        val devices: List<DeviceGroup>
) : Event()
