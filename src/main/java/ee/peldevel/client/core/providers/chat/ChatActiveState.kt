/*
 * Pairs a chat id with an active or inactive state for emission by ChatActiveStateProvider.
 */
package ee.peldevel.client.core.providers.chat

sealed class ChatActiveState(val chatId: String) {

    class Active(chatId: String) : ChatActiveState(chatId)

    class Inactive(chatId: String) : ChatActiveState(chatId)
}
