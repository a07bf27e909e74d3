package de.branemex.scoutrx2.cloudconnection.msgs;

/**
 * Without SerializedName, Gson matches these public fields by their Java names, so renaming either
 * breaks parsing.
 */
public class LoginResponse {
    public String appToken;
    public String appTokenValidity;

    @Override
    public String toString () {
        // Prints the token in full, so any log of this object carries the token.
        StringBuffer b = new StringBuffer ();
        b.append ("LoginResponse");
        b.append ("{");
        b.append ("appToken=").append("'").append(appToken).append("'");
        b.append (", appTokenValidity=").append("'").append(appTokenValidity).append("'");
        b.append ("}");
        return b.toString ();
    }
}
