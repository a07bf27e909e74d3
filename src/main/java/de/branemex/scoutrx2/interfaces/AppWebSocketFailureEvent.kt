/*
 * Event carrying the Throwable from a failed app websocket.
 */
package de.branemex.scoutrx2.interfaces

import de.branemex.scoutrx2.events.Event

class AppWebSocketFailureEvent(
        val exception: Throwable
) : Event()
