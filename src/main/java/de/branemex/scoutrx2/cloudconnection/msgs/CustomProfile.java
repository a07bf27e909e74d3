package de.branemex.scoutrx2.cloudconnection.msgs;

/**
 * Body of the customer profile requests (GET/PUT /V2/CustomerProfile/); no field is read yet.
 */
public class CustomProfile {
}
