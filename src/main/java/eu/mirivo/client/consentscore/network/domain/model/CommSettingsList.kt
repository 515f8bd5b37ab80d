/*
 * Domain model of communication settings: groups of switches identified by type, each group
 * editable by default, plus one bottomText string.
 */
package eu.mirivo.client.consentscore.network.domain.model

data class CommSettingsList(
    val settings: List<Consents>,
    val bottomText: String
) {

    data class Consents(
        val id: String,
        val switches: List<ConsentSwitch>,
        val title: String,
        val description: String,
        val editable: Boolean = true
    ) {

        data class ConsentSwitch(
            val type: String,
            val title: String,
            val isChecked: Boolean
        )
    }
}
