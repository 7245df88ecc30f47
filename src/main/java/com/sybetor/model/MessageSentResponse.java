package com.sybetor.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * POJO for wrapping the sentMessageIds parameter held jsonObject received from the server
 *
 */
@Builder
@AllArgsConstructor
public class MessageSentResponse {
    /**
     * Package-private with no getter; Lombok supplies only the builder and the all-args
     * constructor.
     */
    List<String> sentMessageIds;

}
