package eu.mirivo.android.rib

/**
 * The interactor RIBs extend: a [RibInteractor] that remembers whether its state was saved, so
 * state kept for a recreation is not cleared when it resigns.
 */
abstract class BaseRibInteractor<R : Router> : RibInteractor<R>() {

    /**
     * True once the host saved the instance state while this interactor was attached.
     */
    protected var instanceStateSaved: Boolean = false
        private set

    override fun dispatchAttach(savedInstanceState: Bundle?) {
        instanceStateSaved = false
        super.dispatchAttach(savedInstanceState)
    }

    /**
     * Detaching also cancels everything the interactor launched or observed.
     */
    override fun dispatchDetach() {
        super.dispatchDetach()
        cancelScope("${javaClass.simpleName} detached")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
    }
}
