/*
 * Wraps a Promise once; an already wrapped one is returned unchanged.
 */

package expo.modules.crossapplogin

import expo.modules.kotlin.Promise

fun Promise.asSafe(): Promise {
  return if (this is SafePromise) this else SafePromise(this)
}
