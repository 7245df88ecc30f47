package com.sybetor.json;

import com.sybetor.model.PhoneSettingType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One device detail reported with the pre-login: which setting it is and its value.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class JsonDeviceInfoPair {
    /**
     * Field order sets the argument order of the all-args constructor.
     */
    private PhoneSettingType type;
    private String value;
}
