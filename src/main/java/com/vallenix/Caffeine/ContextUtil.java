/*
 * A static slot for one Context shared between classes.
 */
package com.vallenix.Caffeine;

import android.content.Context;

public class ContextUtil {
	public static Context CONTEXT;
}
