/*
 * Reduces possibly null boxed values to plain booleans.
 */
package eu.mirivo.client.tools.utils;

import eu.mirivo.client.tools.extensions.PrimitivesExtKt;

/**
 * Null-safe truth checks for boxed primitives.
 */
public class BooleanUtils {

  public static boolean isTrue(Integer input) {
    // null and 0 are false; any other value, even a negative one, is true.
    return input != null && input != 0;
  }

  public static boolean isTrue(Boolean input) {
    return PrimitivesExtKt.isTrue(input);
  }
}
