package eu.mirivo.verification.core.rib

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Router

/**
 * The flow RIB's interactor as the flow builder hands it to its router.
 */
abstract class VerificationFlowRibInteractor<R : Router> : BaseRibInteractor<R>()
