/*
 * Builds a T from a database Cursor row and names its table.
 */
package com.sybetor.pojo;

import android.database.Cursor;

public interface RetrivingByDBCursor<T> {
    T createPojo(Cursor cursor);

    String getTableName();
}
