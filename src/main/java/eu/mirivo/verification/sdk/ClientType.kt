package eu.mirivo.verification.sdk

/**
 * The kind of app that hosts the SDK; it picks the backend API the flow talks to.
 */
enum class ClientType {
    RIDER,
    DRIVER,
    EATER,
}
