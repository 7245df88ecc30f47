/*
 * A list of long IDs guarded by the instance lock; duplicates are kept, and getIds returns a copy.
 */
package com.sybetor.util;

import java.util.ArrayList;
import java.util.List;

public class WorkIds
{
	private final List<Long> list = new ArrayList<>();

	public synchronized void add(long id)
	{
		list.add(id);
	}

	public synchronized void remove(long id)
	{
		// The long id boxes to Long, so this removes the first matching value, not an index.
		list.remove(id);
	}

	public synchronized boolean contains(long id)
	{
		return list.contains(id);
	}

	public synchronized List<Long> getIds()
	{
		return new ArrayList<>(list);
	}
}
