/*
 * Holds the configured statuses keyed by id and answers whether an id exists, what it means and
 * whether one status may follow another. initialize rebuilds the table and then checks that every
 * allowed next id is itself configured; AutoStatus uses that result only for logging.
 */
package com.sybetor.status;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.sybetor.enums.StatusMeaning;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class StatusMap {

    private static final String TAG = StatusMap.class.getSimpleName();

    @Expose
    private final Map<Integer, StatusLite> values;

    public StatusMap()
    {
        this.values = new HashMap<>();
    }

    private void add(StatusDTO statusDto)
    {
        if (statusDto != null) {
            StatusLite status = new StatusLite(statusDto);
            // If ids repeat, the first StatusDTO with that id is kept and later ones are ignored.
            if (!values.containsKey(status.getStatusId())) {
                values.put(status.getStatusId(), status);
            }
        }
    }

    public boolean initialize(ImmutableList<StatusDTO> statuses)
    {
        // A null list leaves the previous table untouched, and that table is validated again.
        if (statuses != null)
        {
            values.clear();
            for (StatusDTO statusDTO : statuses)
            {
                add(statusDTO);
            }
        }
        return validate();
    }

    public boolean isAllowed(int nextStatusId, int currentStatusId) {

        StatusLite currentStatus = values.get(currentStatusId);
        // Both ids must be configured, and the current status must either list the next id or have
        // no restriction list.
        return this.isFound(nextStatusId) && currentStatus != null && currentStatus.isAllowed(nextStatusId);
    }

    public StatusMeaning getStatusMeaning(int statusId)
    {
        StatusLite status = this.values.get(statusId);
        return status == null ? StatusMeaning.NONE : StatusMeaning.get(status.getStatusMeaningId());
    }

    private boolean validate()
    {
        boolean isValid = true;
        for (Map.Entry<Integer, StatusLite> entry : values.entrySet() ) {
            StatusLite status = entry.getValue();
            Collection<Integer> nextStatusIds = status.getRestrictions();

            if (nextStatusIds != null) {
                for (int nextStatusId : nextStatusIds) {
                    // Keeps scanning after a miss; the result is false once any next id is
                    // unknown, and true for an empty table.
                    if (this.values.get(nextStatusId) == null) {
                        isValid = false;
                    }
                }
            }
        }
        return isValid;
    }

    public boolean isFound(int statusId) {
        StatusLite status = this.values.get(statusId);
        return status != null;
    }
}
