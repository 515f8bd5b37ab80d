/*
 * Every TransitionListener callback is a no-op that returns Unit, so a subclass, often an
 * anonymous object, overrides only the events it handles. Because the class is abstract, it can
 * only be used through a subclass.
 */
package eu.mirivo.client.helper.view

import androidx.transition.Transition

/*
* Have default implementation of listener that allows overriding an individual method.
*/
abstract class DefaultTransitionListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) = Unit

    override fun onTransitionEnd(transition: Transition) = Unit

    override fun onTransitionCancel(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit

}
