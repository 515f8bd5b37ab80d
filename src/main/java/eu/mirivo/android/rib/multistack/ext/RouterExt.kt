/*
 * Extension helpers built on a stack router's eventsObservable: filtered streams of close events,
 * a suspending wait until events stop, and checks of state names in a keyed stack. The multi-stack
 * helpers default to the stack key "default_stack".
 */
package eu.mirivo.android.rib.multistack.ext

import eu.mirivo.android.rib.AbstractStackRouter
import eu.mirivo.android.rib.AbstractStackRouter.RouterEvent
import eu.mirivo.android.rib.multistack.BaseMultiStackRouter
import io.reactivex.Observable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

/**
 * Returns an observable that emits all close all children events
 */
val AbstractStackRouter<*, *>.closeAllChildrenObservable: Observable<RouterEvent.CloseAllChildren>
    get() = eventsObservable
        .filter { it is RouterEvent.CloseAllChildren }
        .map { it as RouterEvent.CloseAllChildren }

/**
 * Returns an observable that emits all close child events with an instance of state that matches
 *
 * @param name of the state to be allowed to pass
 */
fun AbstractStackRouter<*, *>.getCloseChildObservable(name: String): Observable<RouterEvent> {
    // Matching events pass through unchanged, still typed as RouterEvent rather than cast to
    // CloseChild.
    return eventsObservable.filter {
        // Both checks must hold, so CloseAllChildren events and CloseChild events for other state
        // names are dropped.
        it is RouterEvent.CloseChild && it.stateName == name
    }
}

/**
 * Suspends until router doesn't make any changes to its children for an [idleTimeMs] duration.
 *
 * This function emits an initial value, debounces for [idleTimeMs] and takes the first value. If a
 * new change is observed, it will be restarted.
 *
 * @param idleTimeMs how long to wait for changes before considering that router is idle
 */
suspend fun AbstractStackRouter<*, *>.awaitRouterIdle(
    idleTimeMs: Long = 250L,
) = this.eventsObservable
    .asFlow()
    .map {}
    .onStart { emit(Unit) }
    .debounce(idleTimeMs)
    .firstOrNull()

/**
 * Checks whether the previous state in the given stack has the given name
 *
 * @param stateName name of the state to compare/check
 *
 * @return true if the previous state in the stack has the given name else false
 */
fun BaseMultiStackRouter<*>.isPreviousInStack(stateName: String, stackKey: String = "default_stack"): Boolean {
    // With no previous entry, the left side is null, and comparing it to the non-null stateName
    // gives false.
    return getPreviousRouterAndState(stackKey)?.state?.name == stateName
}

/**
 * Observes whether a child is in stack
 *
 * @param stateName name of the state to compare/check
 *
 * @return true if state name in stack else false
 */
fun BaseMultiStackRouter<*>.observeChildInStack(stateName: String): Observable<Boolean> {
    // containsChild is re-evaluated on every router event and nothing is emitted before the first
    // event. Because repeated values are not filtered, the same result can be emitted many times
    // in a row.
    return eventsObservable.map { containsChild(stateName) }
}

/**
 * Observes changes in the children and then takes the top of the stack in order to compare the
 * states and make sure they match. Only emits when the result changes.
 *
 * @param stateName name of the state to compare/check
 *
 * @return true if state name is on top of the stack else false
 */
fun BaseMultiStackRouter<*>.observeTopChildInStack(
    stateName: String,
    stackKey: String = "default_stack",
): Observable<Boolean> {
    // The event itself is ignored, and the current top of the stack is read when the event
    // arrives. For example, with stateName "home", three events while "home" stays on top give one
    // true, and nothing more is emitted until the top changes.
    return eventsObservable.map {
        // An empty stack gives a null state, which compares as false.
        peekState(stackKey)?.name == stateName
    }.distinctUntilChanged()
}
