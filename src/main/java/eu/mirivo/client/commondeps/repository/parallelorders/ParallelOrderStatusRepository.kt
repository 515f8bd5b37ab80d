package eu.mirivo.client.commondeps.repository.parallelorders

/**
 * The statuses of the user's parallel orders; the app's singleton component provides it.
 */
interface ParallelOrderStatusRepository
