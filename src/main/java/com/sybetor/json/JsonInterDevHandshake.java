package com.sybetor.json;

import lombok.Data;

/**
 * First line sent over the inter-device (tablet/OBC) link; the peer accepts it only when the
 * vehicle id and site context match its own.
 */
@Data
public class JsonInterDevHandshake {
    /**
     * Checked against the peer's own vehicle id before the link is accepted.
     */
    private long vehicleId;
    private String context;
    private String version;
}
