/*
 * Keeps the parts of a StatusDTO that transition checks need: its id, its meaning id and the ids
 * it may move to next. The next-status ids are copied once at construction, and null entries are
 * skipped.
 */
package com.sybetor.status;

import com.torveren.model.server.StatusRestrictionDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collection;

public class StatusLite
{
    private static final String TAG = "StatusLite";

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

    public Collection<Integer> getRestrictions()
    {
        return restrictions;
    }

    public StatusLite(StatusDTO statusDTO)
    {
        this.statusId = statusDTO.getStatusId();
        this.statusMeaningId = statusDTO.getStatusMeaningId();
        ImmutableList<StatusRestrictionDTO> dto = statusDTO.getAllNextStatuses();

        // Null when the DTO has no next-status list, which isAllowed reads as no restriction; an
        // empty list instead allows no next status at all.
        this.restrictions = dto == null ? null :  new ArrayList<>();
        if (this.restrictions != null)
        {
            for (StatusRestrictionDTO item : dto)
            {
                StatusRestrictionDTO itemDto = item;
                if (itemDto != null)
                {
                    this.restrictions.add(itemDto.getToStatusId());
                }
            }
        }
    }

    public boolean isAllowed(int nextStatusId)
    {
        // With restrictions [11, 12], 12 is allowed and 13 is not; with null restrictions every id
        // passes.
        return this.restrictions == null || this.restrictions.contains(nextStatusId);
    }
}
