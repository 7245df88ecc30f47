/*
 * Abstract shape that the generated immutable InterDeviceResponseDTO implements.
 */
package com.torveren.model.device;

import com.torveren.model.common.StatusChangeDTO;

import java.util.List;

abstract class InterDeviceResponseDTODef {

    public abstract boolean isResult();

    public abstract String getVersion();

    /**
     * InterDeviceResponseDTO narrows this to an ImmutableList.
     */
    public abstract List<StatusChangeDTO> getStatusChanges();
}
