package eu.mirivo.android.rib

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import io.reactivex.Observable

/**
 * An activity that hosts a tree of RIBs: in onCreate it builds the root router with
 * [createRouter], puts the root view into the content view and attaches the root; it forwards its
 * lifecycle and callbacks as [RxActivityEvents] and [CoActivityEvents], offers back presses to the
 * root router, saves the tree's state, and detaches the tree in onDestroy.
 */
abstract class RibActivity private constructor(private val host: RibLifecycleHost) : AppCompatActivity(),
    LifecycleScopeProvider<ActivityLifecycleEvent> by host,
    RxActivityEvents by host,
    CoActivityEvents by host {

    constructor() : this(RibLifecycleHost())

    override fun lifecycle(): Observable<ActivityLifecycleEvent> = host.lifecycle()

    private var _router: ViewRouter<*>? = null
    val router: ViewRouter<*>?
        get() = _router

    /**
     * Builds the root router of the tree; its view is added to [parentViewGroup] unless it is
     * that view itself.
     */
    protected abstract fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*>

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        val rootViewGroup = findRibParentContainer()
        host.dispatchLifecycleEvent(ActivityLifecycleEvent.createOnCreateEvent(savedInstanceState))

        val router = createRouter(rootViewGroup)
        _router = router
        if (router.view != rootViewGroup) {
            rootViewGroup.addView(router.view)
        }
        router.dispatchRootRouterAttach(savedInstanceState?.let { Bundle(it) })

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentRouter = this@RibActivity.router
                    if (currentRouter == null || !currentRouter.handleBackPress()) {
                        // Not consumed by the RIBs: let the activity do its default (finish).
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    /**
     * The view the root RIB goes into; by default the activity's content view.
     */
    protected open fun findRibParentContainer(): ViewGroup = requireNotNull(findViewById<ViewGroup>(android.R.id.content))

    override fun onStart() {
        super.onStart()
        host.dispatchLifecycleEvent(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.START))
    }

    override fun onResume() {
        super.onResume()
        host.dispatchLifecycleEvent(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.RESUME))
    }

    override fun onPause() {
        host.dispatchLifecycleEvent(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.PAUSE))
        super.onPause()
    }

    override fun onStop() {
        host.dispatchLifecycleEvent(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.STOP))
        super.onStop()
    }

    override fun onDestroy() {
        host.dispatchLifecycleEvent(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.DESTROY))
        router?.dispatchDetach(true)
        _router = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        host.dispatchCallbackEvent(ActivityCallbackEvent.createOnSaveInstanceStateEvent(outState))
        router?.saveInstanceState(Bundle(outState))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        host.dispatchCallbackEvent(ActivityCallbackEvent.createOnActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onLowMemory() {
        super.onLowMemory()
        host.dispatchCallbackEvent(ActivityCallbackEvent.create(ActivityCallbackEvent.Type.LOW_MEMORY))
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        host.dispatchEnterAnimationEnd()
    }
}
