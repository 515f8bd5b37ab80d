/*
 * Lists the styles a button may take, from primary through text-only.
 */
package eu.mirivo.client.core.domain.model

enum class ButtonUiType {
    PRIMARY, SECONDARY, DANGER, TEXT
}
