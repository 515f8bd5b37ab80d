/*
 * Gson model of app-wide assets: an accessory image for the profile icon, the icon URL of the
 * subscription menu item, and the splash screen image with its minimum display time.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

class GetAppAssetsResponse(
    @SerializedName("profile_icon_accessory")
    val profileIconAccessory: ImageDataResponse?,
    @SerializedName("menu")
    val menuAssets: MenuAssets?,
    @SerializedName("splash_screen")
    val splashScreen: SplashScreenAssets?,
) {

    class MenuAssets(
        @SerializedName("subscription")
        val subscriptionItem: Item?,
    ) {

        class Item(
            @SerializedName("icon_url")
            val iconUrl: String?,
        )
    }

    /**
     * splashMinDuration is read from min_duration_ms, so it is in milliseconds. Every field is
     * nullable, so any asset may be absent.
     */
    class SplashScreenAssets(
        @SerializedName("asset")
        val image: ImageDataResponse?,
        @SerializedName("min_duration_ms")
        val splashMinDuration: Int?,
    )
}
