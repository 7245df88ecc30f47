package com.sybetor.util.healthstate;

public class MemoryAspectExtra extends AspectExtra {
	/**
	 * Component name passed by the caller as the memory label.
	 */
	public String module;							// low memory info: component in which it happened
	public int onMemoryTrimLevel;					// low memory info: Level of the trim
	public Long totalMemory;						// low memory info: total memory at time
	public Long availableMemory;					// low memory info: available memory at time
	/**
	 * Set from the global employee id when one is known.
	 */
	public Long employeeId;
}
