/*
 * Plain holder of four package-private fields with no methods or accessors.
 */
package com.sybetor.json;

public class JsonStatusAction {
    int type;
    int statusId;
    boolean onEnter;
    boolean onExit;

}
