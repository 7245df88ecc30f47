/*
 * Wraps a single JsonEDConfig with a Lombok getter and setter.
 */
package com.sybetor.json;

import com.sybetor.edlibrary.json.JsonEDConfig;

import lombok.Getter;
import lombok.Setter;

public @Getter @Setter class JsonInterDevEDConfig {
    private JsonEDConfig edConfig;
}
