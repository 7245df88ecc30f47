/*
 * Declares the nullable hauler id and required company name for HaulerCompanyDTO.
 */
package com.torveren.model.server;

import java.util.UUID;

import javax.annotation.Nullable;

abstract class HaulerCompanyDTODef {

    @Nullable
    public abstract UUID getHaulerId();

    public abstract String getHaulerCompanyName();
}
