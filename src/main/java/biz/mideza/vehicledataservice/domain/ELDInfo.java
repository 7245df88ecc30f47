package biz.mideza.vehicledataservice.domain;

import biz.mideza.vehicledataservice.util.LogUtil;

import java.util.Date;

/**
 * Information about the currently installed ELD.
 */
public class ELDInfo {

    /**
     * Each value is paired with a timestamp of when it was obtained; the mapper sends a value only
     * when both are set.
     */
    private String eldIdentifier;
    private Date eldIdentifierTimestampUTC;
    private String eldProvider;
    private Date eldProviderTimeStampUTC;
    private String eldRegistrationId;
    private Date eldRegistrationIdTimestampUTC;

    public ELDInfo() {
        super();
    }

    /**
     * Gets the most recent timestamp indicating when the ELD identifier was last updated.
     *
     * @return the ELD identifier timestamp, or null if no time has been set
     */
    public Date getEldIdentifierTimestampUTC() {
        return eldIdentifierTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the ELD identifier was retrieved.
     *
     * @param eldIdentifierTimestampUTC the timestamp
     */
    public void setEldIdentifierTimestampUTC(Date eldIdentifierTimestampUTC) {
        this.eldIdentifierTimestampUTC = eldIdentifierTimestampUTC;
    }

    /**
     * Gets the ELD provider.
     *
     * @return the ELD provider
     */
    public String getEldProvider() {
        return eldProvider;
    }

    /**
     * Sets the ELD provider.
     *
     * @param eldProvider the ELD provider
     */
    public void setEldProvider(String eldProvider) {
        this.eldProvider = eldProvider;
    }

    /**
     * Gets the most recent timestamp indicating when the ELD provider was last updated.
     *
     * @return the ELD provider's timestamp, or null if it has not been set
     */
    public Date getEldProviderTimeStampUTC() {
        return eldProviderTimeStampUTC;
    }

    /**
     * Sets the timestamp indicating the last time the ELD provider was retrieved.
     *
     * @param eldProviderTimeStampUTC the timestamp
     */
    public void setEldProviderTimeStampUTC(Date eldProviderTimeStampUTC) {
        this.eldProviderTimeStampUTC = eldProviderTimeStampUTC;
    }

    /**
     * Gets the ELD registration ID.
     *
     * @return the registration ID
     */
    public String getEldRegistrationId() {
        return eldRegistrationId;
    }

    /**
     * Sets the ELD registration ID.
     *
     * @param eldRegistrationId the registration ID
     */
    public void setEldRegistrationId(String eldRegistrationId) {
        this.eldRegistrationId = eldRegistrationId;
    }

    /**
     * Gets the most recent timestamp indicating when the ELD registration was last updated.
     *
     * @return the registration ID timestamp, or null if it hasn't been set
     */
    public Date getEldRegistrationIdTimestampUTC() {
        return eldRegistrationIdTimestampUTC;
    }

    /**
     * Sets the timestamp indicating when the ELD registration ID was last retrieved.
     *
     * @param eldRegistrationIdTimestampUTC the timestamp
     */
    public void setEldRegistrationIdTimestampUTC(Date eldRegistrationIdTimestampUTC) {
        this.eldRegistrationIdTimestampUTC = eldRegistrationIdTimestampUTC;
    }

    /**
     * Gets the ELD identifier.
     *
     * @return the eldIdentifier
     */
    public String getEldIdentifier() {
        return eldIdentifier;
    }

    /**
     * Sets the eldIdentifier.
     *
     * @param eldIdentifier the ELD identifier to set
     */
    public void setEldIdentifier(String eldIdentifier) {
        this.eldIdentifier = eldIdentifier;
    }

    /**
     * One line per field, pairing each value with its own timestamp.
     */
    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        // The empty first argument leaves the section label blank on every line of this block.
        output.append(
                LogUtil.logFormatTwoColumns("", "eldProvider", getEldProvider(),
                        getEldProviderTimeStampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "eldRegID", getEldRegistrationId(),
                        getEldRegistrationIdTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "eldID", getEldIdentifier(),
                        getEldIdentifierTimestampUTC()));
        return output.toString();
    }

}
