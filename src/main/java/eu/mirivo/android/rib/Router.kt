package eu.mirivo.android.rib

/**
 * The navigation part of a RIB: it owns the interactor of the RIB, attaches and detaches child
 * routers and passes lifecycle, focus, back presses and saved state down the tree.
 *
 * A parent names each child with a tag before attaching it; the child's saved state is kept under
 * that tag, so a child attached again under the same tag gets its state back.
 */
abstract class Router(open val interactor: RibInteractor<*>) {

    private val childRouters: MutableList<Router> = mutableListOf()
    private var internalTag: String? = null
    private var savedInstanceState: Bundle? = null

    var isAttached: Boolean = false
        private set

    val hasTagBeenSet: Boolean
        get() = internalTag != null

    /**
     * The name of this router under its parent. A root router, attached by no parent, is named
     * after its class.
     */
    var tag: String
        get() = internalTag ?: javaClass.name.also { internalTag = it }
        set(value) {
            internalTag = value
        }

    val children: List<Router>
        get() = childRouters.toList()

    fun hasChildren(): Boolean = childRouters.isNotEmpty()

    /**
     * Attaches [childRouter] under [tag], giving it the state it saved under that tag, if any.
     */
    open fun attachChild(childRouter: Router, tag: String = childRouter.javaClass.name) {
        if (childRouters.contains(childRouter)) {
            RibLogger.w("Router ${childRouter.javaClass.simpleName} is already attached to ${javaClass.simpleName}")
            return
        }
        childRouters.add(childRouter)
        childRouter.tag = tag
        val childState = savedInstanceState?.getBundleExtra(KEY_CHILD_ROUTERS)?.getBundleExtra(tag)
        RibLogger.i("Attaching ${childRouter.javaClass.simpleName} as a child of ${javaClass.simpleName}")
        childRouter.dispatchAttach(childState)
    }

    /**
     * Detaches [childRouter] with its whole subtree. Nothing happens if it is not a child.
     */
    open fun detachChild(childRouter: Router, isHostDestroyed: Boolean = false) {
        if (!childRouters.remove(childRouter)) {
            return
        }
        RibLogger.i("Detaching ${childRouter.javaClass.simpleName} from ${javaClass.simpleName}")
        childRouter.dispatchDetach(isHostDestroyed)
        savedInstanceState?.getBundleExtra(KEY_CHILD_ROUTERS)?.putBundleExtra(childRouter.tag, null)
    }

    /**
     * Attaches this router: its interactor becomes active and gets told whether this is the
     * first attach or one that restores [savedInstanceState].
     */
    open fun dispatchAttach(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        isAttached = true
        val interactorState = savedInstanceState?.getBundleExtra(KEY_INTERACTOR)
        interactor.dispatchAttach(interactorState)
        if (savedInstanceState == null) {
            interactor.onRouterFirstAttach()
        } else {
            interactor.onRouterReattach()
        }
        interactor.onRouterAttached()
        didLoad(savedInstanceState)
    }

    /**
     * Called once the interactor is active; routers attach their first children here.
     */
    protected open fun didLoad(savedInstanceState: Bundle?) {
        // Empty on purpose for overriding
    }

    /**
     * Detaches the children, last attached first, then the interactor. [isHostDestroyed] is true
     * when the activity or fragment hosting the tree goes away, so no view animation is started.
     */
    open fun dispatchDetach(isHostDestroyed: Boolean = false) {
        willDetach(isHostDestroyed)
        childRouters.reversed().forEach { detachChild(it, isHostDestroyed) }
        interactor.dispatchDetach()
        isAttached = false
    }

    /**
     * Called before the children and the interactor are detached.
     */
    protected open fun willDetach(isHostDestroyed: Boolean) {
        // Empty on purpose for overriding
    }

    open fun dispatchStackFocusReceived() {
        interactor.dispatchStackFocusReceived()
        childRouters.forEach { it.dispatchStackFocusReceived() }
    }

    open fun dispatchStackFocusLost() {
        childRouters.forEach { it.dispatchStackFocusLost() }
        interactor.dispatchStackFocusLost()
    }

    /**
     * Offers the back press to the children, last attached first, then to the interactor.
     *
     * @return true if the back press was consumed.
     */
    open fun handleBackPress(): Boolean {
        childRouters.asReversed().toList().forEach { child ->
            if (child.handleBackPress()) return true
        }
        return interactor.handleBackPress(hasChildren())
    }

    /**
     * Saves the interactor's state and the state of every child under its tag.
     */
    open fun saveInstanceState(outState: Bundle) {
        val interactorState = Bundle.createEmpty()
        interactor.onSaveInstanceState(interactorState)
        outState.putBundleExtra(KEY_INTERACTOR, interactorState)

        val childrenState = Bundle.createEmpty()
        childRouters.forEach { child ->
            val childState = Bundle.createEmpty()
            child.saveInstanceState(childState)
            childrenState.putBundleExtra(child.tag, childState)
        }
        outState.putBundleExtra(KEY_CHILD_ROUTERS, childrenState)
    }

    companion object {
        internal const val KEY_CHILD_ROUTERS = "Router.childRouters"
        internal const val KEY_INTERACTOR = "Router.interactor"
    }
}
