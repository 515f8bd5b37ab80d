/*
 * Each call returns a new all-null array with one slot per flow.
 */
package eu.mirivo.coroutines.extensions

import kotlinx.coroutines.flow.Flow

class CombineValuesArray(val flows: Array<out Flow<*>>) : Function0<Array<Any?>> {
  override fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)
}
