/*
 * Declares the accessors DriverPerformanceResponseDTO implements; its builder requires name and
 * score and copies items and infractions into immutable lists.
 */
package com.torveren.model.device;

import com.torveren.model.common.EncodedStringDTO;
import com.torveren.model.common.NameValuePairDTO;

import java.util.List;

abstract class DriverPerformanceResponseDTODef {

    public abstract EncodedStringDTO getName();

    public abstract String getScore();

    public abstract List<NameValuePairDTO> getItems();

    public abstract List<NameValuePairDTO> getInfractions();

}
