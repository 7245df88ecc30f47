package com.sybetor.json;

import lombok.Data;
import org.json.JSONObject;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so the JSON
 * keys read in transform are the only place the wire names are fixed.
 */
@Data
public class JsonRegion {
    /**
     * The name of the region
     */
    private String name;

    /**
     * The key that should be used for translation
     */
    private String translationKey;

    /**
     * The url that should be used for device to be registered
     */
    private String registrationUrl;

    /**
     * The url that should be used for app to connect
     */
    private String trackitUrl;

    /**
     * The host name where application should connect
     */
    private String trackitHostName;

    /**
     * The tiip host name
     */
    private String tiipHostName;

    /**
     * The tiip stack name
     */
    private String tiipStackName;

    /**
     * Is it production region
     */
    private boolean production;

    /**
     * Is it a default region
     */
    private boolean defaultRegion;

    /**
     * The port number
     */
    private int port;

    /**
     * Builds a region from one JSON object; a missing string key leaves the field null, a missing
     * flag leaves it false and a missing port leaves it 0, so callers must treat 0 as unset.
     */
    public static JsonRegion transform(JSONObject region) {
        JsonRegion jsonRegion = new JsonRegion();

        jsonRegion.name = region.optString("name", null);
        // Unlike the other keys, this one is snake_case on the wire ("translation_key"), so
        // renaming it to match the field would stop it being read.
        jsonRegion.translationKey = region.optString("translation_key", null);
        jsonRegion.registrationUrl = region.optString("registrationUrl", null);
        jsonRegion.trackitUrl = region.optString("trackitUrl", null);
        jsonRegion.trackitHostName = region.optString("trackitHostName", null);
        jsonRegion.tiipHostName = region.optString("tiipHostName", null);
        jsonRegion.tiipStackName = region.optString("tiipStackName", null);
        jsonRegion.production = region.optBoolean("production", false);
        // The wire key is "default", a Java keyword, which is why the field carries a different
        // name.
        jsonRegion.defaultRegion = region.optBoolean("default", false);
        jsonRegion.port = region.optInt("port", 0);

        return jsonRegion;
    }
}
