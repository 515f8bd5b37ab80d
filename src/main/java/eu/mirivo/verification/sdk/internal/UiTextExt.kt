package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * The receiver is a translation key, resolved later through Translations rather than shown as-is.
 */
internal fun String.toUiText(): UiText.Key = UiText.Key(this)

/**
 * Resolves a [UiText] to a [CharSequence] using this [Context].
 */
internal fun Context.resolveText(uiModel: UiText): CharSequence = when (uiModel) {
    is UiText.Resource -> uiModel.formatArg
        ?.let { getString(uiModel.resId, it) }
        ?: getString(uiModel.resId)
    is UiText.Raw      -> uiModel.text
    is UiText.Key      -> Translations.instance().resolve(uiModel.key)
}

/**
 * Resolves a [UiText] using this view's context.
 */
internal fun View.resolveViewText(uiModel: UiText): CharSequence = context.resolveText(uiModel)

/**
 * Binds a [UiText] to this [TextView].
 * The view's context is used to resolve the text.
 */
internal fun TextView.bindText(textModel: UiText) {
    text = context.resolveText(textModel)
}

/**
 * Unlike toUiText, the receiver is shown verbatim with no translation lookup.
 */
internal fun String.toRawText(): UiText.Raw {
    return UiText.raw(this)
}

/**
 * Binds a nullable [UiText] to this [TextView].
 * Delegates to [ViewTextUtils.setTextOrHide] after resolving.
 */
internal fun TextView.bindNullableText(textModel: UiText?) {
    // A null model resolves to null, which setTextOrHide receives unchanged.
    val resolved = textModel?.let { context.resolveText(it) }
    ViewTextUtils.setTextOrHide(this, resolved)
}
