/*
 * Carries one work ticket: its ids, its work number, its destination and return addresses, and how
 * it changed, as given by one of the update type codes.
 */
package com.sybetor.json;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Data
public class JsonTicket {

    /**
     * Values that updateType holds; the field itself does not enforce that it is one of them.
     */
    public static final int UPDATE_TYPE_NEW = 1;
	public static final int UPDATE_TYPE_UPDATED = 2;
	public static final int UPDATE_TYPE_DELETED = 3;
	public static final int UPDATE_TYPE_VOID = 100;

	private long id;
	private boolean active;
	private int updateType;
    private String externalId;
	private String workNum;
    private JsonAddress destination;
    JsonAddress returnAddr;

    private String dvirWorkInfo;
	private String[][] customMessage;
    private Integer plantId;

}
