/*
 * Contract for a table-backed queue: insert, count, poll a batch, then remove that batch by its
 * poll token.
 */
package com.sybetor.database;

import java.util.List;

public interface DBObject <T>{
    public boolean insert(T object);
    public int getRecordCount();
    public List<T> pollRecords(int numberToPoll, String timeOfPoll);
    public int removePolledRecords(String timeOfPoll);
    public int removeAll();
}
