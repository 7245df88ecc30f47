/*
 * Status-change result fields; Lombok's @Data generates accessors, equals, hashCode and toString
 * for them.
 */
package com.sybetor.json;

import lombok.Data;

@Data
public class JsonStatusChangeRetObj {
    int statusId;
    int statusChangeId;
    int statusNum;
    int messageId;
    int statusMeaningId;
    long epochMilliseconds;

    String statusMeaning;
}
