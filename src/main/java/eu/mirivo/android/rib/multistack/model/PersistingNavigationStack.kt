/*
 * Defines the saved form of a navigation stack in two encodings, one Parcelable and one
 * Serializable. Each encoding types its entries and its held discard-on-push state with the
 * matching Parcelable or Serializable variant.
 */
package eu.mirivo.android.rib.multistack.model

import android.os.Parcelable
import eu.mirivo.android.rib.RouterNavigatorState
import kotlinx.parcelize.Parcelize
import java.io.Serializable

internal interface PersistingNavigationStack<StateT : PersistingStateWrapper<*>> {
    val navigationStack: List<StateT>
    val discardOnNextPushState: RouterNavigatorState?
    val tags: StackRouterTags

    /**
     * Parcelize generates the code that writes this class to a Parcel and reads it back, and
     * stackName exists only in this variant.
     */
    @Parcelize
    data class ParcelableNavigationStack(
        val stackName: String,
        override val navigationStack: List<PersistingStateWrapper.ParcelablePersisitingStateWrapper>,
        override val discardOnNextPushState: RouterNavigatorState.ParcelableRouterNavigatorState?,
        override val tags: StackRouterTags
    ) : Parcelable, PersistingNavigationStack<PersistingStateWrapper.ParcelablePersisitingStateWrapper>

    /**
     * Java serialization throws NotSerializableException if any referenced field value is not
     * Serializable.
     */
    data class SerializableNavigationStack(
        override val navigationStack: List<PersistingStateWrapper.SerializablePersisitingStateWrapper>,
        override val discardOnNextPushState: RouterNavigatorState.SerializableRouterNavigatorState?,
        override val tags: StackRouterTags
    ) : Serializable, PersistingNavigationStack<PersistingStateWrapper.SerializablePersisitingStateWrapper>
}
