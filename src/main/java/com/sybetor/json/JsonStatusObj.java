/*
 * Describes one status: identifiers, an eod flag, a description, an optional reminder, questions,
 * status cards and a list of allowed next statuses held as JsonStatusRestriction entries.
 */
package com.sybetor.json;

import com.torletix.servlets.json.JsonQuestionObj;
import com.torletix.servlets.json.JsonStatusCardObj;

import java.util.ArrayList;
import java.util.List;

public class JsonStatusObj {
    /**
     * Only statusId, eod, descr, reminder and questions have accessors; statusNum,
     * statusMeaningId, statusMeaning, statusCardList and nextStatuses are package-private fields
     * with no methods.
     */
    int statusId;
    int statusNum;
    int statusMeaningId;
    String statusMeaning;
    boolean eod;
    String descr;

    JsonStatusReminder reminder;
    ArrayList<JsonQuestionObj> questions;

    List<JsonStatusCardObj> statusCardList;

    ArrayList<JsonStatusRestriction> nextStatuses;

    /**
     * Non-static inner class, so each instance needs an enclosing JsonStatusObj and is created as
     * outer.new JsonStatusRestriction(); it also holds a hidden reference to that outer object.
     */
    public class JsonStatusRestriction {
        int toStatusId;
        int toStatusNum;
        boolean isDefault;
        boolean allowManual;

        public int getToStatusId() {
            return toStatusId;
        }

        public void setToStatusId(int toStatusId) {
            this.toStatusId = toStatusId;
        }

        /**
         * The field isDefault is exposed through isDefault and setDefault, so bean introspection
         * names the property default, not isDefault.
         */
        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public boolean isAllowManual() {
            return allowManual;
        }

        public void setAllowManual(boolean allowManual) {
            this.allowManual = allowManual;
        }

        public int getToStatusNum() {
            return toStatusNum;
        }

        public void setToStatusNum(int toStatusNum) {
            this.toStatusNum = toStatusNum;
        }
    }

    public ArrayList<JsonQuestionObj> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<JsonQuestionObj> questions) {
        this.questions = questions;
    }

    public JsonStatusReminder getReminder() {
        return reminder;
    }

    public void setReminder(JsonStatusReminder reminder) {
        this.reminder = reminder;
    }

    public boolean isEod() {
        return eod;
    }

    public void setEod(boolean eod) {
        this.eod = eod;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

}
