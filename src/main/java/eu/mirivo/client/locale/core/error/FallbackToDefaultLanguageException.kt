/*
 * Signals that no matching language was found, triggering default-language fallback.
 */
package eu.mirivo.client.locale.core.error

internal class FallbackToDefaultLanguageException(initialLanguage: String) :
    Exception("No matching language has been found for $initialLanguage. Fallback to default language")
