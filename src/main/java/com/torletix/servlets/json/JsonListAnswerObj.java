/*
 * Plain holder of an answer id and its text, with hand-written accessors and a Lombok builder.
 */
package com.torletix.servlets.json;

import lombok.Builder;

@Builder
public class JsonListAnswerObj {
    /**
     * The fields are package-private, so classes in this package can also read and write them
     * directly.
     */
    int answerId;
    String answerText;

    public JsonListAnswerObj(int answerId, String answerText) {
        this.answerId = answerId;
        this.answerText = answerText;
    }

    public JsonListAnswerObj() {
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }
}
