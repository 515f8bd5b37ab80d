package eu.mirivo.verification.core.network

/**
 * The backend API family a client type talks to.
 */
enum class VerificationClientType {
    RIDER,
    DRIVER,
    DRIVER_PARTNER,
    EATER,
    COURIER,
}
