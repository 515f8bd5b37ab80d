package eu.mirivo.chat.di

/**
 * Qualifiers of the coroutine dispatchers registered by dispatcherModule.
 */
enum class DispatcherType {
    MAIN,
    DEFAULT,
    MQTT,
    SINGLE,
}
