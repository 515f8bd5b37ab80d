/*
 * Holds either one non-null value or nothing, as an immutable Serializable value. The factories
 * choose the variant: absent() delegates to Absent.withType(), of() passes the reference through
 * Preconditions.checkNotNull before wrapping it in Present, and fromNullable() picks absent for
 * null and Present otherwise. Every accessor, plus equals, hashCode and toString, is abstract, so
 * all behaviour lives in the subclasses.
 */
package eu.mirivo.client.tools.utils.optional;

import eu.mirivo.client.tools.utils.Preconditions;

import java.io.Serializable;
import java.util.Set;

/**
 * An immutable object that either contains a non-null reference to another object or is
 * "absent".
 */
@Deprecated
public abstract class Optional<T> implements Serializable {

  /**
   * Returns an {@code Optional} instance with no contained reference.
   */
  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return Absent.withType();
  }

  /**
   * Returns an {@code Optional} instance containing the given reference, which is checked to be
   * non-null. To have {@code null} treated as {@link #absent}, use {@link #fromNullable} instead.
   */
  public static <T> Optional<T> of(T reference) {
    return new Present<>(Preconditions.checkNotNull(reference));
  }

  /**
   * If {@code nullableReference} is non-null, returns an {@code Optional} instance containing
   * that reference; otherwise returns {@link Optional#absent}.
   */
  public static <T> Optional<T> fromNullable(T nullableReference) {
    // Unlike of, no precondition check runs here, because the null case is already routed to
    // absent.
    return (nullableReference == null) ? Optional.absent() : new Present<>(nullableReference);
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Optional() {
  }

  /**
   * Returns {@code true} if this holder contains a (non-null) instance.
   */
  public abstract boolean isPresent();

  /**
   * Returns {@code true} if this holder contains no instance.
   */
  public abstract boolean isNotPresent();

  /**
   * Returns the contained instance, which must be present.
   */
  public abstract T get();

  /**
   * Returns the contained instance if present; otherwise returns {@code defaultValue}.
   */
  public abstract T or(T defaultValue);

  /**
   * Returns this instance if present; otherwise returns {@code second}.
   */
  public abstract Optional<T> or(Optional<? extends T> second);

  /**
   * Returns the contained instance if present; {@code null} otherwise.
   */
  public abstract T orNull();

  /**
   * Returns a {@link Set} whose only element is the contained instance if it is present; an empty
   * {@link Set} otherwise.
   */
  public abstract Set<T> asSet();

  @Override
  public abstract boolean equals(Object o);

  @Override
  public abstract int hashCode();

  @Override
  public abstract String toString();

  /**
   * A fixed serial version, so serialized instances stay readable as long as this value is
   * unchanged.
   */
  private static final long serialVersionUID = 0;
}
