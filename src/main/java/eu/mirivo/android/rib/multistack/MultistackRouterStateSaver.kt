/*
 * Saves and restores multistack navigation state in a Bundle, using keys derived from a
 * caller-supplied tag. On save, stack events, no-backstack RIB states and navigation stacks are
 * written into one nested bundle. Each list of states is split by whether the state is Parcelable
 * or Serializable, and every entry keeps its original position index. readState reverses this,
 * merging the two halves back into order by that index. saveBackStackRibStates separately copies
 * saved bundles of stacked routers that are not active children into an existing child-routers
 * bundle. Save and read must use the same tag to find each other's data.
 */
package eu.mirivo.android.rib.multistack

import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator.RouterAndState
import eu.mirivo.android.rib.RouterNavigatorState.ParcelableRouterNavigatorState
import eu.mirivo.android.rib.RouterNavigatorState.SerializableRouterNavigatorState
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.ParcelableDynamicState
import eu.mirivo.android.rib.dynamic.SerializableDynamicState
import eu.mirivo.android.rib.dynamic.StateWithTag
import eu.mirivo.android.rib.dynamic.StateWithTag.ParcelableStateWithTag
import eu.mirivo.android.rib.dynamic.StateWithTag.SerializableStateWithTag
import eu.mirivo.android.rib.getSerializable
import eu.mirivo.android.rib.putSerializableList
import eu.mirivo.android.rib.multistack.model.NavigationStack
import eu.mirivo.android.rib.multistack.model.NavigationStackState
import eu.mirivo.android.rib.multistack.model.PersistingNavigationStack.ParcelableNavigationStack
import eu.mirivo.android.rib.multistack.model.PersistingNavigationStack.SerializableNavigationStack
import eu.mirivo.android.rib.multistack.model.PersistingStateWrapper.ParcelablePersisitingStateWrapper
import eu.mirivo.android.rib.multistack.model.PersistingStateWrapper.SerializablePersisitingStateWrapper
import eu.mirivo.android.rib.multistack.model.StackRouterTags
import eu.mirivo.logger.Logger
import eu.mirivo.logger.ext.getDebugInstanceName

/**
 * Holds no state besides the logger, so one instance can save and read any number of tags.
 */
internal class MultistackRouterStateSaver(private val logger: Logger) {

    /**
     * Writes all three parts into a fresh bundle and stores it under the tag's stack key, which is
     * the single key readState looks up first.
     */
    fun saveNavigationStacksState(
        outState: Bundle,
        stackEvents: List<StackUpdateEvent>,
        tag: String,
        noBackstackRibs: ArrayList<RouterAndState<BaseDynamicRouter.DynamicState>>,
        navigationStacks: HashMap<String, NavigationStack<BaseDynamicRouter.DynamicState>>
    ) {
        logger.i("[${this.getDebugInstanceName()}] saving state for $tag")
        val bundle = Bundle.createEmpty()
        saveStackEvents(bundle, stackEvents, tag)
        saveNoBackstackStates(bundle, noBackstackRibs, tag)
        saveNavigationStack(bundle, navigationStacks, tag)
        // Nesting everything under one key lets readState tell "nothing saved for this tag" from
        // "saved but empty".
        outState.putBundleExtra(getSavedStackKey(tag), bundle)
        logger.i("[${this.getDebugInstanceName()}] saved state $bundle")
    }

    private fun saveNavigationStack(
        outState: Bundle,
        navigationStacks: HashMap<String, NavigationStack<BaseDynamicRouter.DynamicState>>,
        tag: String
    ) {
        val serializable = hashMapOf<String, SerializableNavigationStack>()
        val parcelable = arrayListOf<ParcelableNavigationStack>()

        // Each state is wrapped with its position in the stack so order survives the split. For
        // example, a stack [P, S, P] stores parcelable wrappers with indices 0 and 2 and a
        // serializable wrapper with index 1.
        navigationStacks.forEach { (stackName, stack) ->
            val persistingStates = stack.stack.mapIndexed { index, state ->
                when (val dynamicState = state.state) {
                    is ParcelableDynamicState -> ParcelablePersisitingStateWrapper(index, dynamicState)
                    is SerializableDynamicState -> SerializablePersisitingStateWrapper(index, dynamicState)
                    else -> error("All states in navigationStacks must be either Serializable or Parcelable. $dynamicState")
                }
            }
            val serializableStates = persistingStates.filterIsInstance<SerializablePersisitingStateWrapper>()
            val parcelableStates = persistingStates.filterIsInstance<ParcelablePersisitingStateWrapper>()

            // A stack gets an entry in a half only if it has states of that kind or its
            // discard-on-next-push state is of that kind. A stack with only serializable states
            // and no discard state therefore appears only in the serializable map.
            val discardOnNextPushState = stack.discardOnNextPushRouterAndState?.state

            // Both halves carry the full router tag list for the stack, so a reader can take tags
            // from either one.
            if (serializableStates.isNotEmpty() || discardOnNextPushState is SerializableRouterNavigatorState) {
                serializable[stackName] = SerializableNavigationStack(
                    serializableStates,
                    discardOnNextPushState as? SerializableRouterNavigatorState,
                    createStackRouterTags(stack)
                )
            }
            if (parcelableStates.isNotEmpty() || discardOnNextPushState is ParcelableRouterNavigatorState) {
                parcelable.add(
                    ParcelableNavigationStack(
                        stackName,
                        parcelableStates,
                        discardOnNextPushState as? ParcelableRouterNavigatorState,
                        createStackRouterTags(stack)
                    )
                )
            }
        }

        // Both keys are always written, even when empty. The serializable half is keyed by stack
        // name, while each parcelable item carries its own name.
        outState.putSerializable(getSerializableNavigationKey(tag), serializable)
        outState.putParcelableArrayList(getParcelableNavigationKey(tag), parcelable)
    }

    /**
     * The tag list follows stack order, and the discard tag is null when the stack has no
     * discard-on-next-push entry.
     */
    private fun createStackRouterTags(stack: NavigationStack<*>) =
        StackRouterTags(
            stack.stack.map { it.routerTag },
            stack.discardOnNextPushRouterAndState?.routerTag
        )

    private fun saveStackEvents(
        outState: Bundle,
        stackEvents: List<StackUpdateEvent>,
        tag: String
    ) {
        // Copied into an ArrayList, the type readStackEvents casts the stored value back to.
        val serializableStates = ArrayList(stackEvents)
        outState.putSerializableList(getSavedStackEventsKey(tag), serializableStates)
    }

    private fun saveNoBackstackStates(
        outState: Bundle,
        noBackstackRibs: ArrayList<RouterAndState<BaseDynamicRouter.DynamicState>>,
        tag: String
    ) {
        // Uses the same index scheme as navigation stacks, so readNoBackstackRibs can restore the
        // original order after the split.
        val persistingStates = noBackstackRibs.mapIndexed { index, routerAndState ->
            val state = routerAndState.state
            val routerTag = routerAndState.routerTag
            when (state) {
                is SerializableDynamicState -> SerializableStateWithTag(index, state, routerTag)
                is ParcelableDynamicState -> ParcelableStateWithTag(index, state, routerTag)
                else -> error("All states in noBackStackRibs must be either Serializable or Parcelable")
            }
        }
        val serializableStates = persistingStates.filterIsInstance<SerializableStateWithTag>()
        val parcelableStates = persistingStates.filterIsInstance<ParcelableStateWithTag>()

        // Keys are written only for non-empty halves, so on read an absent kind comes back as
        // null.
        if (serializableStates.isNotEmpty()) {
            outState.putSerializableList(getNoBackstackSerializableKey(tag), serializableStates)
        }
        if (parcelableStates.isNotEmpty()) {
            outState.putParcelableArrayList(getNoBackstackParcelableKey(tag), ArrayList(parcelableStates))
        }
    }

    /**
     * Returns null only when no bundle exists under the tag. Any part missing inside that bundle
     * becomes an empty collection in the result.
     */
    fun readState(
        savedStateBundle: Bundle,
        tag: String
    ): SavedState? {
        logger.i("[${this.getDebugInstanceName()}] reading state for $tag")
        val savedState = savedStateBundle.getBundleExtra(getSavedStackKey(tag))
        return if (savedState == null) {
            null
        } else {
            val stackEvents = readStackEvents(savedState, tag)
            val noBackstackRibs = readNoBackstackRibs(savedState, tag)
            val navigationStacks = readNavigationStacks(savedState, tag)
            val result = SavedState(
                stackEvents = stackEvents.orEmpty(),
                noBackstackRibs = noBackstackRibs.orEmpty(),
                navigationStacks = navigationStacks.orEmpty()
            )
            logger.i("[${this.getDebugInstanceName()}] read state $result")
            result
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readNavigationStacks(savedState: Bundle, tag: String): Map<String, NavigationStackState>? {
        // The unchecked cast relies on saveNavigationStack having stored a HashMap of
        // SerializableNavigationStack under this key.
        val serializable =
            savedState.getSerializable(getSerializableNavigationKey(tag)) as HashMap<String, SerializableNavigationStack>?
        val parcelable: ArrayList<ParcelableNavigationStack>? =
            savedState.getParcelableArrayList(getParcelableNavigationKey(tag))

        return when {

            // Both halves are present, so stacks split across them must be joined. The
            // LinkedHashMap keeps parcelable-list order first, followed by serializable-only
            // stacks.
            !serializable.isNullOrEmpty() && !parcelable.isNullOrEmpty() -> {
                val result = LinkedHashMap<String, NavigationStackState>()
                // A stack split into both kinds is joined back in its original order
                parcelable.forEach { parcelableStack ->
                    val serializableStack = serializable[parcelableStack.stackName]
                    if (serializableStack != null) {
                        // Wrappers are concatenated and sorted by index. With parcelable indices 0
                        // and 2 and serializable index 1, the result is 0, 1, 2, then unwrapped.
                        // The discard state was saved only in the half matching its kind, so at
                        // most one side is non-null. Tags are identical in both halves, so the
                        // parcelable copy is used.
                        result[parcelableStack.stackName] = NavigationStackState(
                            (parcelableStack.navigationStack + serializableStack.navigationStack)
                                .sortedBy { it.index }
                                .map { it.state },
                            parcelableStack.discardOnNextPushState ?: serializableStack.discardOnNextPushState,
                            parcelableStack.tags
                        )
                    } else {
                        result[parcelableStack.stackName] = NavigationStackState(parcelableStack)
                    }
                }
                // Adds stacks that were saved only as serializable and so have no parcelable
                // counterpart.
                serializable.forEach { (stackName, serializableStack) ->
                    if (!result.containsKey(stackName)) {
                        result[stackName] = NavigationStackState(serializableStack)
                    }
                }
                result
            }

            // Only the serializable half has content; each entry converts on its own.
            !serializable.isNullOrEmpty() -> {
                serializable.mapValues { (_, value) -> NavigationStackState(value) }
            }

            // Only reached when the serializable map is null or empty. A present but empty
            // parcelable list yields an empty map, while both halves missing yields null, which
            // readState turns into an empty map.
            parcelable != null -> {
                parcelable
                    .associateBy { it.stackName }
                    .mapValues { NavigationStackState(it.value) }
            }

            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readNoBackstackRibs(
        savedState: Bundle,
        tag: String
    ): List<StateWithTag<*>>? {
        val serializableStates =
            savedState.getSerializable(getNoBackstackSerializableKey(tag)) as ArrayList<StateWithTag<*>>?
        val parcelableStates =
            savedState.getParcelableArrayList<StateWithTag<*>>(getNoBackstackParcelableKey(tag))

        return when {
            // With only one kind saved, that list is already in index order, because it was
            // filtered from the index-ordered list. Mixed lists are merged by index; serializable
            // indices 1 and 3 plus parcelable index 0 and 2 give 0, 1, 2, 3.
            serializableStates == null -> parcelableStates

            parcelableStates == null -> serializableStates

            else -> (serializableStates + parcelableStates)
                .asSequence()
                .sortedBy { it.index }
                .toList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readStackEvents(
        savedState: Bundle,
        tag: String
    ): ArrayList<StackUpdateEvent>? {
        // Yields null when no events were saved under this tag; readState replaces that with an
        // empty list.
        return savedState.getSerializable(getSavedStackEventsKey(tag)) as ArrayList<StackUpdateEvent>?
    }

    /**
     * Every key starts with the tag, so several tags can share one outState without their entries
     * colliding.
     */
    private fun getSavedStackKey(tag: String): String {
        return "${tag}_stack"
    }

    private fun getSavedStackEventsKey(tag: String): String {
        return "${tag}_stack_events"
    }

    private fun getNoBackstackSerializableKey(tag: String): String {
        return "${tag}_no_backstack_serializable_states"
    }

    private fun getNoBackstackParcelableKey(tag: String): String {
        return "${tag}_no_backstack_parcelable_states"
    }

    private fun getSerializableNavigationKey(tag: String): String {
        return "${tag}_serializable_navigation_stack"
    }

    private fun getParcelableNavigationKey(tag: String): String {
        return "${tag}_parcelable_navigation_stack"
    }

    /**
     * For each router in any navigation stack that is not among activeChildren, copies the bundle
     * stored under its router tag in backStackRibSavedStates into the child-routers bundle. The
     * same router tag is used as the key in both bundles.
     */
    fun saveBackStackRibStates(
        outState: Bundle,
        childRoutersKey: String,
        navigationStacks: HashMap<String, NavigationStack<BaseDynamicRouter.DynamicState>>,
        activeChildren: List<Router>,
        backStackRibSavedStates: Bundle
    ) {
        // Reads the child-routers bundle already present in outState. If nothing has been stored
        // under childRoutersKey yet, this is null and the safe call below copies nothing, so that
        // bundle must be put first.
        val savedChildRouters: Bundle? = outState.getBundleExtra(childRoutersKey)
        navigationStacks.values.forEach { navigationStack ->
            navigationStack.stack.forEach { routerAndState ->
                if (activeChildren.contains(routerAndState.router).not()) {
                    val routerTag: String = routerAndState.routerTag
                    val routerSavedState: Bundle? = backStackRibSavedStates.getBundleExtra(routerTag)
                    savedChildRouters?.putBundleExtra(routerTag, routerSavedState)
                }
            }
        }
    }

    /**
     * Result of readState. Every collection is non-null, since missing parts are replaced with
     * empty ones.
     */
    data class SavedState(
        val stackEvents: List<StackUpdateEvent>,
        val noBackstackRibs: List<StateWithTag<*>>,
        val navigationStacks: Map<String, NavigationStackState>,
    )
}
