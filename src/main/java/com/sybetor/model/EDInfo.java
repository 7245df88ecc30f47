/*
 * Holds one snapshot of vehicle readings: odometer, fuel used and idle fuel, engine hours, two
 * fuel levels, road speed, VIN, the ignition, connection and engine-running flags, and run time.
 * Every field is a boxed type, so null means no value has been set, and clean() puts all of them
 * back to null. Only clean() and the ignition and connection accessors are synchronized, so the
 * other getters and setters run without taking the instance lock.
 */
package com.sybetor.model;

public class EDInfo {
	private Double odometer;
	private Double fuelUsed;	
	private Double idleFuelUsed;
	private Double engineHours;
	private Integer fuelLevel1;
	private Integer fuelLevel2;
	private Integer roadSpeed;

	private String vin;
	
	private Boolean ignitionOn;
	private Boolean connectedToED;
	private Boolean engineRunning;
	
	private Integer engineRunTime;
		
	public EDInfo() {
		super();		
	}
	
    /**
     * Clears every field, the VIN included, while holding the instance lock. The synchronized
     * ignition and connection accessors cannot interleave with it, but the unsynchronized setters
     * still can.
     */
    public synchronized void clean() {
    	odometer = null;
    	fuelUsed = null;
    	idleFuelUsed = null;
    	engineHours = null;
    	fuelLevel1 = null;
    	fuelLevel2 = null;
    	roadSpeed = null;

    	ignitionOn = null;
        connectedToED = null;        
        engineRunning = null;
        
        engineRunTime = null;
        
        vin = null;
    }

	public Double getOdometer() {
		return odometer;
	}

	public void setOdometer(Double odometer) {
		this.odometer = odometer;
	}

	public Double getFuelUsed() {
		return fuelUsed;
	}

	public void setFuelUsed(Double fuelUsed) {
		this.fuelUsed = fuelUsed;
	}

	public Double getIdleFuelUsed() {
		return idleFuelUsed;
	}

	public void setIdleFuelUsed(Double idleFuelUsed) {
		this.idleFuelUsed = idleFuelUsed;
	}

	public Double getEngineHours() {
		return engineHours;
	}

	public void setEngineHours(Double engineHours) {
		this.engineHours = engineHours;
	}

	public Integer getFuelLevel1() {
		return fuelLevel1;
	}

	public void setFuelLevel1(Integer fuelLevel1) {
		this.fuelLevel1 = fuelLevel1;
	}

	public Integer getFuelLevel2() {
		return fuelLevel2;
	}

	public void setFuelLevel2(Integer fuelLevel2) {
		this.fuelLevel2 = fuelLevel2;
	}

	public Integer getRoadSpeed() {
		return roadSpeed;
	}

	public void setRoadSpeed(Integer roadSpeed) {
		this.roadSpeed = roadSpeed;
	}
	
	/**
	 * These four accessors share the instance lock with clean(), so a read never lands partway
	 * through a clean().
	 */
	public synchronized Boolean getIgnitionOn() {
		return ignitionOn;
	}

	public synchronized void setIgnitionOn(Boolean ignitionOn) {
		this.ignitionOn = ignitionOn;
	}

	public synchronized Boolean getConnectedToED() {
		return connectedToED;
	}

	public synchronized void setConnectedToED(Boolean connectedToED) {
		this.connectedToED = connectedToED;
	}

	public Boolean getEngineRunning() {
		return engineRunning;
	}

	public void setEngineRunning(Boolean engineRunning) {
		this.engineRunning = engineRunning;
	}

	public Integer getEngineRunTime() {
		return engineRunTime;
	}

	public void setEngineRunTime(Integer engineRunTime) {
		this.engineRunTime = engineRunTime;
	}
	
	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}
}
