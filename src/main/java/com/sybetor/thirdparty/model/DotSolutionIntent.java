package com.sybetor.thirdparty.model;

import android.app.Application;
import android.content.Intent;

import com.fc.vts.util.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sybetor.logger.Log;
import com.sybetor.pojo.GorillaIntentQueueObj;
import com.sybetor.thirdparty.DotSolution;

import java.util.Iterator;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;

/**
 * An Intent that builds off the base {@link Intent}.
 * Takes an Application and a DOT solution to create an Intent for that solution.
 */
public class DotSolutionIntent<DotSolutionType extends DotSolution> extends Intent {

    private static final String TAG = DotSolutionIntent.class.getSimpleName();
    /**
     * LONG_OR_DOUBLE makes Gson turn untyped JSON numbers into Long or Double instead of always
     * Double.
     */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    protected Application application;

    protected DotSolutionType solution;

    public DotSolutionIntent() {

    }

    public DotSolutionIntent(Application application, DotSolutionType solution) {
        this.application = application;
        this.solution = solution;
    }

    public String getExtrasStr() {
        return getExtras() != null ? getExtras().toString() : "null";
    }

    public String toJson() {
        return GSON.toJson(getExtras());
    }

    /**
     * Creates a new DotSolutionIntent instance from a {@link GorillaIntentQueueObj}.
     *
     * @param queueObject A GorillaIntentQueueObj containing the necessary information to create the DotSolutionIntent.
     * @return A DotSolutionIntent instance created from the GorillaIntentQueueObj.
     *
     * <p>This method takes a GorillaIntentQueueObj as input and constructs a new DotSolutionIntent instance
     * from the JSON data in the queueObject and sets the action from the queueObject on it.</p>
     *
     * <p>If the queueObject is null, an empty DotSolutionIntent is returned.</p>
     */
    public static <DotSolutionType extends DotSolution> DotSolutionIntent<DotSolutionType> fromJson(GorillaIntentQueueObj queueObject) {
        // A null queue object gives an empty intent with no action and no extras.
        if (Objects.isNull(queueObject)) return new DotSolutionIntent<>();

        DotSolutionIntent<DotSolutionType> intent = new DotSolutionIntent<>();
        try {
            // If parsing fails, the empty intent made above is returned without an action.
            intent = DotSolutionIntent.fromJson(queueObject.getJsonData());
            intent.setAction(queueObject.getAction());
            Log.i(TAG, "DOT:DEBUG DotSolutionIntent " + intent.getExtrasStr());
        } catch (JSONException e) {
            Log.i(TAG, "Unable to convert from json string: " + e.getMessage());
        }

        return intent;
    }

    /**
     * Converts a JSON string to a DotSolutionIntent object.
     *
     * @param jsonString The JSON string to convert to a DotSolutionIntent.
     * @param <DotSolutionType> The DotSolution type of the intent
     * @return A DotSolutionIntent object created from the JSON string.
     */
    public static <DotSolutionType extends DotSolution> DotSolutionIntent<DotSolutionType> fromJson(String jsonString)
    throws JSONException {
        DotSolutionIntent<DotSolutionType> intent = new DotSolutionIntent<>();

        if (StringUtils.isBlank(jsonString)) return intent;

        try {
            JSONObject json = new JSONObject(jsonString);
            // Only the nested "mMap" object is read, which is the field name of the bundle map in
            // the serialized extras. JSON without it gives an intent with no extras.
            if (json.has("mMap")) {
                JSONObject mapObject = json.getJSONObject("mMap");
                Iterator<String> keys = mapObject.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = mapObject.get(key);

                    // The extra type is picked from the runtime class of the parsed value, so a
                    // number can come back as Integer rather than as the type it was first put
                    // with.
                    String dataType = value.getClass().getSimpleName();
                    switch (dataType) {
                        case "String":
                            intent.putExtra(key, (String) value);
                            break;

                        case "Integer":
                            intent.putExtra(key, (Integer) value);
                            break;

                        case "Long":
                            intent.putExtra(key, (Long) value);
                            break;

                        case "Boolean":
                            intent.putExtra(key, (Boolean) value);
                            break;

                        case "Float":
                            intent.putExtra(key, (Float) value);
                            break;

                        case "Double":
                            intent.putExtra(key, (Double) value);
                            break;

                        default:
                            // Any other value type, such as a nested object, array or JSON null,
                            // is stored as its string form.
                            intent.putExtra(key, String.valueOf(value));
                    }
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "Unable to convert from json string: " + e.getMessage());
        }

        return intent;
    }
}
