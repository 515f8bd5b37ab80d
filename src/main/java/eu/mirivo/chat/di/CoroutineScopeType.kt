package eu.mirivo.chat.di

/**
 * Qualifiers of the coroutine scopes the chat kit registers.
 */
enum class CoroutineScopeType {
    CHAT_KIT,
}
