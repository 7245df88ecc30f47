/*
 * Holds one diagnostic fault record (SPN as text, FMI, occurrence count, source, network and two
 * flags) and builds it from a database row, from a bus diagnostic plus one of its codes, or
 * through the Lombok builder. The getters and setters are plain field access, and equals, hashCode
 * and toString read fields only through the getters. Equality and hashing cover every field except
 * isSID, so two records that differ only in that flag are equal.
 */
package com.sybetor.edlibrary.json;

import android.database.Cursor;

import eventmanager.XferJBusDiagnostic;
import eventmanager.XferJBusDiagnosticCode;

import java.util.Objects;

import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * A diagnostic fault code, identified by its SPN and FMI codes.
 */
@Builder
@NoArgsConstructor
public class JsonEDFaultCode {
    private String spnCode = null;
    private Byte fmiCode = null;
    private Long count = null;
    private Integer source = null;
    private String network = null;
    private Boolean sid = false;
    private boolean active = false;
    /**
     * Among the three constructors only the all-arguments one assigns isSID; the cursor and
     * diagnostic constructors set sid but leave isSID false, and getSid reads sid while isSid
     * reads isSID.
     */
    private boolean isSID = false;

    public JsonEDFaultCode(String spnCode, Byte fmiCode, Long count, Integer source, String network, Boolean sid, boolean active, boolean isSID) {
        this.spnCode = spnCode;
        this.fmiCode = fmiCode;
        this.count = count;
        this.source = source;
        this.network = network;
        this.sid = sid;
        this.active = active;
        this.isSID = isSID;
    }

    /**
     * Reads the row at the cursor's current position, so the caller must have moved the cursor
     * onto a row first. sid and active are true only for a stored 1; any other integer, such as 2,
     * gives false.
     */
    public JsonEDFaultCode(Cursor cursor) {
        this.network = cursor.getString(cursor.getColumnIndex("network"));
        this.source = cursor.getInt(cursor.getColumnIndex("source"));
        this.spnCode = cursor.getString(cursor.getColumnIndex("spn_code"));
        // The cast keeps only the low eight bits: a stored 300 becomes 44, and 255 becomes -1.
        this.fmiCode = (byte) cursor.getInt(cursor.getColumnIndex("fmi_code"));
        this.count = cursor.getLong(cursor.getColumnIndex("count"));
        this.sid = cursor.getInt(cursor.getColumnIndex("sid")) == 1;
        this.active = cursor.getInt(cursor.getColumnIndex("active")) == 1;
    }

    public JsonEDFaultCode(XferJBusDiagnostic xferJBusDiagnostic, XferJBusDiagnosticCode spnCode) {
        this.network = xferJBusDiagnostic.getNetwork();
        // The source arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException out of the constructor.
        this.source = Integer.parseInt(xferJBusDiagnostic.getSource());
        this.spnCode = String.valueOf(spnCode.getSpn());
        this.fmiCode = spnCode.getFmi();
        // The widening cast turns the occurrence count into a Long, so count is never null on this
        // path.
        this.count = (long) spnCode.getOccurenceCount();
        this.sid = spnCode.isSID();
        this.active = spnCode.isActive();
    }

    public String getSpnCode() {
        return spnCode;
    }

    public void setSpnCode(String spnCode) {
        this.spnCode = spnCode;
    }

    public Byte getFmiCode() {
        return fmiCode;
    }

    public void setFmiCode(Byte fmiCode) {
        this.fmiCode = fmiCode;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public Boolean getSid() {
        return sid;
    }

    public void setSid(Boolean sid) {
        this.sid = sid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSid() {
        return isSID;
    }

    /**
     * equals asks the other object's canEqual, so a subclass that overrides this to accept only
     * its own type keeps equality symmetric with the base class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof JsonEDFaultCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JsonEDFaultCode)) {
            return false;
        }
        JsonEDFaultCode other = (JsonEDFaultCode) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return isActive() == other.isActive()
                && Objects.equals(getSid(), other.getSid())
                && Objects.equals(getFmiCode(), other.getFmiCode())
                && Objects.equals(getCount(), other.getCount())
                && Objects.equals(getSource(), other.getSource())
                && Objects.equals(getSpnCode(), other.getSpnCode())
                && Objects.equals(getNetwork(), other.getNetwork());
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Each field is folded in with multiplier 59; true and false contribute 79 and 97, and a
        // null field contributes 43, so null fields still hash without throwing.
        result = result * prime + (isActive() ? 79 : 97);
        result = result * prime + (getSid() == null ? 43 : getSid().hashCode());
        result = result * prime + (getFmiCode() == null ? 43 : getFmiCode().hashCode());
        result = result * prime + (getCount() == null ? 43 : getCount().hashCode());
        result = result * prime + (getSource() == null ? 43 : getSource().hashCode());
        // the sid flag contributes twice to the hash
        result = result * prime + (getSid() == null ? 43 : getSid().hashCode());
        result = result * prime + (getSpnCode() == null ? 43 : getSpnCode().hashCode());
        result = result * prime + (getNetwork() == null ? 43 : getNetwork().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JsonEDFaultCode(spnCode=" + getSpnCode()
                + ", fmiCode=" + getFmiCode()
                + ", count=" + getCount()
                + ", source=" + getSource()
                + ", network=" + getNetwork()
                + ", sid=" + getSid()
                + ", active=" + isActive()
                + ", isSID=" + getSid() + ")";
    }
}
