/*
 * Answers status questions by combining the newest stored status change with status changes
 * embedded in queued server responses, and looks up status definitions and allowed transitions in
 * AppVariables lists. getLatestStatusId relies on the private parser of queued responses; the
 * lookup helpers scan linearly and return the first match or null.
 */
package com.sybetor.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torveren.model.server.StatusRestrictionDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.TrackItInterfaceImpl;
import com.sybetor.database.ServerResponseDB;
import com.sybetor.database.ServerResponseObj;
import com.sybetor.database.StatusChangeDB;
import com.sybetor.json.JsonStatusChangeRetObj;
import com.sybetor.logger.Log;
import com.sybetor.pojo.StatusChange;

import io.jsonwebtoken.lang.Collections;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class StatusUtil {
    private final static String TAG = StatusUtil.class.getSimpleName();

    @Nullable
    public static Integer getLatestStatusId(@NonNull final Context context) {
        // Both sources are read up front; a null from either falls back to the other, and both
        // null gives null.
        final JsonStatusChangeRetObj latestPendingStatusChange = getLatestPendingStatusChange(context);
        final StatusChange latestStatusChange = new StatusChangeDB(context).getLatestStatusChange();

        if( latestPendingStatusChange == null ) {
            return latestStatusChange == null ? null : latestStatusChange.getStatusId();
        }

        if( latestStatusChange == null ) {
            return latestPendingStatusChange.getStatusId();
        }

        // Ties go to the stored change: the pending one wins only when its getEpochMilliseconds
        // value is strictly greater than the stored getTimestampSeconds value, with the raw
        // numbers compared as they are.
        if (latestPendingStatusChange.getEpochMilliseconds() <= latestStatusChange.getTimestampSeconds()) {
            return latestStatusChange.getStatusId();
        } else {
            return latestPendingStatusChange.getStatusId();
        }

    }

    public static boolean isLatestStatus(Context context, JsonStatusChangeRetObj status) {
        if(status == null) {
            return false;
        }

        StatusChange statusChange = new StatusChangeDB(context).getLatestStatusChange();
        if( statusChange == null ) {
            return true;
        }

        // Both values are divided by 1000 with integer truncation and ties count as latest; e.g.
        // 1500 and 1999 both become 1, so the call returns true.
        if((status.getEpochMilliseconds()/1000) >= (statusChange.getTimestampSeconds()/1000)) {
            return true;
        } else {
            return false;
        }
    }

    private static JsonStatusChangeRetObj getLatestPendingStatusChange(@NonNull final Context context) {
        // Ordered by _id descending, so the most recently inserted response is examined first.
        List<ServerResponseObj> serverResponses = new ServerResponseDB(context).getAllServerResponses("_id desc");
        if( serverResponses == null ) {
            return null;
        }

        // Blank responses, responses without status changes and responses that fail to parse are
        // skipped, so the first usable response in id order wins; null when none qualifies.
        for( ServerResponseObj serverResponse : serverResponses ) {
            if( StringUtils.isBlank(serverResponse.getServerResponse()) ) {
                continue;
            }
            final Gson gson = new Gson();
            try {
                final TrackItInterfaceImpl.ReturnHasData returnHasData = gson.fromJson(serverResponse.getServerResponse(), TrackItInterfaceImpl.ReturnHasData.class);
                if( CollectionUtils.isEmpty(returnHasData.getStatusChanges()) ) {
                    continue;
                }
                Log.d(TAG, "Found server response with status changes: " + serverResponse.getServerResponse());

                // assert: latest pending status change is at first position
                return returnHasData.getStatusChanges().get(0);
            } catch (Exception e) {
                Log.e(TAG, "Exception while reading status changes from server responses with response: "
                        + serverResponse.getServerResponse(), e);
                continue;
            }
        }

        return null;
    }

    public static StatusDTO getStatusWithStatusNum(int statusNum) {
        // No status definitions loaded means null; otherwise the first entry whose status number
        // matches is returned, or null if none does.
        if(Collections.isEmpty(AppVariables.statuses)) {
            return null;
        }

        StatusDTO status = null;
        for(StatusDTO s : AppVariables.statuses) {
            if(s.getStatusNum() == statusNum) {
                status = s;
                break;
            }
        }
        return status;
    }

    public static StatusDTO getStatusWithStatusId(int statusId) {
        // Same linear scan as getStatusWithStatusNum, matching on status id instead.
        if(Collections.isEmpty(AppVariables.statuses)) {
            return null;
        }

        StatusDTO status = null;
        for(StatusDTO s : AppVariables.statuses) {
            if(s.getStatusId() == statusId) {
                status = s;
                break;
            }
        }
        return status;
    }

    public static boolean validStatusRestrictions(ImmutableList<StatusRestrictionDTO> statusRestrictions, int toStatusId) {
        // An empty restriction list allows every target status; a non-empty list allows only
        // targets named by at least one restriction's toStatusId.
        if(Collections.isEmpty(statusRestrictions)) {
            return true;
        }

        StatusRestrictionDTO statusRestrictionDTO = null;
        for(StatusRestrictionDTO s : statusRestrictions) {
            if(s.getToStatusId() == toStatusId) {
                statusRestrictionDTO = s;
                break;
            }
        }

        if(statusRestrictionDTO == null) {
            return false;
        } else {
            return true;
        }
    }


}
