package eu.mirivo.client.core.domain.model

import java.io.Serializable

/**
 * Represents a sealed class that represents data required for opening web view
 * @param url properly formatted web url
 * @param title title displayed on the web view page
 * @param showToolbar should web view show toolbar (default is is true)
 * @param respectBottomInsets should web view respect bottom inset during rendering (default is false)
 * @param respectTopInsets should web view respect top inset during rendering (default is true)
 * @param screen analytics screen identifier for the opened web view
 * @param cityId city id
 * @param orderId order id
 */
sealed class OpenWebViewModel(
    open val url: String,
    open val title: String?,
    open val showToolbar: Boolean,
    open val respectBottomInsets: Boolean,
    open val respectTopInsets: Boolean,
    open val screen: String?,
    open val cityId: Long?,
    open val orderId: Long?,
) : Serializable {

    /**
     * Represents data required for opening authorized web view
     * @property headers map of request headers
     */
    data class AuthWebLink(
        override val url: String,
        override val title: String? = null,
        override val showToolbar: Boolean = true,
        override val respectBottomInsets: Boolean = false,
        override val respectTopInsets: Boolean = true,
        override val screen: String? = null,
        override val cityId: Long? = null,
        override val orderId: Long? = null,
        val headers: Map<String, String>,
    ) : OpenWebViewModel(url, title, showToolbar, respectBottomInsets, respectTopInsets, screen, cityId, orderId)

    /**
     * Represents data required for opening unauthorized web view
     */
    data class NoAuthWebLink(
        override val url: String,
        override val title: String? = null,
        override val showToolbar: Boolean = true,
        override val respectBottomInsets: Boolean = false,
        override val respectTopInsets: Boolean = true,
        override val screen: String? = null,
        override val cityId: Long? = null,
        override val orderId: Long? = null,
    ) : OpenWebViewModel(url, title, showToolbar, respectBottomInsets, respectTopInsets, screen, cityId, orderId)
}
