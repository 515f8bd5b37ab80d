/*
 * The stories service: one story with its slides, by id.
 */
package eu.mirivo.client.stories.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.stories.data.network.model.StoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

@BoltApiService(name = "stories")
internal interface StoriesApi {
    @GET("getStory")
    suspend fun getStory(@Query("story_id") storyId: String): StoryResponse
}
