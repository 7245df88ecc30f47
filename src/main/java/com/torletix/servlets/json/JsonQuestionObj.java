package com.torletix.servlets.json;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Question record with Lombok getters, setters, builder and constructors.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonQuestionObj {

    int questionTypeId;
    int questionId;
    /**
     * Typed as the concrete ArrayList, so the setter and builder accept only that class, not any
     * List.
     */
    ArrayList<JsonListAnswerObj> listAnswers;
    String questionFormat;
    String questionText;

}
