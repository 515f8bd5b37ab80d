/*
 * Ties each error button style to one fixed DesignProgressButton progress style, so callers read
 * progressButtonStyle rather than branching on the subtype.
 */
package eu.mirivo.client.ribsshared.error.model

import eu.mirivo.client.design.button.DesignProgressButton
import java.io.Serializable

sealed class ErrorButtonStyleModel(val progressButtonStyle: DesignProgressButton.ProgressStyle) : Serializable {
    object Danger : ErrorButtonStyleModel(DesignProgressButton.ProgressStyle.Danger)

    object Primary : ErrorButtonStyleModel(DesignProgressButton.ProgressStyle.Primary)

    object Secondary : ErrorButtonStyleModel(DesignProgressButton.ProgressStyle.Secondary)

    /**
     * TextButton maps to the Text progress style, despite the different names.
     */
    object TextButton : ErrorButtonStyleModel(DesignProgressButton.ProgressStyle.Text)
}
