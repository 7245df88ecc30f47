/*
 * Three colour options for an icon: red, blue or regular.
 */
package com.sybetor.model;

public enum IconColor {
	RED, BLUE, REGULAR;
}
