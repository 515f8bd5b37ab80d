/*
 * Unchecked exception carrying a title, message, button label and deeplink, with a fixed message.
 */
package eu.mirivo.ridehailing.core.exception

class ResolutionRequiredException(
        val title: String,
        val resolutionMessage: String,
        val buttonLabel: String,
        val deeplink: String,
) : RuntimeException("Action required to resolve the issue with deeplink")
