/*
 * Reply bean for a servlet message: lists of message and status-change results built up through
 * add methods, a logged-out flag, language data and probe ticket data.
 */
package com.sybetor.json;

import java.util.ArrayList;
import java.util.List;

public class JsonServletMessageRet {
    ArrayList<JsonMessageRetObj> messages;

    ArrayList<JsonStatusChangeRetObj> statusChanges;

    boolean loggedOut;

    Integer languageId;
    Integer languageCRC;

    String languageFileStr;
    String languageEncoding;
    byte[] languageFile;

    ArrayList<JsonProbeTicketData> probeTicketData;

    List<JsonLogLogUploadRequest> logRequestData;

    /**
     * Only messages and statusChanges are created here, so the two add methods never meet a null
     * list, while probeTicketData, logRequestData and the language fields stay null until set.
     */
    public JsonServletMessageRet() {
        messages=new ArrayList<JsonMessageRetObj>();
        statusChanges=new ArrayList<JsonStatusChangeRetObj>();
        loggedOut=false;
    }

    public void addMessgae(JsonMessageRetObj m){
        messages.add(m);
    }
    public void addStatusChange(JsonStatusChangeRetObj s){
        statusChanges.add(s);
    }

    /**
     * Returns the internal list itself, not a copy, so additions through it and through
     * addStatusChange land in the same list.
     */
    public List<JsonStatusChangeRetObj> getStatusChangeList() {
        return statusChanges;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Integer getLanguageCRC() {
        return languageCRC;
    }

    public void setLanguageCRC(Integer languageCRC) {
        this.languageCRC = languageCRC;
    }

    public String getLanguageFileStr() {
        return languageFileStr;
    }

    public void setLanguageFileStr(String languageFileStr) {
        this.languageFileStr = languageFileStr;
    }

    public ArrayList<JsonProbeTicketData> getProbeTicketData() {
        return probeTicketData;
    }

    public void setProbeTicketData(ArrayList<JsonProbeTicketData> probeTicketData) {
        this.probeTicketData = probeTicketData;
    }
}
