/*
 * Gson request body that carries a single string consent choice.
 */
package eu.mirivo.client.consentscore.network.model

import com.google.gson.annotations.SerializedName

class PrivacyConsentsSetRequest(
    @SerializedName("value") val value: String
) {
    companion object {
        /**
         * Accepted strings for value; the constructor does not check them.
         */
        const val ALLOW_ONLY_NECESSARY = "only_necessary"
        const val ALLOW_ALL = "all"
    }
}
