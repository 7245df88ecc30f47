/*
 * Declares the calls exchanged with the external third party app, whose implementation is kept in
 * AppVariables.edInterface. Items are registered and requested, fault, custom and report events
 * are handed over, and the app can be brought to the foreground, have its engine shut down or
 * supply its latest location.
 */
package com.sybetor;

import com.sybetor.edlibrary.IHandleReportEvent;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.model.TrakitLocation;

import java.util.ArrayList;
import java.util.List;

public interface EDInterface {
    void registerItems(ArrayList<String> items);
    void requestItems(
            String editType,
            IHandleReportEvent handleReportEvent,
            ArrayList<String> items);
    void handleFaultEvent(JsonEDFaultEvent faultEvent);
    void handleCustomEvent(JsonEDCustomEvent customEvent);
    void handleReportEvent(List<JsonEDItemState> itemStates, String editType);
    void shutdownEngineEvent();
    void putAppInForeground();
    TrakitLocation getLatestLocation();
}
