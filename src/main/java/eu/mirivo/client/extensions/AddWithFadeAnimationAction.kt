/*
 * A private function object that takes no arguments and does nothing.
 */
package eu.mirivo.client.extensions

private object AddWithFadeAnimationAction : () -> Unit {
    override fun invoke() {}
}
