/*
 * Pre-login payload of context, phone number, version, device info and a single language check,
 * with Lombok-generated accessors and builder.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Deprecated
public class JsonPreLogin {
    private String context;
    private String phoneNum;
    private String version;
    private JsonDeviceInfo deviceInfo;
    private LanguageCheck languageCheck;
}
