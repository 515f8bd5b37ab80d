/*
 * Lists the text alignments by leading and trailing edges, not left and right.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

/**
 * Alignment options for the text node
 */
enum class TextNodeAlignment {
    LEADING,
    CENTER,
    TRAILING,
}
