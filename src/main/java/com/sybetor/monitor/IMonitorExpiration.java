package com.sybetor.monitor;

/**
 * Interface to register a Monitor to register and get callss when the monitor
 * expires.
 */
public interface IMonitorExpiration {
    /**
     * The callback routine when the register timer has expired.
     *
     * @param externalIdentifier the external identifier for the entry which was
     *                           expired.
     * @param objectToBeReturned is what was returned on the register or any
     *                           object that was passed as part of the register.
     *                           Note if that object is referenced directly, then
     *                           that should be remembered so the field may be
     *                           ignored and used.
     */
    void onExpiration(String externalIdentifier, Object objectToBeReturned);
}
