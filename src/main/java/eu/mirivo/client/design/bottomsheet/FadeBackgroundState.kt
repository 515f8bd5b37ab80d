/*
 * Chooses when the modal view turns transparent: only when expanded, always, or never.
 */
package eu.mirivo.client.design.bottomsheet

enum class FadeBackgroundState {
    /**
     * The modal view becomes transparent when expanded.
     */
    WHEN_EXPANDED,

    /**
     * The modal view is always transparent.
     */
    ALWAYS,

    /**
     * The modal view is never transparent.
     */
    NEVER
}
