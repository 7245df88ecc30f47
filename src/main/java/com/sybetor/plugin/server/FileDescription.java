/*
 * Immutable description of a file: its id, name, full path, FileType and URL, all set once in the
 * constructor and never checked for null.
 */
package com.sybetor.plugin.server;

import java.net.URL;

public class FileDescription {

	private final String id;
	private final String name;
	private final String fullPath;
	private final FileType fileType;
	private final URL url;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getFullPath() {
		return fullPath;
	}
	public FileType getFileType() {
		return fileType;
	}
	public URL getUrl() {
		return url;
	}
	public FileDescription(String id, String name, String fullPath,
			FileType fileType, URL url) {
		super();
		
		this.id = id;
		this.name = name;
		this.fullPath = fullPath;
		this.fileType = fileType;
		this.url = url;
	}
	
	
}
