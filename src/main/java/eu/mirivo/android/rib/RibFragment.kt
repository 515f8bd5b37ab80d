/*
 * Hosts a RIB view router inside a Fragment and forwards the Fragment's lifecycle and callback
 * events to a RibLifecycleHost. That host also backs the scope-provider and activity-event
 * interfaces by delegation. The router is created in onViewCreated after the create event, added
 * to a container found in the view, then detached and cleared in onDestroyView, so it lives only
 * as long as the view. Back presses go to the router first and fall through to the activity when
 * the router declines them.
 */
package eu.mirivo.android.rib

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.uber.autodispose.lifecycle.LifecycleScopeProvider

import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import io.reactivex.Observable

abstract class RibFragment private constructor(private val host: RibLifecycleHost) : Fragment(),
    LifecycleScopeProvider<ActivityLifecycleEvent> by host,
    RxActivityEvents by host,
    CoActivityEvents by host {

    /**
     * Each fragment gets its own host, and the private constructor lets that one instance serve
     * both as the delegate and as the target for dispatched events.
     */
    constructor() : this(RibLifecycleHost())

    override fun lifecycle(): Observable<ActivityLifecycleEvent> = host.lifecycle()

    private var _router: ViewRouter<*>? = null
    val router: ViewRouter<*>?
        get() = _router

    protected abstract fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*>?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        // A full-size FrameLayout with id android.R.id.content, so the default
        // findRibParentContainer finds this view itself.
        return FrameLayout(requireContext()).apply {
            id = android.R.id.content
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }

    /**
     * Override [findRibParentContainer] to customise the parent view for the RIB. View is
     * expected to have a ViewGroup with id [android.R.id.content].
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ribParentContainer = findRibParentContainer(view)
        val createEvent = ActivityLifecycleEvent.createOnCreateEvent(savedInstanceState)
        // Dispatched before createRouter runs, so the host has seen the create event before the
        // router exists.
        host.dispatchLifecycleEvent(createEvent)

        _router = createRouter(ribParentContainer)

        // Capture state before dispatching attach
        val childBundle = savedInstanceState?.let { Bundle(it) }
        val router = _router
        if (router != null) {
            // A router whose view is the container itself is not added into it.
            if (router.view != ribParentContainer) {
                ribParentContainer.addView(router.view)
            }
            router.dispatchRootRouterAttach(childBundle)
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentRouter = this@RibFragment.router
                    // If not handled, forward back press to activity
                    if (currentRouter == null || !currentRouter.handleBackPress()) {
                        // Disabling this callback before re-dispatching keeps it from catching the
                        // same press again, so the press passes on to the activity. The callback
                        // is enabled again afterwards for later presses.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    /**
     * Override to customize the RIB's parent view.
     */
    protected open fun findRibParentContainer(view: View): ViewGroup {
        return requireNotNull(view.findViewById<ViewGroup>(android.R.id.content))
    }

    override fun onStart() {
        super.onStart()

        val startEvent = ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.START)
        host.dispatchLifecycleEvent(startEvent)
    }

    override fun onResume() {
        super.onResume()

        val resumeEvent = ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.RESUME)
        host.dispatchLifecycleEvent(resumeEvent)
    }

    override fun onPause() {
        // Pause, stop and destroy are dispatched before the super call, the reverse of start and
        // resume, so listeners see them while the fragment is still in its earlier state.
        val pauseEvent = ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.PAUSE)
        host.dispatchLifecycleEvent(pauseEvent)
        super.onPause()
    }

    override fun onStop() {
        val stopEvent = ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.STOP)
        host.dispatchLifecycleEvent(stopEvent)
        super.onStop()
    }

    override fun onDestroyView() {
        val destroyEvent = ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.DESTROY)
        host.dispatchLifecycleEvent(destroyEvent)
        // The router is detached and dropped along with the view, so a recreated view builds a new
        // one in onViewCreated.
        router?.dispatchDetach(true)
        _router = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)

        val saveInstanceStateEvent =
            ActivityCallbackEvent.createOnSaveInstanceStateEvent(outState)
        host.dispatchCallbackEvent(saveInstanceStateEvent)

        // Wraps outState in the RIB Bundle type, after the save-state callback event has already
        // been dispatched.
        router?.saveInstanceState(Bundle(outState))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activityResultEvent =
            ActivityCallbackEvent.createOnActivityResultEvent(requestCode, resultCode, data)
        host.dispatchCallbackEvent(activityResultEvent)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val lowMemoryEvent = ActivityCallbackEvent.create(ActivityCallbackEvent.Type.LOW_MEMORY)
        host.dispatchCallbackEvent(lowMemoryEvent)
    }
}
