/*
 * Event carrying one device's parsed State and the id taken from the message path.
 */
package de.branemex.scoutrx2.interfaces

import de.branemex.scoutrx2.events.Event
import de.branemex.scoutrx2.rest.msgs.State

class StateEvent(
        val favNr: String,
        val state: State
) : Event()
