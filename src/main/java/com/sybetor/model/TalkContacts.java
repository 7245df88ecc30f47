/*
 * Mutable holder that gathers talk contact data and status flags, so one object can be passed
 * between components; every field is set and read through plain accessors, with no checks and no
 * copying.
 */
package com.sybetor.model;

import com.zello.sdk.Contact;

import java.util.List;
import java.util.Map;

/**
 * Bean wrapper class for relaying/passing internal states regarding talk contacts and their current status.
 *
 */
public class TalkContacts {
    /**
     * The lists and the map are stored by reference, so later changes made through the caller's
     * collection also show up here.
     */
    List<Contact> contacts;
    List<String> iconLinks;

    Map<String, String> nameToDisplayName;

    /**
     * Wrapper types stay null until set, so callers that unbox getSelectedIndex or the Boolean
     * getters must check for null first; selectedContactUpdated is primitive and defaults to
     * false.
     */
    Integer selectedIndex;
    boolean selectedContactUpdated;

    /**
     * Each Boolean status field has three states: true, false, or null when never set.
     */
    Boolean zelloAvailable;
    Boolean userSignedIn;
    Boolean micReady;
    Boolean micPermissionNotGranted;

    com.zello.sdk.Error lastError;

    public TalkContacts() {

    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setIconLinks(List<String> iconLinks) {
        this.iconLinks = iconLinks;
    }

    public void setLastError(com.zello.sdk.Error lastError) {
        this.lastError = lastError;
    }

    /**
     * The argument, whatever its parameter name, is stored as micPermissionNotGranted and returned
     * by getMicPermissionNotGranted.
     */
    public void setMicPermissionNotGranted(Boolean micNotSilenced) {
        this.micPermissionNotGranted = micNotSilenced;
    }

    public void setMicReady(Boolean micReady) {
        this.micReady = micReady;
    }

    public void setNameToDisplayName(Map<String, String> nameToDisplayName) {
        this.nameToDisplayName = nameToDisplayName;
    }

    public void setSelectedContactUpdated(boolean selectedContactUpdated) {
        this.selectedContactUpdated = selectedContactUpdated;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setUserSignedIn(Boolean userSignedIn) {
        this.userSignedIn = userSignedIn;
    }

    public void setZelloAvailable(Boolean zelloAvailable) {
        this.zelloAvailable = zelloAvailable;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public Map<String, String> getNameToDisplayName() {
        return nameToDisplayName;
    }

    public List<String> getIconLinks() {
        return iconLinks;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isSelectedContactUpdated() {
        return selectedContactUpdated;
    }

    public Boolean getZelloAvailable() {
        return zelloAvailable;
    }

    public Boolean getUserSignedIn() {
        return userSignedIn;
    }

    public Boolean getMicReady() {
        return micReady;
    }

    public Boolean getMicPermissionNotGranted() {
        return micPermissionNotGranted;
    }

    public com.zello.sdk.Error getLastError() {
        return lastError;
    }
}
