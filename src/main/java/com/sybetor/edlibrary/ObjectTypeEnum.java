/*
 * Declares ten object type names, with Unknown first at ordinal zero.
 */
package com.sybetor.edlibrary;

public enum ObjectTypeEnum
{
	Unknown,
	Byte,
	Double,
	Short,
	Long,
	Bytes,
	String,
	Boolean,
	Object,
	Int32
}
