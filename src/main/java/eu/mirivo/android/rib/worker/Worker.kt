package eu.mirivo.android.rib.worker

import kotlin.ReplaceWith

/**
 * This is only meant to be used to avoid breaking backwards compatibility, until all implementation can be migrated to
 * [BaseWorker].
 */
@Deprecated(
  message = "Use BaseWorker for implementations, as it provides automatic stream subscription management. This " +
      "interface should be used only for type checking, until the migration is complete.",
  replaceWith = ReplaceWith("BaseWorker()", "eu.mirivo.android.rib.worker.BaseWorker")
)
/**
 * Implementations get onStart and onStop with no stream bookkeeping; any subscription made in
 * onStart must be released by the implementation itself in onStop.
 */
interface Worker {

  /**
   * Called when the worker should start.
   */
  fun onStart()

  /**
   * Called when the worker should stop.
   */
  fun onStop()
}
