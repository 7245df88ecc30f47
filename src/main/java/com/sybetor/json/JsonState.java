/*
 * Holds the current view name and session string and passes them through Android Parcels, writing
 * and reading the two strings in the same order.
 */
package com.sybetor.json;

import android.os.Parcel;
import android.os.Parcelable;

public class JsonState implements Parcelable {
    private String currentView;
    private String session;

    public JsonState(){}

    /**
     * Must read currentView and then session, the order in which writeToParcel writes them;
     * swapping either side would put each value in the other field.
     */
    public JsonState(Parcel in) {
        currentView = in.readString();
        session = in.readString();
    }

    public String getCurrentView() {
        return currentView;
    }

    public void setCurrentView(String currentView) {
        this.currentView = currentView;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentView);
        dest.writeString(session);
    }

    public static final Creator<JsonState> CREATOR = new Creator<JsonState>() {
        @Override
        public JsonState createFromParcel(Parcel in) {
            return new JsonState(in);
        }

        @Override
        public JsonState[] newArray(int size) {
            return new JsonState[size];
        }
    };
}
