package eu.mirivo.client.commondeps.repository.parallelorders

/**
 * The state of the user's parallel orders; the app's singleton component provides it.
 */
interface ParallelOrderStateRepository
