/*
 * Wraps the recent HistoryOrder entries that Gson reads from the JSON key "list".
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName

class RecentOrders(
        @SerializedName("list")
        val recentOrderList: List<HistoryOrder>
)
