/*
 * Resolves a text asset to displayable text with a Context, formatting the resource variants after
 * first resolving any nested text assets among their arguments.
 */

package eu.mirivo.uikit.asset

import android.content.Context

fun BoltTextAsset.getValue(context: Context): CharSequence {
    return when (this) {
        is BoltTextAsset.Empty -> ""
        is BoltTextAsset.Resource -> {
            val args = resolveTexts(args = args, context = context)
            context.getString(resId).format(*args.toTypedArray())
        }

        is BoltTextAsset.Plural -> {
            val args = resolveTexts(args = args, context = context)
            // count only selects the plural form and is not passed to format, so a %d placeholder
            // for it must also be supplied in args.
            context.resources.getQuantityString(resId, count).format(*args.toTypedArray())
        }

        is BoltTextAsset.Value -> value
    }
}

private fun resolveTexts(
    args: List<Any?>,
    context: Context,
): List<Any?> {
    // Recursion lets Resource(id, Value("Ann")) substitute "Ann" for the string's placeholder;
    // other arguments pass through unchanged.
    return args.map { arg ->
        if (arg is BoltTextAsset) {
            arg.getValue(context)
        } else {
            arg
        }
    }
}
