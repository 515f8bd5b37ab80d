package eu.mirivo.client.serialization

/**
 * Annotation to skip Gson verification checks for a class or a specific field.
 *
 * When applied to a class, this skips all verification checks for that class and all its properties.
 * When applied to a field, this skips only the verification checks for that specific field.
 *
 * **Warning:** Use this annotation with caution, as it prevents the verification process from identifying potential issues with Gson serialization.
 *
 * **Example usage:**
 *
 * ```kotlin
 * @SkipGsonVerification
 * data class MyClass(
 *     @SkipGsonVerification
 *     val myProperty: MyProperty,
 * )
 * ```
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
public annotation class SkipGsonVerification
