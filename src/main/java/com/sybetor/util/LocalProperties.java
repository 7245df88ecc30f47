/*
 * Loads the bundled local.properties asset once into a static table and serves its values by key.
 * getProperty returns null before Initialize has run and for absent keys.
 */
package com.sybetor.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LocalProperties {

    private static Properties props;
    private static Context context;

    public static void Initialize(Context appCtx){
        // Only the first call loads; if the asset cannot be read, the empty table stays and later
        // calls do not retry.
        if(props == null){
            props = new Properties();

            InputStream inputStream = null;
            try {
                AssetManager assetManager = appCtx.getAssets();
                inputStream = assetManager.open("local.properties");
                props.load(inputStream);

            } catch (IOException e) {}
        }
    }
     public static String getProperty(String key){
        String result = null;
        if(props != null)
            result = props.getProperty(key);

        return result;
    }

}
