/*
 * Turns every TextUiModel variant into a CharSequence through a Context, and builds view setters
 * and String converters on top of that conversion.
 */
package eu.mirivo.client.design.extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import eu.mirivo.client.design.common.html.DesignHtmlHolder
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.client.extensions.withTextOrInvisible
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.button.BoltMainButton

/**
 * The when has no else, so the compiler makes it cover every TextUiModel subtype, and adding a
 * subtype means adding a branch here.
 */
fun Context.string(uiModel: TextUiModel): CharSequence = when (uiModel) {
    is TextUiModel.FromResource -> if (uiModel.formatArgs.isNullOrEmpty()) {
        getString(uiModel.resId)
    } else {
        getString(uiModel.resId, *uiModel.formatArgs.toTypedArray())
    }
    is TextUiModel.FromString -> uiModel.text
    is TextUiModel.FromHtml -> DesignHtmlHolder.designHtml.fromHtmlExplicitly(uiModel.text)
}

fun View.getString(uiModel: TextUiModel): CharSequence = context.string(uiModel)

fun TextView.withTextOrGone(textModel: TextUiModel?) {
    // A null model passes null through to the matching CharSequence extension.
    withTextOrGone(textModel?.let { context.string(it) })
}

fun TextView.withTextOrInvisible(textModel: TextUiModel?) {
    withTextOrInvisible(textModel?.let { context.string(it) })
}

fun TextView.setText(textModel: TextUiModel) {
    text = context.string(textModel)
}

fun BoltMainButton.setActionText(textModel: TextUiModel) {
    // toString drops any spans, so HTML styling does not reach the button.
    actionText = context.string(textModel).toString()
}

fun String.toTextUiModel(): TextUiModel.FromString {
    return TextUiModel.from(this)
}

fun String.toBoltTextAsset(): BoltTextAsset.Value {
    return BoltTextAsset.Value(this)
}

fun String.toTextHtml(): TextUiModel.FromHtml {
    return TextUiModel.FromHtml(this)
}
