package com.sybetor.json;

import lombok.Data;

/**
 * A message returned by the server for the driver; msg is the text shown in the notification.
 */
@Data
public class JsonMessageRetObj {
    /**
     * Renaming the field changes the name it is read under.
     */
    private String msg;
}
