/*
 * Holds one status reminder's settings: the prompt text, the status ids to apply for yes or no,
 * and delay options.
 */
package com.sybetor.json;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class JsonStatusReminder {

    private int initialDelay;
    private int statusReminderId;
    private String promptText;
    private int statusIdForYes;
    private int statusIdForNo;
    private ArrayList<Integer> delayValues;
    private int customWaitTimeFieldId;
    private boolean okButton;

}
