package biz.mideza.vehicledataservice.domain.enums;

public enum ConnectionStatus {
    Timeout(0),//if there is no connection for 5 minutes
    Failure(1),//if there is any communication problem
    Disconnected(2),
    Disconnecting(3),
    Connecting(4),
    Connected(5);//(if both links are active)

    private final int m_iStatusValue;

    private ConnectionStatus(int iStatusValue)
    {
        m_iStatusValue = iStatusValue;
    }

    public int statusValue()
    {
        return m_iStatusValue;
    }

    /**
     * Maps a numeric status back to its constant; any value outside 0..5 yields null, so callers
     * must check.
     */
    public static ConnectionStatus fromValue(int iConnectionStatus)
    {
        switch(iConnectionStatus)
        {
            case 0:
                return Timeout;

            case 1:
                return Failure;

            case 2:
                return Disconnected;

            case 3:
                return Disconnecting;

            case 4:
                return Connecting;

            case 5:
                return Connected;

            default:
                return null;
        }
    }

    public ConnectionStatus findConnectionStatus(
        Long timeFromLastConnection,
        Long TCP_CONNECTION_TIMEOUT,
        Boolean hasTCPLink,
        Boolean hasMDTLink,
        Boolean possiblyDisconnectedWSDL,
        Boolean eLDDisconnect) {

        // A null timeout falls back to 300000 ms, i.e. 5 minutes, matching the Timeout note above.
        if (TCP_CONNECTION_TIMEOUT == null)
            TCP_CONNECTION_TIMEOUT = 300000L;

        // Checked first: a timed-out link reports Timeout even if both links are flagged active.
        // The Long and Boolean arguments are unboxed, so a null among them throws.
        if (timeFromLastConnection > TCP_CONNECTION_TIMEOUT) {
            return Timeout;
        }

        if (possiblyDisconnectedWSDL) {
            return Failure;
        }

        // Connected needs both the TCP and MDT links; one link alone is Connecting unless the ELD
        // is disconnecting.
        if (hasTCPLink && hasMDTLink) {
            return Connected;
        } else if (eLDDisconnect) {
            return Disconnecting;
        } else if (hasTCPLink || hasMDTLink) {
            return Connecting;
        } else {
            return Disconnected;
        }
    }

}
