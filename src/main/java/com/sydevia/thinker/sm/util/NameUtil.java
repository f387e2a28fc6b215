/*
 * Returns a fixed fallback name for a null, empty or whitespace-only name, and otherwise returns
 * the name unchanged.
 */
package com.sydevia.thinker.sm.util;

public class NameUtil {
	public static String getNameOrDefault(String name) {
		if (name == null || name.trim()
				.length() == 0) {
			return "匿名";
		}
		return name;
	}
}
