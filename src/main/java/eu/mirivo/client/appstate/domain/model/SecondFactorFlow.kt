/*
 * Second-factor flow kinds: MFA and two versions of archival prevention.
 */
package eu.mirivo.client.appstate.domain.model

enum class SecondFactorFlow {
    MFA,
    ARCHIVAL_PREVENTION,
    ARCHIVAL_PREVENTION_V2,
}
