package com.fc.vts.flow;

import com.sybetor.start.Start;

import java.util.ArrayList;
import java.util.List;

import standin.edc.EdcStandIn;

/** Shared steps of the EDC job tests: results that come later on kept callbacks, and the EDC stand-in. */
final class EdcJobs {

    private EdcJobs() {
    }

    /** Waits (the app running meanwhile) for the first result of the given service and action. */
    static Start.Result await(Start start, String service, String action, double seconds) {
        List<Start.Result> seen = new ArrayList<>();
        for (int i = 0; i < seconds * 10; i++) {
            for (Start.Result r : start.results()) {
                if (service.equals(r.service) && action.equals(r.action)) {
                    return r;
                }
                seen.add(r);
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no result from " + service + "." + action + "; saw " + seen + " notes " + Start.notes());
    }

    /** The EDC stand-in on the ports local.properties points the device addresses at. */
    static EdcStandIn edc() throws java.io.IOException {
        return new EdcStandIn().start();
    }
}
