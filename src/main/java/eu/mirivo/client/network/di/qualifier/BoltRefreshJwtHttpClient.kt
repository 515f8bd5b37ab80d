/*
 * Injection qualifier for the OkHttpClient that refreshes the JWT, told apart from the default
 * client, with default runtime retention.
 */
package eu.mirivo.client.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention
annotation class BoltRefreshJwtHttpClient
