package eu.mirivo.android.rib

/**
 * Builds a RIB (its router with the interactor) from the [dependency] its parent provides.
 */
abstract class Builder<D>(protected val dependency: D)
