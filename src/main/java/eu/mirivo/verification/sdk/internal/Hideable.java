package eu.mirivo.verification.sdk.internal;

/**
 * The stored ints are fixed codes. Reordering the constants does not change them, but editing a
 * value changes what fromValue maps.
 */
public enum Hideable {
    NON_HIDEABLE(0),

    HIDEABLE_ONLY_VIA_API(1),

    HIDEABLE(2);

    private int value;

    Hideable(final int newValue) {
        value = newValue;
    }

    /**
     * Linear search over the three constants. Any value outside 0 to 2 throws
     * IllegalArgumentException rather than returning null.
     */
    public static Hideable fromValue(int value) {
        for (Hideable hideable : values()) {
            if (hideable.value == value) {
                return hideable;
            }
        }

        throw new IllegalArgumentException("Unknown attr id " + String.valueOf(value));
    }

    public int getValue() {
        return value;
    }

    /**
     * @return Whether it can be hidden by user and/or via API
     */
    public boolean isHideable() {
        return this == HIDEABLE || this == HIDEABLE_ONLY_VIA_API;
    }

    /**
     * @return Whether it can be hidden by user
     */
    public boolean isFullyHideable() {
        return this == HIDEABLE;
    }
}
