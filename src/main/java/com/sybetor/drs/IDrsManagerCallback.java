/*
 * Package-private callback that receives one DrsManagerRequest per call.
 */
package com.sybetor.drs;

interface IDrsManagerCallback {
    void callback(final DrsManagerRequest drsRequest);
}
