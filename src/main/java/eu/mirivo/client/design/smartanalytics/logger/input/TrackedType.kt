/*
 * Lists the touch actions kept for input logging, each with a serialized name and a flag telling
 * whether it ends a gesture.
 */
package eu.mirivo.client.design.smartanalytics.logger.input

enum class TrackedType(val typeName: String, val finished: Boolean) {
    ACTION_DOWN("down", false),
    ACTION_UP("up", true),
    ACTION_CANCEL("cancel", true),
    UNSUPPORTED("unsupported", false);

    companion object {
        fun getTrackedType(value: String): TrackedType {
            // An unknown name maps to UNSUPPORTED instead of throwing.
            return values().firstOrNull { it.typeName == value } ?: UNSUPPORTED
        }
    }
}
