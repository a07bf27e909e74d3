/*
 * Declares an Exception subclass whose constructor takes a nullable Int.
 */
package de.branemex.scoutrx2.appliance

class ApplianceManagerConnectionException(message: Int?) : java.lang.Exception()
