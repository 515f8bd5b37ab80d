/*
 * Answers line-boundary queries for RoundedBackgroundSpan by reading character offsets from the
 * TextView's current Layout, returning null when the neighbouring line would fall outside 0 until
 * lineCount.
 */
package eu.mirivo.client.stories.view.decoration.text

import android.widget.TextView

class LineInfoProviderImpl(private val textView: TextView) : RoundedBackgroundSpan.LineInfoProvider {
    /**
     * Reads the layout on every access, so the TextView must already be laid out when the span
     * draws.
     */
    override val lineCount: Int
        get() = textView.layout.lineCount

    override fun getPreviousLineStart(currentLine: Int): Int? {
        val previousLine: Int = currentLine - 1
        return if (previousLine >= 0) {
            textView.layout.getLineStart(previousLine)
        } else {
            null
        }
    }

    override fun getPreviousLineEnd(currentLine: Int): Int? {
        val previousLine: Int = currentLine - 1
        return if (previousLine >= 0) {
            textView.layout.getLineEnd(previousLine)
        } else {
            null
        }
    }

    override fun getNextLineEnd(currentLine: Int): Int? {
        val nextLine: Int = currentLine + 1
        // With lineCount 3 and currentLine 2, nextLine is 3, which fails the check and yields
        // null.
        return if (nextLine < lineCount) {
            textView.layout.getLineEnd(nextLine)
        } else {
            null
        }
    }

    override fun getNextLineStart(currentLine: Int): Int? {
        val nextLine: Int = currentLine + 1
        return if (nextLine < lineCount) {
            textView.layout.getLineStart(nextLine)
        } else {
            null
        }
    }
}
