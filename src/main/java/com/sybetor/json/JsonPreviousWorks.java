/*
 * Pairs a work item id with its status and cancellation reason; Lombok generates accessors.
 */
package com.sybetor.json;

import lombok.Data;

@Data
public class JsonPreviousWorks {

    private long id;
    private int status;
    private int cancellationReason;

}
