/*
 * Represents a dynamic router state whose arguments are Java-Serializable rather than Parcelable.
 * Its equality rules match the Parcelable variant.
 */
package eu.mirivo.android.rib.dynamic

import eu.mirivo.android.rib.RouterNavigatorState
import java.io.Serializable

/**
 * A [java.io.Serializable] implementation for the [BaseDynamicRouter.DynamicState].
 */
data class SerializableDynamicState(
    override val name: String,
    override val shouldCompareContent: Boolean,
    override val args: Array<Serializable>,
) : BaseDynamicRouter.DynamicState,
    RouterNavigatorState.SerializableRouterNavigatorState {
    override fun equals(other: Any?): Boolean {
        if (other !is SerializableDynamicState) return false
        return if (shouldCompareContent) {
            // With shouldCompareContent set, arrays are compared element by element in depth
            // rather than by reference.
            this.name == other.name() && this.args.contentDeepEquals(other.args)
        } else this.name == other.name()
    }

    override fun hashCode(): Int {
        return if (shouldCompareContent) {
            name.hashCode() * 31 + args.contentDeepHashCode()
        } else name.hashCode()
    }
}
