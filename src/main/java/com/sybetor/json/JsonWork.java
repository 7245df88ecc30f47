/*
 * Groups tickets, dispatches and previous works with a version number into one work payload.
 */
package com.sybetor.json;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Data
public class JsonWork {

	private long version;
    private List<JsonTicket> tickets;
    private List<JsonDispatch> dispatches;
    private List<JsonPreviousWorks> previousWorks;


}
