package eu.mirivo.client.serialization

/**
 * Annotation to skip validation of fallback enums.
 * 
 * This annotation can be applied to any enum class to indicate that the validation for fallback values,
 * which are meant to ensure a robust serialization and deserialization process, should be skipped.
 * 
 * This annotation is should be used only if the enum class is not meant to be used directly in the serialization
 * and deserialization process. Example of such enum classes are Kotlin Compiler generated enums, for example to
 * implement `EntriesMappings`.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class SkipFallbackEnumValidation
