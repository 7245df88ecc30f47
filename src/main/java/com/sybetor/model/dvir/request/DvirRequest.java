/*
 * Base request type giving every subclass a data model number.
 */
package com.sybetor.model.dvir.request;

import lombok.Data;

@Data
public class DvirRequest {

    protected int dataModelNumber;

}
