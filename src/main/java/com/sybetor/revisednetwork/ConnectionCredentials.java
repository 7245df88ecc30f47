package com.sybetor.revisednetwork;

/**
 * Container for credentials for a wifi connection.
 */
public class ConnectionCredentials {
    /**
     * All fields are final, so an instance never changes after construction.
     */
    private final String connectionName;
    private final String connectionPassword;
    private final String alternateConnectionPassword;

    public ConnectionCredentials(String connectionName, String connectionPassword) {
        // A credential built without an alternate password has null as its fallback.
        this(connectionName, connectionPassword, null);
    }


    /**
     * The alternate connection password is a fallback connection password.
     *
     * @param connectionName               The SSid.
     * @param connectionPassword           A preferred connection password.
     * @param alternateConnectionPassword  An fallback connection password.
     */
    public ConnectionCredentials(String connectionName, String connectionPassword, String alternateConnectionPassword) {
        this.connectionName = connectionName;
        this.connectionPassword = connectionPassword;
        this.alternateConnectionPassword = alternateConnectionPassword;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public String getConnectionPassword() {
        return connectionPassword;
    }

    public String getAlternateConnectionPassword() {
        return alternateConnectionPassword;
    }

    /**
     * Builds a new instance from the same three values; the string references are shared with the
     * original.
     */
    public ConnectionCredentials copy() {return new ConnectionCredentials(this.connectionName, this.connectionPassword, this.alternateConnectionPassword);}

    /**
     * A null name never matches, even when the stored connection name is itself null.
     */
    boolean matchConnectionName(String newConnectionName) {
        return newConnectionName != null && newConnectionName.equals( this.connectionName );
    }
}
