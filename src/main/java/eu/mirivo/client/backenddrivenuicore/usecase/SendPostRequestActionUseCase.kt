/*
 * Sends a backend-driven POST action and parses the reply into a type the caller picks. The
 * action's host becomes the base URL, and its body is mapped to a Gson JsonObject. A Retrofit
 * service built on the repository's Retrofit posts it to the action's path, and the repository's
 * Gson parses the reply text.
 */
package eu.mirivo.client.backenddrivenuicore.usecase

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.domain.action.BoltApiPostRequestAction
import eu.mirivo.client.backenddrivenuicore.network.PostRequestApi
import eu.mirivo.client.backenddrivenuicore.repository.PostRequestRepository
import eu.mirivo.client.network.config.ApiUrlGenerator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.mapper.JsonMapper
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Use case to send POST request to the API.
 */
class SendPostRequestActionUseCase @Inject constructor(
    val postRequestRepository: PostRequestRepository,
    val apiUrlGenerator: ApiUrlGenerator,
    val jsonMapper: JsonMapper,
) {
    /**
     * Inline and reified so that T::class.java exists at runtime. The constructor fields are
     * public because a public inline function may use only public members.
     */
    suspend inline fun <reified T : Any> execute(args: Args): T {
        val baseUrl = apiUrlGenerator.createUrl(args.postRequestAction.host)
        val repository = postRequestRepository
        val path = args.postRequestAction.path
        val body: JsonObject = jsonMapper.mapDomainToNetwork(args.postRequestAction.bodyJson)
        // The API is built per call because the base URL depends on the action's host
        val creator = BoltApiCreator(baseUrl, repository.retrofit)
        val responseBody: ResponseBody = creator.createApiForService(PostRequestApi::class.java)
            .sendPostRequest(path, body)
        // string() reads the whole body into memory and can be read only once.
        return repository.gson.fromJson(responseBody.string(), T::class.java)
    }

    data class Args(
        val postRequestAction: BoltApiPostRequestAction,
    )

    @ConsistentKotlinObjectSerialization
    object EmptyResponse
}
