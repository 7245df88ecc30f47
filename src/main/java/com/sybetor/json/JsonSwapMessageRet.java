package com.sybetor.json;

import lombok.Data;

/**
 * Server reply to a vehicle swap: success, and whether the phone itself was swapped (when it was
 * not, the vehicle configuration is cleared).
 */
@Data
public class JsonSwapMessageRet {
    private boolean success;
    private boolean swapPhone;
}
