/*
 * Turns a raw UiKit dimension name from the backend ("dimension.150" …) into its UiKitDimenName;
 * a missing or unknown name gives null.
 */
package eu.mirivo.client.backenddrivenuicore.util

import eu.mirivo.android.theme.design.dimen.UiKitDimenName

fun String?.toUiKitDimenName(): UiKitDimenName? = this?.let { UiKitDimenName.fromRawName(it) }
