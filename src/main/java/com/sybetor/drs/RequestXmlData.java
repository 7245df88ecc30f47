/*
 * Holds the XML message list exactly as passed, with no copy or null check. RequestTicketXmlData
 * extends it to add a ticket identifier.
 */
package com.sybetor.drs;

import java.util.List;

/**
 * Request object that carries a list of xml messages.
 */
class RequestXmlData {

    private static final String TAG = "RequestXmlData";

    public List<String> getXmlMessages() {
        return xmlMessages;
    }

    private final List<String> xmlMessages;

    public RequestXmlData(List<String> xmlMessages) {
        this.xmlMessages = xmlMessages;
    }

    @Override
    public String toString() {
        return TAG + "{" + "xmlMessages=" + xmlMessages + '}';
    }

}
