/*
 * Provides the app's OkHttp clients: the default one, with a disk cache of
 * NetworkConfig.CACHE_SIZE_MB in the app's cache folder and the client timeouts of NetworkConfig,
 * and the image loader's, which shares the default client's pool and cache and adds the external
 * car image check and the fallback to cached images when the network fails.
 */
package eu.mirivo.client.network.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import eu.mirivo.client.network.config.NetworkConfig
import eu.mirivo.client.network.di.qualifier.BoltImageLoaderHttpClient
import eu.mirivo.client.network.interceptors.CacheFallbackInterceptor
import eu.mirivo.client.network.interceptors.ExternalCarImageInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class OkHttpModule {

    @Provides
    fun provideDefaultOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, HTTP_CACHE_FOLDER), NetworkConfig.CACHE_SIZE_MB.toLong()))
            .writeTimeout(NetworkConfig.HTTP_CLIENT_WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(NetworkConfig.HTTP_CLIENT_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

    @Provides
    @BoltImageLoaderHttpClient
    fun provideImageLoaderOkHttpClient(
        defaultOkHttpClient: OkHttpClient,
        cacheFallbackInterceptor: CacheFallbackInterceptor,
        externalCarImageInterceptor: ExternalCarImageInterceptor,
    ): OkHttpClient =
        defaultOkHttpClient.newBuilder()
            .addInterceptor(externalCarImageInterceptor)
            .addInterceptor(cacheFallbackInterceptor)
            .build()

    private companion object {
        const val HTTP_CACHE_FOLDER = "http_cache"
    }
}
