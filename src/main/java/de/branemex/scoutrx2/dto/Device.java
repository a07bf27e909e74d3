/*
 * Holds one device's MAC address, Ident and State, exposed through getters only; toString prints
 * all three.
 */
package de.branemex.scoutrx2.dto;

import de.branemex.scoutrx2.rest.msgs.State;

public class Device {
    String mac;
    Ident ident;
    State state;

    public String getMac() {
        return mac;
    }

    public Ident getIdent() {
        return ident;
    }

    public State getState() {
        return state;
    }

    @Override
    public String toString() {
        return "Device{" +
                "mac='" + mac + '\'' +
                ", ident=" + ident +
                ", state=" + state +
                '}';
    }
}
