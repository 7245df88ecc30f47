/*
 * Keeps the loading zones of each plant, keyed by plant id, built from plant data received in
 * bulk.
 */
package com.sybetor.drs;

import com.torveren.model.server.PlantDTO;
import com.torveren.model.server.PlantZoneDTO;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlantManager {
    private Map<Integer, List<LoadingZone>> plants = new HashMap<>();

    public void setPlantsAndSetup(ImmutableList<PlantDTO> plants) {

        // A fresh map is filled and swapped in at the end, so each call replaces all earlier
        // plants; a repeated plant id keeps the last entry's zones.
        Map<Integer, List<LoadingZone>> loadPlants = new HashMap<>();

        for (PlantDTO plantDTO: plants) {
            List<LoadingZone> zones = new ArrayList<>();

            if (plantDTO.getZones() != null ) {
                for (PlantZoneDTO plantZoneDTO : plantDTO.getZones()) {
                    zones.add(new LoadingZone(plantZoneDTO));
                }
            }

            loadPlants.put(plantDTO.getPlantId(), zones);
        }
        this.plants = loadPlants;
    }

    public List<LoadingZone> getLoadingZones(Integer plantId) {
        // A plant without zones maps to an empty list, while an unknown id returns null.
        return plants.get(plantId);
    }
}
