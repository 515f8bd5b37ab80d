/*
 * Registers the HTTP side of the chat kit: the API service that uploads media files to the upload
 * URL of the connection settings.
 */
package eu.mirivo.chat.di

import eu.mirivo.chat.network.engine.ChatApiService
import eu.mirivo.chat.network.engine.MqttSettings
import okhttp3.OkHttpClient
import org.koin.dsl.module

internal val httpModule = module {
    single { OkHttpClient() }
    single { ChatApiService(httpClient = get(), uploadUrl = get<MqttSettings>().connectionSettings.uploadUrl) }
}
