/*
 * Declares an upgrade result holding a newer-version flag, a list of application entries and an
 * error string; Immutables generates AndroidUpgradeDTO from it.
 */
package com.torveren.model.device;

import java.io.Serializable;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(typeAbstract = "*Def", typeImmutable = "*", jdkOnly = false)
abstract class AndroidUpgradeDTODef implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract boolean getNewerVersion();
    public abstract List<ApplicationDTODef> getInfoObjs();
    public abstract String getError();
}
