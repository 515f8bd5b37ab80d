package eu.mirivo.chat.client

/**
 * The chat kit's side of ChatClientManager: it gives the one client, made and connected on demand.
 */
internal interface InternalChatClientManager : ChatClientManager {
    suspend fun getClient(): InternalChatClient
}
