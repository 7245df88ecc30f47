package com.torveren.model.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An answer sent with a status change, keyed by the code of its question. Gson reads and writes it
 * reflectively through its fields.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonAdditionalAnswer {

    private String answer;
    private String questionCode;

}
