/*
 * Injection qualifier for the image loader's OkHttpClient, told apart from the default client it
 * is built from, with default runtime retention.
 */
package eu.mirivo.client.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention
annotation class BoltImageLoaderHttpClient
