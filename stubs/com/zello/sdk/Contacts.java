// Stand-in for the Zello SDK's com.zello.sdk.Contacts (the indexed contact list the Zello app hands
// out). The Zello SDK is not served by any registry; only getCount/getItem, as TrackIt calls them.
package com.zello.sdk;

import java.util.ArrayList;
import java.util.List;

public class Contacts {
	private final List<Contact> items = new ArrayList<>();

	public Contacts(List<Contact> items) {
		if (items != null) {
			this.items.addAll(items);
		}
	}

	public int getCount() { return items.size(); }

	/** Null for an index outside the list. */
	public Contact getItem(int index) {
		return (index < 0 || index >= items.size()) ? null : items.get(index);
	}
}
