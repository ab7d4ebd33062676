package com.vmware.cloudclient.core.authentication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the session's named helpers (for example the AppD session data stored at login), kept
 * for the life of the shell.
 */
public class SessionInfo {
	private static final Map<String, Object> helpers = new ConcurrentHashMap<String, Object>();

	/**
	 * Stores the helper under the name, replacing any helper held under it before.
	 */
	public static void addHelper(String name, Object helper) {
		helpers.put(name, helper);
	}

	/**
	 * @return the helper stored under the name, or null when there is none.
	 */
	public static Object getHelperByName(String name) {
		return helpers.get(name);
	}
}
