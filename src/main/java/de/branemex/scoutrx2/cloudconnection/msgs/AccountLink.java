/*
 * Holds the parsed reply of an account-link call: a top-level status plus a nested object, read
 * from JSON shaped as {"status":…, "accountLink":{"status":…}} through the SerializedName keys.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.SerializedName;

public class AccountLink {

    @SerializedName("status")
    String status;

    /**
     * The Java field name differs from the JSON key, so only the annotation ties it to
     * "accountLink"; a reply without that key leaves it null.
     */
    @SerializedName ("accountLink")
    AccountLinkStatus accountLinkStatus;

    public static class AccountLinkStatus {
        @SerializedName("status")
        String status;

        public String getStatus () { return status; }

        @Override
        public String toString () {
            StringBuffer b = new StringBuffer ();
            b.append ("AccountLinkStatus");
            b.append ("{");
            b.append ("status=").append("'").append(status).append("'");
            b.append ("}");
            return b.toString ();
        }
    }

    public String getStatus () { return status; }

    public AccountLinkStatus getAccountLinkStatus () { return accountLinkStatus; }

    @Override
    public String toString () {
        StringBuffer b = new StringBuffer ();
        b.append ("AccountLink");
        b.append ("{");
        b.append ("status=").append ("'").append (status).append ("'");
        // A null nested object is appended as the text null, without quotes.
        b.append (", accountLinkStatus=").append (accountLinkStatus);
        b.append ("}");
        return b.toString ();
    }

}
