/*
 * Holds the "value" column of the cursor's current row as a string.
 */
package com.sybetor.database;

import android.database.Cursor;

public class AnswerObj {
	String ans;
	
	public AnswerObj(Cursor c) {
		ans = c.getString(c.getColumnIndex("value"));
	}
	
	public String getAnswer() {
		return ans;
	}

}
