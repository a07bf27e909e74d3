/*
 * Read-only view of an address record: the nine package-private strings have getters but no
 * setters, so values come only from reflective filling or from code in the same package.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

/**
 * Body of the customer profile requests (GET/PUT /V2/CustomerProfile/): the account's address data.
 */
public class CustomProfile {
    /**
     * A field that is never filled stays null, and its getter returns that null.
     */
    String salutation, firstName, lastName, birthDay, street, houseNumber, postCode, city, phone;

    public String getSalutation() {
        return salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getStreet() {
        return street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }
}
