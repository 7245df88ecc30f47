/*
 * Wraps a list of plant DTOs for plant setup. Because the list is Guava ImmutableList, receivers
 * cannot modify it.
 */
package com.sybetor.drs;

import com.torveren.model.server.PlantDTO;
import com.google.common.collect.ImmutableList;

public class RequestPlantSetupData {

    private static final String TAG = "RequestPlantSetupData";

    /**
     * This field is never reassigned after construction, but it is not declared final.
     */
    private ImmutableList<PlantDTO> plantData;

    public ImmutableList<PlantDTO> getPlantData() {
        return plantData;
    }

    public RequestPlantSetupData(ImmutableList<PlantDTO> plantData) {
        this.plantData = plantData;
    }

    @Override
    public String toString() {
        return TAG + "{" + "plantData=" + plantData + '}';
    }

}
