/*
 * Holds a static set built once from the integer codes 7 and 20.
 */
package app.tools;

import collections.SetFactory;

import java.util.Set;

public abstract class SupportedCodes {

	public static final Set ALLOWED_CODES = SetFactory.setOf(new Integer[]{7, 20});

}
