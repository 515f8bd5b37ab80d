/*
 * Abstract holder for a value that may be absent. fromNullable picks the absent or present variant
 * from a null check, while of requires a value.
 */
package eu.mirivo.verification.sdk.internal;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
   public static <T> Optional<T> absent() {
      return AbsentOptional.instance();
   }

   public static <T> Optional<T> fromNullable(T nullableReference) {
      return nullableReference == null ? absent() : new PresentOptional<>(nullableReference);
   }

   public static <T> Optional<T> of(T reference) {
      return new PresentOptional<>(NullChecks.checkNotNull(reference));
   }

   /**
    * Package-private, so subclasses can only be declared in this package.
    */
   Optional() {
   }

   public abstract boolean isPresent();

   public abstract boolean isAbsent();

   public abstract T orNull();

   public abstract T get();
}
