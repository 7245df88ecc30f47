/*
 * Contract for receiving a batch of AutoStatusChange entries in one call.
 */
package com.sybetor.status;

import java.util.List;

public interface IProcessStatusCallback {

    void callback(List<AutoStatusChange> autoStatusChanges);
}
