/*
 * Serializable state for a single search bar row: its index, its text, a hint resource, the kind
 * of row, read-only and current-location flags, the side button mode, and whether it can be
 * dragged. Row kinds and button modes are sealed hierarchies of singleton objects.
 */
package eu.mirivo.client.design.input.searchbaritem

import java.io.Serializable

data class DesignSearchBarItemDataModel(
    val index: Int,
    val value: String? = null,
    val hintResId: Int? = null,
    val itemType: SearchItemType,
    val readOnly: Boolean = false,
    val isCurrentLocation: Boolean = false,
    val sideButtonMode: ButtonMode = ButtonMode.None,
    val draggable: Boolean = false
): Serializable {

    sealed class SearchItemType : Serializable {
        object Pickup : SearchItemType() {
            /**
             * Gives a readable name when the model is logged or printed.
             */
            override fun toString(): String = "PickupType"

            /**
             * Deserialization returns the existing singleton. This keeps equality checks such as
             * itemType == Pickup true after a round trip.
             */
            private fun readResolve(): Any = Pickup
        }

        object Destination : SearchItemType() {
            override fun toString(): String = "DestinationType"

            private fun readResolve(): Any = Destination
        }

        object IntermediateStop : SearchItemType() {
            override fun toString(): String = "IntermediateType"

            private fun readResolve(): Any = IntermediateStop
        }
    }

    sealed class ButtonMode : Serializable {
        object Add : ButtonMode() {
            override fun toString(): String = "AddMode"

            private fun readResolve(): Any = Add
        }

        object Remove : ButtonMode() {
            override fun toString(): String = "RemoveMode"

            private fun readResolve(): Any = Remove
        }

        object Swap : ButtonMode() {
            override fun toString(): String = "SwapMode"

            private fun readResolve(): Any = Swap
        }

        /**
         * None is the default side button mode when the model is created.
         */
        object None : ButtonMode() {
            override fun toString(): String = "NoneMode"

            private fun readResolve(): Any = None
        }
    }
}
