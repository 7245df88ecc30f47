/*
 * Picks the DotSolution subclass that matches the upper-cased solution name. The Activity overload
 * uses getInstance, and the Application overload uses getInstanceForSendingED for pre-login engine
 * data. Both return null when neither HOS nor DVIR is enabled or when the name matches no case,
 * and the CLOUDDVIR case receives only the DVIR flag.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;

class DotSolutionFactory {

    static DotSolution createDotSolution(Application application, boolean hasHos, boolean hasDvir, String solutionName) {
        return createDotSolutionForEngineData(application, hasHos, hasDvir, solutionName);
    }

    static DotSolution createDotSolution(Activity activity, boolean hasHos, boolean hasDvir, String solutionApp) {
        // A null return here leaves DotManager uninitialized, so its forwarding calls become
        // no-ops.
        if (!(hasHos || hasDvir)) {
            return null;
        }

        com.torveren.model.common.DotSolution app = resolveDotSolution(solutionApp);
        switch (app) {
            case VISTRACKS: {
                return VistracksDotSolution.getInstance(activity, hasHos, hasDvir);
            }
            case VENDOR1: {
                return GorillaDotSolution.getInstance(activity, hasHos, hasDvir);
            }
            case VENDOR2: {
                return Vendor2DotSolution.getInstance(activity, hasHos, hasDvir);
            }
            case CLOUDDVIR: {
                return CloudDvirDotSolution.getInstance(activity, hasDvir);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Mirrors the Activity overload case by case, but builds instances from the Application for
     * sending engine data before login.
     */
    private static DotSolution createDotSolutionForEngineData(Application application, boolean hasHos, boolean hasDvir, String solutionApp) {
        if (!(hasHos || hasDvir)) {
            return null;
        }

        com.torveren.model.common.DotSolution app = resolveDotSolution(solutionApp);
        switch (app) {
            case VISTRACKS: {
                return VistracksDotSolution.getInstanceForSendingED(application, hasHos, hasDvir);
            }
            case VENDOR1: {
                return GorillaDotSolution.getInstanceForSendingED(application, hasHos, hasDvir);
            }
            case VENDOR2: {
                return Vendor2DotSolution.getInstanceForSendingED(application, hasHos, hasDvir);
            }
            case CLOUDDVIR: {
                return CloudDvirDotSolution.getInstanceForSendingED(application, hasDvir);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * A null name is passed on as null; any other name is upper-cased before lookup, so saved
     * names that differ only in case resolve to the same solution.
     */
    private static com.torveren.model.common.DotSolution resolveDotSolution(String solutionApp) {
        return com.torveren.model.common.DotSolution.getFromName(solutionApp == null ? null : solutionApp.toUpperCase());
    }

}
