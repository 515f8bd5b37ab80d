/*
 * Holds the value of an OptionalValue that is present. isPresent returns true, get and orNull both
 * return the stored reference, and two present instances are equal when their stored references
 * are equal.
 */
package eu.mirivo.verification.sdk.internal;

final class PresentOptional<T> extends OptionalValue<T> {
    private final T reference;

    PresentOptional(T value) {
        this.reference = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean isAbsent() {
        return false;
    }

    @Override
    public T get() {
        return this.reference;
    }

    @Override
    public T orNull() {
        return this.reference;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> other = (PresentOptional) object;
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fixed constant shifts the hash away from the bare reference hash; equal instances
        // still hash alike because both add the same constant.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
