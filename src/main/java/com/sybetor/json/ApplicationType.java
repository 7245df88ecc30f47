/*
 * Lists application kinds, each paired with a fixed string key that callers read through
 * getTranslationKey to look up display text.
 */
package com.sybetor.json;

public enum ApplicationType {
    TRACKIT("application_type_trackit"),
    COMMAND_ASSURANCE("application_type_command_assurance"),
    ESM("application_type_esm"),
    COMMAND_ASSURANCE_DATA("command_assurance_additional_data");

    private final String translationKey;

    ApplicationType(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
