package com.sybetor.util.healthstate;

/**
 * Extension of an EdcAspect extra portion of the log message
 */
public class EdcAspectExtra extends AspectExtra {

    public Long employeeId;
    public String ssId;
}
