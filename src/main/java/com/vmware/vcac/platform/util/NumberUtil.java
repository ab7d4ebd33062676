/*
 * Parses a string into a Long, Integer, Double or Float chosen by the target class, and returns
 * the default for null or unparsable input.
 */
package com.vmware.vcac.platform.util;

import com.vmware.vcac.platform.util.reflection.ReflectionUtil;

public class NumberUtil {

	public static <T extends Number> T getValueOf(String value, T defaultVal, Class<T> targetClass) {

    if (value == null) return defaultVal;

		T parsedVal = null;

		try {

			if (ReflectionUtil.areTypesEquivalent(targetClass, Long.class)) {
				parsedVal = (T) Long.valueOf(value);
			}

			else if (ReflectionUtil.areTypesEquivalent(targetClass, Integer.class)) {
				parsedVal = (T) Integer.valueOf(value);
			}

			else if (ReflectionUtil.areTypesEquivalent(targetClass, Double.class)) {
				parsedVal = (T) Double.valueOf(value);
			}

			else if (ReflectionUtil.areTypesEquivalent(targetClass, Float.class)) {
				parsedVal = (T) Float.valueOf(value);
			}

			// Any other target class matches no branch, so null comes back rather than the
			// default.
			return parsedVal;

		}

		catch (IllegalArgumentException e) {
			// NumberFormatException extends IllegalArgumentException, so "12x", or "3000000000"
			// for Integer, returns the default.
			return defaultVal;
		}

	}

}
