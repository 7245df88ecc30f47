/*
 * Compact copy of one status definition from a StatusDTO: its id, its meaning id and the ids it
 * may move to next.
 */
package com.sybetor.drs;

import com.torveren.model.server.StatusRestrictionDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collection;

public class DcmStatusLite {

    private static final String TAG = DcmStatusLite.class.getSimpleName();

    @Expose
    private final int statusId;
    @Expose
    private final int statusMeaningId;
    @Expose
    private final Collection<Integer> restrictions;

    public int getStatusId() {
        return statusId;
    }

    public int getStatusMeaningId() {
        return statusMeaningId;
    }

    public Collection<Integer> getRestrictions() {
        return restrictions;
    }

    public DcmStatusLite(StatusDTO status) {
        this.statusId = status.getStatusId();
        this.statusMeaningId = status.getStatusMeaningId();

        ImmutableList<StatusRestrictionDTO> allNextStatuses = status.getAllNextStatuses();
        // A null list of next statuses leaves restrictions null, leaving the status unrestricted;
        // null entries inside the list are skipped.
        this.restrictions = allNextStatuses == null ? null : new ArrayList<>();
        if (this.restrictions != null) {
            for (StatusRestrictionDTO dto : allNextStatuses) {
                if (dto != null) {
                    this.restrictions.add(dto.getToStatusId());
                }
            }
        }
    }

    /**
     * With restrictions [4, 5], isAllowed(5) is true and isAllowed(6) is false.
     */
    public boolean isAllowed(int toStatusId) {
        return restrictions == null || restrictions.contains(toStatusId);
    }

}
