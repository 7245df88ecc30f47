/*
 * Builds SpnModel instances either from a raw event object or from an endpoint and a value.
 */
package com.fc.vts.model;

public interface SpnModelFactory {
    SpnModel createModel(Object object);
    SpnModel createModel(String endPoint, Object object);
}
