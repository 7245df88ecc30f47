/*
 * Parses XML text into a W3C DOM document. The DocumentBuilder does not expand entity references
 * and resolves every external entity to empty input. Any parse or configuration failure is logged
 * with the full text and becomes null.
 */
package com.sybetor.drs;

import com.sybetor.logger.Log;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Turns the XML text of a DRS/probe message into a DOM document for the *Params classes.
 */
class XmlLoader {

    private static final String TAG = XmlLoader.class.getSimpleName();

    /**
     * Returns null when the text is null or not well-formed XML; the *Params classes treat a null
     * document as a message without a command.
     */
    public Document loadDOM(String xml) {
        if (xml == null) {
            return null;
        }

        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace awareness, element names are matched with any prefix exactly as
            // written.
            factory.setNamespaceAware(false);
            factory.setExpandEntityReferences(false);

            final DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // Every external entity or DTD resolves to an empty stream, so the parser
                    // never reads the systemId it was given.
                    return new InputSource(new StringReader(""));
                }
            });

            return builder.parse(new InputSource(new StringReader(xml)));
        } catch (Exception exception) {
            Log.e(TAG, "Error parsing XML: " + xml, exception);
        }

        return null;
    }
}
