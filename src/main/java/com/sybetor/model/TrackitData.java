/*
 * Immutable set of core settings created through the nested Builder: each with method records one
 * value and returns the builder for chaining, and build passes them all to the private
 * constructor. Lombok's @Getter generates a getter for each field, and since there are no setters
 * the values cannot change after build.
 */
package com.sybetor.model;

import java.util.List;

import lombok.Getter;

/**
 * Bean object for wrapping configurable data for the Trackit core
 *
 */
@Getter
public class TrackitData {
    private final Integer workVersion;
    private final Integer employeeId;
    private final String siteContext;
    private final Integer deviceId;
    private final Integer vehicleId;
    private final String vin;
    private final String ecus;
    private final String sources;
    private final String socketUrl;
    private final int socketPort;
    private final boolean supportNetworkBlockingCall;
    /**
     * The list is kept as the same reference given to withWorkIds, so changes made to it after
     * build are visible through getWorkIDs.
     */
    private final List<Long> workIDs;

    /**
     * Private, so the Builder is the only way to create an instance; the parameter order here must
     * match the argument order in build, since several neighbouring parameters share a type and a
     * swap would still compile.
     */
    private TrackitData(Integer workVersion, Integer employeeId, String siteContext, Integer deviceId,
                       Integer vehicleId, String vin, String ecus, String sources, String socketUrl,
                       int socketPort, boolean supportNetworkBlockingCall, List<Long> workIDs) {
        this.workVersion = workVersion;
        this.employeeId = employeeId;
        this.siteContext = siteContext;
        this.deviceId = deviceId;
        this.vehicleId = vehicleId;
        this.vin = vin;
        this.ecus = ecus;
        this.sources = sources;
        this.socketUrl = socketUrl;
        this.socketPort = socketPort;
        this.supportNetworkBlockingCall = supportNetworkBlockingCall;
        this.workIDs = workIDs;
    }

    /**
     * Fields never set keep Java defaults: null for the Integer, String and List fields, 0 for
     * socketPort, and false for supportNetworkBlockingCall; build does not validate any of them.
     */
    public static class Builder {
        private Integer workVersion;
        private Integer employeeId;
        private String siteContext;
        private Integer deviceId;
        private Integer vehicleId;
        private String vin;
        private String ecus;
        private String sources;
        private boolean supportNetworkBlockingCall;
        private String socketUrl;
        private int socketPort;
        private List<Long> workIDs;

        public Builder withWorkVersion(Integer workVersion) {
            this.workVersion = workVersion;
            return this;
        }
        public Builder withEmployeeId(Integer employeeId) {
            this.employeeId = employeeId;
            return this;
        }
        public Builder withSiteContext(String siteContext) {
            this.siteContext = siteContext;
            return this;
        }
        public Builder withDeviceId(Integer deviceId) {
            this.deviceId = deviceId;
            return this;
        }
        public Builder withVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }
        public Builder withVin(String vin) {
            this.vin = vin;
            return this;
        }
        public Builder withEcus(String ecus) {
            this.ecus = ecus;
            return this;
        }
        public Builder withSources(String sources) {
            this.sources = sources;
            return this;
        }
        public Builder withSocketUrl(final String socketUrl) {
            this.socketUrl = socketUrl;
            return this;
        }
        public Builder withSocketPort(final int socketPort) {
            this.socketPort = socketPort;
            return this;
        }
        public Builder withSupportNetworkBlockingCall(final boolean supportNetworkBlockingCall) {
            this.supportNetworkBlockingCall = supportNetworkBlockingCall;
            return this;
        }
        public Builder withWorkIds(final List<Long> workIDs) {
            this.workIDs = workIDs;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects, for example by changing only withSocketPort between calls.
         */
        public TrackitData build() {
            return new TrackitData(this.workVersion, this.employeeId, this.siteContext, this.deviceId, this.vehicleId,
                    this.vin, this.ecus, this.sources, this.socketUrl, this.socketPort, this.supportNetworkBlockingCall,
                    this.workIDs);
        }
    }
}
