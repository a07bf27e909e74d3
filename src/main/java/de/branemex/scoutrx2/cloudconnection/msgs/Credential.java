/*
 * Both values are fixed by the constructor and kept package-private, and only the email has a
 * public getter.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

/**
 * Login body: Gson writes the two fields as "email" and "password". A null password is left out of
 * the JSON (the session then only remembers the email).
 */
public class Credential {
    String email;
    String password;

    public Credential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }
}
