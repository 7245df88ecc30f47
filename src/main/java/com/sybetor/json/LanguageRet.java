/*
 * Holds the answer to a language check: whether it is up to date, the crc, and the properties
 * content.
 */
package com.sybetor.json;

import com.sybetor.i18n.Language;

import lombok.Getter;
import lombok.Setter;

public class LanguageRet {

	@Getter
	@Setter
	boolean upToDate = false;

	@Getter
	@Setter
	int languageId;

	@Getter
	@Setter
    int crc;

	@Getter
	@Setter
	String localPropertiesFileStr;
    byte[] localPropertiesFile;
    String encoding;

    /**
     * Scans Language.values() in order and returns the first constant whose id equals languageId,
     * or null when none matches.
     */
    public Language getLanguage() {
        for (Language l : Language.values()) {
            if (l.getId() == getLanguageId()) {
                return l;
            }
        }
        return null;
    }

}
