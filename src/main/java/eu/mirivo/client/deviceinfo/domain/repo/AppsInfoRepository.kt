/*
 * Contract for checks on installed apps, limited to whether WhatsApp is present.
 */
package eu.mirivo.client.deviceinfo.domain.repo

interface AppsInfoRepository {

    fun isWhatsAppInstalled(): Boolean

}
