package com.sybetor.drs;

import com.sybetor.logger.Log;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the XML parameter classes. The constructor runs parse(), so a subclass has its fields set
 * as soon as it is constructed. Values are the text of the first element with the tag, anywhere
 * in the document.
 */
abstract class XmlParser {

    private static final String TAG = XmlParser.class.getSimpleName();

    /**
     * May be null, in which case every getter returns its default.
     */
    protected final Document document;

    protected XmlParser(Document document) {
        this.document = document;
        // parse() runs before the subclass's field initializers and constructor body. A parsed
        // subclass field that has an initializer would be overwritten after parsing, so such
        // fields must not have one.
        parse();
    }

    /**
     * Reads the fields of the subclass from {@link #document}.
     */
    protected abstract void parse();

    // ================================================================================
    // Document getters. When expected is false (the message is not of the subclass's command),
    // the default is returned without looking at the document. A missing tag or text that does
    // not parse also gives the default.
    // ================================================================================

    protected String getString(boolean expected, String tag, String defaultValue) {
        if (!expected || document == null) {
            return defaultValue;
        }

        // getElementsByTagName searches all descendants in document order; later matches are
        // ignored.
        final String text = getTextFromFirstMatch(document.getElementsByTagName(tag));
        if (text == null) {
            Log.d(TAG, "Missing XML element " + tag);
            return defaultValue;
        }

        return text;
    }

    protected double getDouble(boolean expected, String tag, double defaultValue) {
        // Null is passed down so that the primitive default is applied only here. This keeps a NaN
        // default from being boxed and unboxed through the nullable path.
        final Double value = getNullableDouble(expected, tag, null);
        return value != null ? value : defaultValue;
    }

    protected Double getNullableDouble(boolean expected, String tag, Double defaultValue) {
        return parseDouble(getString(expected, tag, null), defaultValue);
    }

    protected Integer getNullableInteger(boolean expected, String tag, Integer defaultValue) {
        final String text = getString(expected, tag, null);
        if (text == null) {
            return defaultValue;
        }

        try {
            // Text such as "1.0" or a value outside the int range fails here and gives the
            // default.
            return Integer.valueOf(text);
        } catch (NumberFormatException exception) {
            Log.w(TAG, "Invalid integer in XML element " + tag + ": " + text);
            return defaultValue;
        }
    }

    /**
     * "true" (any case) and "1" are true; any other text is false.
     */
    protected boolean getBoolean(boolean expected, String tag, boolean defaultValue) {
        final String text = getString(expected, tag, null);
        if (text == null) {
            return defaultValue;
        }

        // Any other text, such as "yes", gives false rather than the default. The text is already
        // trimmed, so " TRUE " is true.
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }

    // ================================================================================
    // Element getters, for lists of child elements (slump turns, wash events)
    // ================================================================================

    static Double getNullableDoubleFromFirstMatch(Element element, String tag, Double defaultValue) {
        return parseDouble(getNullableStringFromFirstMatch(element, tag, null), defaultValue);
    }

    static String getNullableStringFromFirstMatch(Element element, String tag, String defaultValue) {
        if (element == null) {
            return defaultValue;
        }

        final String text = getTextFromFirstMatch(element.getElementsByTagName(tag));
        return text != null ? text : defaultValue;
    }

    private static String getTextFromFirstMatch(NodeList nodeList) {
        if (nodeList == null || nodeList.getLength() == 0) {
            return null;
        }

        final Node node = nodeList.item(0);
        // getTextContent joins the text of every descendant of the element.
        final String text = node == null ? null : node.getTextContent();

        // An empty element yields "" rather than null. getString then returns "" instead of its
        // default, and the number parsers fall back to theirs.
        return text == null ? null : text.trim();
    }

    private static Double parseDouble(String text, Double defaultValue) {
        if (text == null) {
            return defaultValue;
        }

        try {
            // Double.valueOf also accepts "NaN", "Infinity" and a trailing type suffix such as
            // "1.5d".
            return Double.valueOf(text);
        } catch (NumberFormatException exception) {
            Log.w(TAG, "Invalid number in XML: " + text);
            return defaultValue;
        }
    }
}
