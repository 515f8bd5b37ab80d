/*
 * A whole form screen: its list rows, how they sit vertically, the toolbar's title, home button
 * and optional right button, and the rows pinned to the bottom container.
 */
package eu.mirivo.verification.core.ui

import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.verification.core.domain.model.StepLayout

data class FormUiModel(
    val layoutElements: List<FormLayoutElementUiModel>,
    val alignment: StepLayout.FormLayout.Alignment,
    val title: String,
    val toolbarHomeMode: DesignToolbarView.HomeButtonViewMode,
    val bottomLayoutElements: List<FormLayoutElementUiModel>,
    val rightNavigationButton: DesignToolbarView.Button?,
)
