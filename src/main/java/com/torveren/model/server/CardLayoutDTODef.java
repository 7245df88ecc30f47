package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Layout of a card
 */
abstract class CardLayoutDTODef {
    /**
     * Package-private constructor so only classes in this package, such as the generated
     * CardLayoutDTO, can extend it.
     */
    CardLayoutDTODef() {
    }

    /**
     * Type of card
     */
    public abstract String getType();
    /**
     * Null is kept distinct from an empty list; the builder leaves it null unless fields are
     * added.
     */
    @Nullable
    public abstract List<Integer> getFields();
}
