/*
 * Builds the Retrofit GetJwtTokenApi for the "user-auth/profile" service. It uses the OkHttpClient
 * marked with BoltRefreshJwtHttpClient, the shared converter factory, and a base URL that
 * ApiCreator derives from the node server URI.
 */
package eu.mirivo.client.login.di

import dagger.Module
import dagger.Provides
import eu.mirivo.client.login.data.network.api.GetJwtTokenApi
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.NetworkConfig
import eu.mirivo.client.network.di.qualifier.BoltRefreshJwtHttpClient
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class RefreshJwtTokenModule {

    /**
     * This binding is unscoped, so every injection builds a new Retrofit instance.
     */
    @Provides
    fun provideRefreshJwtTokenApiClient(
        networkConfig: NetworkConfig,
        @BoltRefreshJwtHttpClient httpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): GetJwtTokenApi {
        val builder = Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(converterFactory)

        val baseUrl = ApiCreator(
            boltServerUrl = networkConfig.nodeServerUri,
            retrofit = builder,
        ).buildBaseUrlForService("user-auth/profile")

        // The same builder, already given its client and converter and passed to ApiCreator, is
        // finished here with the computed base URL.
        return builder
            .baseUrl(baseUrl)
            .build()
            .create(GetJwtTokenApi::class.java)
    }
}
