package eu.mirivo.client.commondeps.utils.verification

/**
 * The results of the verification flows; the app's singleton component provides it.
 */
interface VerificationResultProvider
