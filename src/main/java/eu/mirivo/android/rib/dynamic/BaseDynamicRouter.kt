/*
 * Lets a subclass declare its children once, each by a tag, and hands back a controller per tag
 * that pushes, pops or removes that child's state on a stack of the multi-stack router. Each
 * declaration stores an attach function in the controller and a Registration under the tag. Both
 * the controller's attach and a restore after recreation end in the same pushState call. On save,
 * the states of tags declared with restoreOnRecreate are written out. didLoad pushes them again at
 * once, so every tag must be declared before didLoad runs.
 */
package eu.mirivo.android.rib.dynamic

import android.view.View
import android.view.ViewGroup
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.RibInteractor
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator.RibTransition
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.getSerializable
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.dynamic.controller.DynamicStateControllerNoArgs
import eu.mirivo.android.rib.multistack.BaseMultiStackRouter
import eu.mirivo.android.rib.transition.RibImmediateTransition
import java.io.Serializable

/**
 * A router whose children are declared as dynamic states: each [dynamicState] names a child, how
 * to build it into a container and with which transition, and returns the controller that
 * attaches and detaches it.
 */
abstract class BaseDynamicRouter<V : View>(
    view: V,
    interactor: RibInteractor<*>,
) : BaseMultiStackRouter<V>(view, interactor) {

    /**
     * A state of a dynamic router: the [name] of the child and the [args] it was attached with.
     * With [shouldCompareContent] two states are equal only if their args are equal too.
     */
    interface DynamicState : RouterNavigatorState {
        /**
         * The tag given to dynamicState; states are matched to their Registration and Controller
         * by this value.
         */
        val name: String
        val shouldCompareContent: Boolean
        val args: Array<out Any>

        /**
         * Bridges the property to RouterNavigatorState.name(), so stack lookups by name and the
         * registrations map use the same string.
         */
        override fun name(): String = name
    }

    /**
     * What registerState keeps per tag so that a saved state can be pushed again from its name and
     * args alone, and so that back handling can look up the tag's flag.
     */
    private class Registration(
        val attach: (args: Array<Serializable>, isImmediate: Boolean) -> Unit,
        val isBackNavigationDisabled: Boolean,
        val restoreOnRecreate: Boolean,
        val stackKey: String,
    )

    /**
     * Keyed by tag; at most one entry per tag, because registerState rejects a second declaration.
     */
    private val registrations: MutableMap<String, Registration> = mutableMapOf()

    /** The container children go into unless their state names another one: this router's view. */
    open val defaultContainer: ViewGroup
        get() = view as? ViewGroup ?: error("${javaClass.simpleName}'s view is not a ViewGroup, pass a container")

    /** The container of children that cover the whole RIB. */
    open val fullscreenContainer: ViewGroup
        get() = defaultContainer

    /** Adds and removes the child's view at once. */
    open val defaultTransition: (DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState> = { args ->
        RibImmediateTransition<DynamicState>(args.parentView, args.routerFactory)
    }

    /**
     * Default stack and no discard on the next push, unless a subclass overrides it.
     */
    open val defaultConfig: DynamicAttachConfig = DynamicAttachConfig()

    /**
     * Builds a config for a dynamicState call that targets a stack other than the default or that
     * sets discardOnNextPush.
     */
    fun attachConfig(stackKey: String = DEFAULT_STACK, discardOnNextPush: Boolean = false): DynamicAttachConfig =
        DynamicAttachConfig(stackKey, discardOnNextPush)

    /**
     * Declares the child [tag] built by [builder] into [parent].
     */
    fun dynamicState(
        tag: String,
        builder: (ViewGroup) -> Router,
        transition: (DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState> = defaultTransition,
        attachConfig: DynamicAttachConfig = defaultConfig,
        parent: ViewGroup = defaultContainer,
        isBackNavigationDisabled: Boolean = false,
        restoreOnRecreate: Boolean = false,
    ): DynamicStateControllerNoArgs {
        val controller = object : Controller(tag, attachConfig.stackKey), DynamicStateControllerNoArgs {
            override fun attach() {
                // A no-arg state has empty args and shouldCompareContent false, so any two of its
                // states compare equal by name.
                attachState(SerializableDynamicState(tag, false, emptyArray()), false)
            }
        }
        registerState(tag, controller, { parent }, { builder(parent) }, transition, attachConfig, isBackNavigationDisabled, restoreOnRecreate)
        return controller
    }

    /**
     * Declares the child [tag] built by [builder] into [parent] from the args it is attached with.
     */
    fun <T : Serializable> dynamicState(
        tag: String,
        builder: (ViewGroup, T) -> Router,
        transition: (DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState> = defaultTransition,
        attachConfig: DynamicAttachConfig = defaultConfig,
        parent: ViewGroup = defaultContainer,
        shouldCompareContent: Boolean = false,
        isBackNavigationDisabled: Boolean = false,
        restoreOnRecreate: Boolean = false,
    ): DynamicStateController1Arg<T> {
        val controller = object : Controller(tag, attachConfig.stackKey), DynamicStateController1Arg<T> {
            override fun attach(args: T) {
                // The single argument is wrapped in a one-element array; the builder below reads
                // it back from index 0 with an unchecked cast to T.
                attachState(SerializableDynamicState(tag, shouldCompareContent, arrayOf<Serializable>(args)), false)
            }
        }
        registerState(
            tag,
            controller,
            { parent },
            { state ->
                @Suppress("UNCHECKED_CAST")
                builder(parent, state.args[0] as T)
            },
            transition,
            attachConfig,
            isBackNavigationDisabled,
            restoreOnRecreate,
        )
        return controller
    }

    private fun registerState(
        tag: String,
        controller: Controller,
        parent: () -> ViewGroup,
        routerFactory: (DynamicState) -> Router,
        transitionFactory: (DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState>,
        attachConfig: DynamicAttachConfig,
        isBackNavigationDisabled: Boolean,
        restoreOnRecreate: Boolean,
    ) {
        // Declaring the same tag twice throws IllegalStateException, even across the two
        // dynamicState overloads.
        check(!registrations.containsKey(tag)) { "Dynamic state $tag is declared twice in ${javaClass.simpleName}" }
        // The container and the router are not resolved here. parent() runs on each attach, and
        // the router is built only when the transition calls its factory.
        controller.attachState = { state, isImmediate ->
            val args = DynamicTransitionFactoryArgs(parent(), { routerFactory(state) }, controller)
            @Suppress("UNCHECKED_CAST")
            val transition = transitionFactory(args) as RibTransition<Router, DynamicState>
            pushState(state, transition, attachConfig.stackKey, attachConfig.discardOnNextPush, isImmediate)
        }
        // A restored state is rebuilt with shouldCompareContent false, whatever the original
        // declaration passed.
        registrations[tag] = Registration(
            attach = { args, isImmediate ->
                controller.attachState(SerializableDynamicState(tag, false, args), isImmediate)
            },
            isBackNavigationDisabled = isBackNavigationDisabled,
            restoreOnRecreate = restoreOnRecreate,
            stackKey = attachConfig.stackKey,
        )
    }

    /**
     * Pops the top state of the focused stack.
     *
     * @return true if a state was popped.
     */
    fun popState(): Boolean {
        // With no focused stack, nothing is popped and false is returned.
        val stackKey = focusedStackKey ?: return false
        return popState(stackKey)
    }

    /**
     * States whose name was never declared are never back-navigation-disabled.
     */
    override fun isBackNavigationDisabled(state: DynamicState): Boolean =
        registrations[state.name]?.isBackNavigationDisabled == true

    /**
     * Attaches again the states declared with restoreOnRecreate that were attached when the state
     * was saved.
     */
    override fun didLoad(savedInstanceState: Bundle?) {
        // Runs the parent's load first; only then are the saved dynamic states pushed again.
        super.didLoad(savedInstanceState)
        // No saved state, or no saved list, means a first attach: nothing is restored.
        val restored: ArrayList<SerializableDynamicState> =
            savedInstanceState?.getSerializable(KEY_RESTORED_STATES) ?: return
        // Names with no registration are skipped. Each match is pushed with isImmediate true, in
        // the order the list was saved.
        restored.forEach { state ->
            registrations[state.name]?.attach?.invoke(state.args, true)
        }
    }

    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        // Gathers the states to push again after recreation; the list is written even when empty.
        val restorable = ArrayList<SerializableDynamicState>()
        navigationStacks.values.forEach { stack ->
            stack.getRouterAndStateSequence().toList().asReversed().forEach { entry ->
                val state = entry.state
                // Only states of tags declared with restoreOnRecreate are kept; other states are
                // dropped on recreation.
                if (state is SerializableDynamicState && registrations[state.name]?.restoreOnRecreate == true) {
                    restorable.add(state)
                }
            }
        }
        outState.putSerializable(KEY_RESTORED_STATES, restorable)
    }

    /**
     * Inner, so it reads and changes the enclosing router's stacks; one instance exists per
     * declared tag.
     */
    private abstract inner class Controller(
        private val name: String,
        private val stackKey: String,
    ) : DynamicStateController {

        /**
         * Set by registerState right after the controller is made. Calling attach before that
         * throws, because the property is uninitialized.
         */
        lateinit var attachState: (state: DynamicState, isImmediate: Boolean) -> Unit

        /**
         * True if a state with this name is in any stack, not only its own stack.
         */
        override val isActive: Boolean
            get() = navigationStacks.values.any { it.containsStateName(name) }

        /**
         * Removes every state with this name, in every stack.
         */
        override fun detach() {
            removeStatesNamed(name)
        }

        /**
         * Pops only when this name is on top of its own stack; otherwise nothing changes.
         */
        override fun popIfActive() {
            if (peekState(stackKey)?.name() == name) {
                popState(stackKey)
            }
        }

        override fun toString(): String = "DynamicState($name in $stackKey)"
    }

    private companion object {
        const val KEY_RESTORED_STATES = "BaseDynamicRouter.restoredStates"
    }
}
