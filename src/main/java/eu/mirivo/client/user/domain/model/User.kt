/*
 * Describes a user profile that Gson reads and writes through the SerializedName keys, and that is
 * Java Serializable. A sentinel user with id "-1" stands for having no user. The isEmpty and
 * isNotEmpty extensions test for this sentinel by comparing ids only.
 */
package eu.mirivo.client.user.domain.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.core.data.network.model.id.NumericId
import java.io.Serializable

data class User(

    @SerializedName("id")
    val id: NumericId,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("auth_username")
    val authUsername: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("isSendingNewsAllowed")
    val isSendingNewsAllowed: Boolean,

    @SerializedName("userLocale")
    val userLocale: RuntimeLocale,

    @SerializedName("facebookAccessToken")
    val facebookAccessToken: String?,

    @SerializedName("birthday")
    val birthday: String?,

    @SerializedName("rider_rating")
    val riderRating: String?,

    @SerializedName("rides_count")
    val ridesCount: String?,

    @SerializedName("sanad_id")
    val sanadId: String?
) : Serializable {
    companion object {
        val EMPTY_USER_ID = NumericId("-1", NumericId.Type.NUMERIC)

        /**
         * A getter, so each access builds a new User. Phone is an empty string, every other
         * nullable field is null, and the locale is ENGLISH_US.
         */
        val emptyUser: User
            get() = User(
                EMPTY_USER_ID,
                "",
                null,
                null,
                null,
                null,
                false,
                RuntimeLocale.ENGLISH_US,
                null,
                null,
                null,
                null,
                null
            )

        fun User.isNotEmpty(): Boolean = !isEmpty()

        /**
         * Only the id is compared, through NumericId equality. Any User holding the sentinel id
         * counts as empty, whatever its other fields hold.
         */
        fun User.isEmpty(): Boolean = id == EMPTY_USER_ID
    }
}
