/*
 * Keeps a static key-to-object map for handing values between parts of the app. getValue removes
 * the entry as it reads it, while getValueNoDetel leaves the entry in place. The map is created in
 * getInstance, which the instance methods rely on having run.
 */
package com.talritix.renda.common.util;

import java.util.HashMap;
import java.util.Map;

public class DataMemory {
	public static  Map<String, Object> mapParam;
	private static DataMemory data;

	private Object lastValue;

	private boolean isClear = false;


	public static DataMemory getInstance() {
		synchronized (DataMemory.class) {
			if (data == null) {
				data = new DataMemory();
				mapParam = new HashMap<>();
			}
		}
		return data;
	}

	public void putValue(String key, Object b) {
		mapParam.put(key, b);
	}


	public Object getValueNoDetel(String key) {
		lastValue = mapParam.get(key);
		return lastValue;
	}

	public Object getValue(String key) {
		lastValue = mapParam.get(key);
		// Removed after reading so a value put once is consumed by the first getValue; a second
		// call for that key returns null.
		mapParam.remove(key);
		return lastValue;
	}


	public void remove(String key) {
		mapParam.remove(key);
	}

	public void clearMap() {
		mapParam.clear();
	}
}
