/*
 * Gson serializer that writes a JsonMcNeilusData as a flat object with four properties. The
 * version string given at construction decides the form of drumRotationCount, and that string is
 * read on every call but never changed, so build one serializer per target version.
 */
package com.sybetor.json.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sybetor.json.JsonMcNeilusData;

import java.lang.reflect.Type;

/**
 * We make sure we use the correct DrumRotation field depending on the version we are sending to.
 */
public class JsonMcNeilusDataSerializer implements JsonSerializer<JsonMcNeilusData> {

    private String versionNumber;

    public JsonMcNeilusDataSerializer(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public JsonElement serialize(JsonMcNeilusData src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject jo = new JsonObject();

        jo.addProperty("drumRotationSpeed", src.getDrumRotationSpeed());
        jo.addProperty("mcNeilusChuteLock", src.getMcNeilusChuteLock());
        jo.addProperty("mcNeilusDrumMode", src.getMcNeilusDrumMode());
        // Newer versions get the count unchanged, so a null count becomes JSON null. Older ones
        // get a whole number, with null sent as 0 and halves rounded up: 2.5 becomes 3 and 2.4
        // becomes 2.
        if (versionSupportsDrumRotationAsDouble()) {
            jo.addProperty("drumRotationCount", src.getDrumRotationCount());
        } else {
            jo.addProperty("drumRotationCount", new Long(Math.round(src.getDrumRotationCount() == null ? 0D : src.getDrumRotationCount().doubleValue())));
        }

        return jo;
    }

    private boolean versionSupportsDrumRotationAsDouble() {
        boolean trailingVersionGood = false;
        if (versionNumber != null) {
            int versionNumberAsInt;
            // Only the text after the last dot is compared, or the whole string when there is no
            // dot. "1.2.170971502" passes and "1.2.170971501" does not. Null, non-numeric text or
            // a number too large for an int all give false.
            String trailingVersionNumber = versionNumber.substring(versionNumber.lastIndexOf(".") + 1);
            try {
                versionNumberAsInt = Integer.parseInt(trailingVersionNumber);
                trailingVersionGood = versionNumberAsInt > 170971501;
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return trailingVersionGood;
    }
}
