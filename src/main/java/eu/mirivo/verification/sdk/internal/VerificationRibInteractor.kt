/*
 * Abstract base for verification interactors, binding the router type to RibRouter.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.rib.BaseRibInteractor

internal abstract class VerificationRibInteractor<R : RibRouter> : BaseRibInteractor<R>()
