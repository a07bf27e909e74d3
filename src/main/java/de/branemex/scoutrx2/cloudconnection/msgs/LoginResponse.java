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
        // The token itself is left out, so that no log carries it.
        StringBuffer b = new StringBuffer ();
        b.append ("LoginResponse");
        b.append ("{");
        b.append ("appToken=").append("'").append(appToken == null ? null : "<redacted>").append("'");
        b.append (", appTokenValidity=").append("'").append(appTokenValidity).append("'");
        b.append ("}");
        return b.toString ();
    }
}
