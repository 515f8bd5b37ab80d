package com.alvaria

import eu.mirivo.android.rib.BaseRibInteractor

/**
 * The interactor of the launcher's root RIB: the root only hosts the React view and is the parent the
 * shared RIBs attach under, so it has no logic of its own.
 */
class MainRootInteractor : BaseRibInteractor<MainRootRouter>()
