package eu.mirivo.android.rib

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A [ViewRouter] that keeps its children in stacks of [StateT] and tells observers about every
 * change of its children through [eventsObservable].
 */
abstract class AbstractStackRouter<V : View, StateT : RouterNavigatorState>(
    view: V,
    interactor: RibInteractor<*>,
) : ViewRouter<V>(view, interactor) {

    private val eventsRelay = PublishRelay.create<RouterEvent>().toSerialized()

    /**
     * Emits each change of the children, after it has happened.
     */
    val eventsObservable: Observable<RouterEvent>
        get() = eventsRelay.hide()

    protected fun publishEvent(event: RouterEvent) {
        eventsRelay.accept(event)
    }

    sealed class RouterEvent {

        /** The child of [stateName] was attached. */
        data class AttachChild(val stateName: String) : RouterEvent()

        /** The child of [stateName] was closed (popped or detached). */
        data class CloseChild(val stateName: String) : RouterEvent()

        /**
         * Every child is gone. [isLastChildDetached] is true when the last child has already been
         * detached, false when it is still shown while its parent leaves.
         */
        data class CloseAllChildren(val isLastChildDetached: Boolean) : RouterEvent()
    }
}
