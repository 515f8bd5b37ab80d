package eu.mirivo.client.ribsshared.error

import eu.mirivo.client.ribsshared.error.listener.ErrorRibController

// Fallback controller relying only on the interface's default implementations
internal class ErrorControllerDelegate : ErrorRibController
