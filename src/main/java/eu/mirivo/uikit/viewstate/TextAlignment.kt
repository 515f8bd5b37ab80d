/*
 * Lists the horizontal text alignments. Only START and END depend on reading direction.
 */
package eu.mirivo.uikit.viewstate

enum class TextAlignment {

    /** Aligns relative to reading direction, meaning LEFT for LTR languages and RIGHT for RTL */
    START,

    CENTER,

    /** Aligns relative to reading direction, meaning RIGHT for LTR languages and LEFT for RTL */
    END
}
