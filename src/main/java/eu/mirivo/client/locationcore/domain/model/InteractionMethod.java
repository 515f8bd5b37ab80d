/*
 * Represents an interaction method as a small string-backed value type, with shared constants for
 * GPS, address search, map movement, API, deep link and unknown. Equality and hashing use only the
 * wrapped string, so new InteractionMethod("gps") equals GPS, and any other string yields a
 * distinct but valid value. toString returns the raw string, which is null if null was passed in.
 */
package eu.mirivo.client.locationcore.domain.model;

import java.io.Serializable;

public final class InteractionMethod implements Serializable {

    public static final String VALUE_GPS = "gps";
    public static final String VALUE_ADDRESS_SEARCH = "address_search";
    public static final String VALUE_MOVE_MAP = "move_map";
    public static final String VALUE_API = "api";
    public static final String VALUE_DEEPLINK = "deeplink";

    public static final InteractionMethod GPS = new InteractionMethod(VALUE_GPS);
    public static final InteractionMethod ADDRESS_SEARCH = new InteractionMethod(VALUE_ADDRESS_SEARCH);
    public static final InteractionMethod MOVE_MAP = new InteractionMethod(VALUE_MOVE_MAP);
    public static final InteractionMethod API = new InteractionMethod(VALUE_API);
    public static final InteractionMethod DEEPLINK = new InteractionMethod(VALUE_DEEPLINK);
    public static final InteractionMethod UNKNOWN = new InteractionMethod("unknown");
    private final String interactionMethod;

    public InteractionMethod(String interactionMethod) { this.interactionMethod = interactionMethod; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InteractionMethod that = (InteractionMethod) o;

        // The comparison is null-safe: two instances both wrapping null are equal, and a wrapped
        // null never equals a non-null string, which keeps it consistent with hashCode mapping
        // null to 0.
        return interactionMethod != null ? interactionMethod.equals(that.interactionMethod) : that.interactionMethod == null;
    }

    @Override
    public int hashCode() {
        return interactionMethod != null ? interactionMethod.hashCode() : 0;
    }

    @Override
    public String toString() { return interactionMethod; }
}
