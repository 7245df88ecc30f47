/*
 * Reads a parsed XML document through the XmlParser base class and turns the text of its "Command"
 * element into a ParamType, which getCommand exposes.
 */
package com.sybetor.drs;

import org.w3c.dom.Document;

class BaseParams
        extends XmlParser {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private static final String COMMAND_XML_TAG = "Command";
    private static final String TAG = "BaseParams";

    /**
     * Stays null until parse has run.
     */
    private ParamType command;

    // ================================================================================
    // Accessors
    // ================================================================================

    public ParamType getCommand() {
        return command;
    }

    // ================================================================================
    // Implementation
    // ================================================================================

    public BaseParams(Document document) {
        super(document);
    }

    @Override
    protected void parse() {
        // The fallback argument is null, and whatever getString returns goes straight to
        // ParamType.getByCode, which decides what an absent or unknown code becomes.
        command = ParamType.getByCode( getString(true, COMMAND_XML_TAG, null) );
    }
}
