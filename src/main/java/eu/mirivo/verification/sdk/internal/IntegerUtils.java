/*
 * Tests whether a boxed Integer is present and not zero; both null and 0 give false.
 */
package eu.mirivo.verification.sdk.internal;

public class IntegerUtils {

    public static boolean isNonZero(final Integer value) {
        return value != null && value != 0;
    }
}
