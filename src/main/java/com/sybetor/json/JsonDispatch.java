/*
 * Lombok data holder: active flag plus destination and return addresses.
 */
package com.sybetor.json;

import lombok.Data;

@Data
public class JsonDispatch {
    boolean active;

    JsonAddress destination;
    JsonAddress returnAddr;
}
