/*
 * The two kinds of file a FileDescription can have.
 */
package com.sybetor.plugin.server;

public enum FileType {
	APK, XML
}
