// Stand-in for Apache Cordova's org.apache.cordova.ConfigXmlParser: reads the app's res/xml/config.xml through its
// resources: <feature name="Service"><param name="android-package" value="plugin.Class"/>
// [<param name="onload" value="true"/>]</feature> and <content src="..."/>.
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class ConfigXmlParser {

    private static final String TAG = "ConfigXmlParser";
    private static final String DEFAULT_LAUNCH_URL = "file:///android_asset/www/index.html";

    private final List<PluginEntry> pluginEntries = new ArrayList<>();
    private String launchUrl = DEFAULT_LAUNCH_URL;

    public List<PluginEntry> getPluginEntries() {
        return pluginEntries;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void parse(Context context) {
        int id = context.getResources().getIdentifier("config", "xml", context.getClass().getPackage().getName());
        if (id == 0) {
            id = context.getResources().getIdentifier("config", "xml", context.getPackageName());
            if (id == 0) {
                LOG.e(TAG, "res/xml/config.xml is missing!");
                return;
            }
        }
        XmlResourceParser xml = context.getResources().getXml(id);
        try {
            String service = null;
            String pluginClass = null;
            boolean onload = false;
            int eventType = xml.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only feature, param and content tags are read; <preference> entries, which
                // Cordova gathers into its preferences, are ignored by this stub.
                if (eventType == XmlPullParser.START_TAG) {
                    String name = xml.getName();
                    if ("feature".equals(name)) {
                        service = xml.getAttributeValue(null, "name");
                        pluginClass = null;
                        onload = false;
                    } else if (service != null && "param".equals(name)) {
                        String paramName = xml.getAttributeValue(null, "name");
                        if ("android-package".equals(paramName) || "package".equals(paramName)) {
                            pluginClass = xml.getAttributeValue(null, "value");
                        } else if ("onload".equals(paramName)) {
                            onload = "true".equals(xml.getAttributeValue(null, "value"));
                        }
                    } else if ("content".equals(name)) {
                        String src = xml.getAttributeValue(null, "src");
                        if (src != null) {
                            // Any colon marks src as absolute here, and a leading slash is kept;
                            // Cordova treats src as absolute only when it starts with a scheme and
                            // "://", and it drops a leading slash before adding the prefix.
                            launchUrl = src.contains(":") ? src : "file:///android_asset/www/" + src;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && "feature".equals(xml.getName())) {
                    if (service != null && pluginClass != null) {
                        pluginEntries.add(new PluginEntry(service, pluginClass, onload));
                    }
                    service = null;
                }
                eventType = xml.next();
            }
        } catch (Exception e) {
            LOG.e(TAG, "Failed to read res/xml/config.xml", e);
        } finally {
            xml.close();
        }
    }
}
