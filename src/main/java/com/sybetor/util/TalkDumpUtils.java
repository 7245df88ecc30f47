/*
 * Builds readable debug strings for radio SDK objects: app state, contacts, string arrays, and
 * outgoing and incoming messages. The state and message dumps write one "\n"-prefixed "name=value"
 * line per getter, so their output starts with a line break and reads as an indented block when
 * appended to a log line. Contact and array forms stay on a single line. The collection and
 * message overloads pass each element or participant to the single-contact or array overload, so a
 * format change there also changes their output.
 */
package com.sybetor.util;

import com.zello.sdk.AppState;
import com.zello.sdk.Contact;
import com.zello.sdk.Contacts;
import com.zello.sdk.MessageIn;
import com.zello.sdk.MessageOut;

import java.util.List;

/**
 * These methods are for debugging a two-way radio app
 */
public final class TalkDumpUtils {

	/**
	 * A private constructor keeps the class static-only.
	 */
	private TalkDumpUtils(){}

	/**
	 * Reads sixteen getters in a fixed order; StringBuilder.append writes a null getter result as
	 * "null".
	 */
	public static String toString(AppState appState){
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("\n  AppState.isAvailable()=");          stringBuilder.append(appState.isAvailable());
		stringBuilder.append("\n  AppState.isConfiguring()=");        stringBuilder.append(appState.isConfiguring());
		stringBuilder.append("\n  AppState.isSignedIn()=");           stringBuilder.append(appState.isSignedIn());
		stringBuilder.append("\n  AppState.isSigningIn()=");          stringBuilder.append(appState.isSigningIn());
		stringBuilder.append("\n  AppState.isSigningOut()=");         stringBuilder.append(appState.isSigningOut());
		stringBuilder.append("\n  AppState.isWaitingForNetwork()=");  stringBuilder.append(appState.isWaitingForNetwork());
		stringBuilder.append("\n  AppState.isReconnecting()=");       stringBuilder.append(appState.isReconnecting());
		stringBuilder.append("\n  AppState.getNetwork()=");           stringBuilder.append(appState.getNetwork());
		stringBuilder.append("\n  AppState.getUsername()=");          stringBuilder.append(appState.getUsername());
		stringBuilder.append("\n  AppState.getNetworkUrl()=");        stringBuilder.append(appState.getNetworkUrl());
		stringBuilder.append("\n  AppState.getReconnectTimer()=");    stringBuilder.append(appState.getReconnectTimer());
		stringBuilder.append("\n  AppState.getStatus()=");            stringBuilder.append(appState.getStatus());
		stringBuilder.append("\n  AppState.getShowContacts()=");      stringBuilder.append(appState.getShowContacts());
		stringBuilder.append("\n  AppState.getStatusMessage()=");     stringBuilder.append(appState.getStatusMessage());
		stringBuilder.append("\n  AppState.isAutoRunEnabled()=");     stringBuilder.append(appState.isAutoRunEnabled());
		stringBuilder.append("\n  AppState.isLocked()=");             stringBuilder.append(appState.isLocked());
		return stringBuilder.toString();
	}

	public static String toString(Contact contact){
		// A null contact becomes the text "null", so the list and message dumps can print a
		// missing entry without failing.
		if(contact == null) return "null";

		final StringBuilder sb = new StringBuilder();
		sb.append("Contact[");
		sb.append("name="); sb.append(contact.getName()); sb.append(", ");
		sb.append("displayName="); sb.append(contact.getDisplayName()); sb.append(", ");
		sb.append("fullName="); sb.append(contact.getFullName()); sb.append(", ");
		sb.append("type="); sb.append(contact.getType()); sb.append(", ");
		sb.append("status="); sb.append(contact.getStatus());
		sb.append("]");

		return sb.toString();

	}

	public static String toString(List<Contact> contacts){
		final StringBuilder sb = new StringBuilder();
		// Joins contacts with a bare comma and no space, e.g. two contacts give
		// "Contact[...],Contact[...]".
		for(Contact contact: contacts){
			sb.append(toString(contact)); sb.append(",");
		}
		// Drops the trailing comma; an empty list skips this step and returns "".
		if(sb.length() > 0){
			sb.setLength(sb.length()-1);
		}
		return sb.toString();
	}

	public static String toString(Contacts contacts){
		final StringBuilder sb = new StringBuilder();
		// Joins the same way as the List overload, but walks the SDK collection by index from 0 to
		// getCount() - 1.
		for(int i=0; i<contacts.getCount(); i++){
			final Contact item = contacts.getItem(i);
			sb.append(toString(item)); sb.append(",");
		}
		if(sb.length() > 0){
			sb.setLength(sb.length()-1);
		}
		return sb.toString();
	}

	public static String toString(String[] strings){
		// Unlike the contact lists, arrays are bracketed and joined with ", ": {"a","b"} gives
		// "[a, b]", and an empty array gives "[]".
		if(strings == null) return "null";

		final StringBuilder sb = new StringBuilder();
		sb.append("[");
		boolean first = true;
		for(String str: strings){
			// The first flag puts the separator before every element except the first, so no
			// trailing separator needs trimming.
			if(!first){
				sb.append(", ");
			} else {
				first = false;
			}
			sb.append(str);
		}
		sb.append("]");

		return sb.toString();
	}

	public static String toString(MessageOut messageOut){
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("\n MessageOut.isConnecting()="); stringBuilder.append(messageOut.isConnecting());
		stringBuilder.append("\n MessageOut.isActive()=");     stringBuilder.append(messageOut.isActive());
		// The recipient is rendered by whichever toString overload matches the declared type of
		// getTo().
		stringBuilder.append("\n MessageOut.to=");             stringBuilder.append(toString(messageOut.getTo()));
		return stringBuilder.toString();
	}

	public static String toString(MessageIn messageIn) {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("\n MessageIn.isActive()="); stringBuilder.append(messageIn.isActive());
		// Sender and author are each rendered through the overload matching their getter's type.
		stringBuilder.append("\n MessageIn.from=");       stringBuilder.append(toString(messageIn.getFrom()));
		stringBuilder.append("\n MessageIn.author=");     stringBuilder.append(toString(messageIn.getAuthor()));
		return stringBuilder.toString();
	}
}
