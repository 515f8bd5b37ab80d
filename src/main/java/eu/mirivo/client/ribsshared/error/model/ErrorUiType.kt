package eu.mirivo.client.ribsshared.error.model

/**
 * The kind of error screen the backend asks for.
 */
enum class ErrorUiType {
    BOTTOM_SHEET,
    DIALOG,
}
