/*
 * Abstract crc and data pair; ProbeDrumParametersDTO requires both.
 */
package com.torveren.model.server;

abstract class ProbeDrumParametersDTODef {

    abstract public int getCrc();

    abstract public String getData();
}
