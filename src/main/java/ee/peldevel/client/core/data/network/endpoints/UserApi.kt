/*
 * Retrofit interface for user calls: two form-encoded POSTs that send a device token or analytics
 * identifiers, and two suspend GETs that fetch recent orders and one order's details.
 */
package ee.peldevel.client.core.data.network.endpoints

import ee.peldevel.client.core.data.models.OrderDetails
import ee.peldevel.client.core.data.models.RecentOrders

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Deprecated("")
interface UserApi {

    @FormUrlEncoded
    @POST("user/setDeviceToken")
    suspend fun setDeviceToken(@Field("device_token") deviceToken: String, @Field("token_type") tokenType: String)

    @FormUrlEncoded
    @POST("user/setAnalyticsProfile")
    suspend fun setAnalyticsProfile(@Field("appsflyer_id") appsFlyerUid: String,
                                    @Field("firebase_instance_id") firebaseAppInstanceID: String?)

    @GET("user/getOrders")
    suspend fun getOrders(): RecentOrders

    /**
     * The id goes as a query parameter, so 42 requests user/getOrderDetails?order_id=42.
     */
    @GET("user/getOrderDetails")
    suspend fun getOrderDetails(@Query("order_id") orderId: Long): OrderDetails

    companion object {
        const val SERVICE_NAME: String = "user"
    }
}
