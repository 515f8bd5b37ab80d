package eu.mirivo.android.rib.worker

/**
 * Represents a group of [Worker]s.
 */
interface WorkerGroup {

  /**
   * An iterable set of the workers that should be activated by [Worker.onStart].
   */
  val workers: Set<Worker>

  companion object {

    /**
     * [WorkerGroup] factory providing a simple worker group implementation.
     *
     * @param set The set of the workers that will be activated by [Worker.onStart].
     */
    fun fromSet(set: Set<Worker>): WorkerGroup = object : WorkerGroup {
      // The given set is held as passed, so later changes to a mutable set are seen on the next
      // start or stop.
      override val workers: Set<Worker> = set
    }
  }
}
