/*
 * Holds the optional VoIP and chat configuration items. Gson builds it through
 * ContactConfigurationsResponseJsonAdapter rather than by reflecting over these fields.
 */
package eu.mirivo.client.contactoptionscore.network.models

import com.google.gson.annotations.JsonAdapter
import eu.mirivo.client.contactoptionscore.network.serializers.ContactConfigurationsResponseJsonAdapter

@JsonAdapter(ContactConfigurationsResponseJsonAdapter::class)
class ContactConfigurationsResponseModel(
    val sinchConfig: ContactConfigItemResponseModel.Sinch?,
    val chatConfig: ContactConfigItemResponseModel.Chat? = null,
)
