/*
 * A campaign named in a link: its id and type.
 */
package ee.peldevel.client.core.data.models

data class CampaignShortInfo(val id: String, val type: String)
