/*
 * Holds the known statuses by id and answers whether a status exists, whether a move between two
 * statuses is allowed, and which meaning a status has. initialize replaces the contents and
 * reports whether every restriction points at a known status.
 */
package com.sybetor.drs;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.sybetor.enums.StatusMeaning;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcmStatusMap {

    private static final String TAG = DcmStatusMap.class.getSimpleName();

    @Expose
    private final Map<Integer, DcmStatusLite> values = new HashMap<>();

    /**
     * Null statuses are skipped, and for duplicate ids the first one listed wins.
     */
    private void add(StatusDTO status) {
        if (status != null) {
            DcmStatusLite dcmStatusLite = new DcmStatusLite(status);
            if (!values.containsKey(dcmStatusLite.getStatusId())) {
                values.put(dcmStatusLite.getStatusId(), dcmStatusLite);
            }
        }
    }

    /**
     * A null list keeps the existing entries, but they are still validated and the result
     * returned.
     */
    public boolean initialize(ImmutableList<StatusDTO> statuses) {
        if (statuses != null) {
            values.clear();
            for (StatusDTO status : statuses) {
                add(status);
            }
        }
        return validate();
    }

    /**
     * Both ends must be known: the target must exist and the source must exist and permit it, so
     * an unknown current status blocks every non-delayed change.
     */
    public boolean isAllowed(int toStatusId, int fromStatusId) {
        DcmStatusLite dcmStatus = values.get(fromStatusId);
        return isFound(toStatusId) && dcmStatus != null && dcmStatus.isAllowed(toStatusId);
    }

    public StatusMeaning getStatusMeaning(int statusId) {
        DcmStatusLite dcmStatus = values.get(statusId);
        return dcmStatus == null ? StatusMeaning.NONE : StatusMeaning.get(dcmStatus.getStatusMeaningId());
    }

    /**
     * False when any restriction names an id missing from the map; unrestricted statuses are
     * skipped.
     */
    private boolean validate() {
        boolean isValid = true;
        for (Map.Entry<Integer, DcmStatusLite> entry : values.entrySet()) {
            Collection<Integer> restrictions = entry.getValue().getRestrictions();
            if (restrictions != null) {
                for (int restriction : restrictions) {
                    if (values.get(restriction) == null) {
                        isValid = false;
                    }
                }
            }
        }
        return isValid;
    }

    public boolean isFound(int statusId) {
        return values.get(statusId) != null;
    }

}
