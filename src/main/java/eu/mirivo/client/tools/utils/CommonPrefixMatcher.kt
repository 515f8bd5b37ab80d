/*
 * Builds a character trie from a dictionary and reports how many leading characters of an input
 * follow some path in it. Each node keeps its children in a TreeMap keyed by one-character strings
 * and ordered by a shared Collator, so under IGNORE_CASE_AND_ACCENTS characters such as "e" and
 * "é" fall on the same key. Construction sets the collator strength and then inserts every word.
 * Matching only walks that trie afterwards.
 */
package eu.mirivo.client.tools.utils

import java.text.Collator
import java.util.TreeMap

/**
 * A class for matching the longest common prefix between a dictionary of words and an input word.
 *
 * @param comparison The type of comparison to be performed; either `IGNORE_CASE_AND_ACCENTS` or `EXACT`.
 * @param dictionary An iterable collection of words to be included in the dictionary.
 */
class CommonPrefixMatcher(comparison: Comparison, dictionary: Iterable<String>) {

    enum class Comparison(internal val collatorStrength: Int) {
        EXACT(Collator.IDENTICAL),

        /**
         * Ignores both case and accents
         * @see Collator.setStrength
         */
        IGNORE_CASE_AND_ACCENTS(Collator.PRIMARY),
    }

    private val collator: Collator = Collator.getInstance()
    private val collateComparator: Comparator<String> = Comparator { left, right ->
        collator.compare(left, right)
    }
    /**
     * Root stands for the empty prefix and holds no character itself.
     */
    private val root: Node = Node(collateComparator)

    init {
        // Strength must be set before the inserts, because each TreeMap is ordered by this
        // collator and a later change would break lookups.
        collator.strength = comparison.collatorStrength
        for (word in dictionary) {
            insert(word)
        }
    }

    /**
     * Computes the length of the longest common prefix between the dictionary of words and an input word of
     * length `word.length`; if any.
     *
     * Complexity: O(word.length).
     *
     * @param word The input word to be matched against the dictionary of words.
     * @return The length of the longest common prefix between the dictionary of words and
     * the input word, or 0 if there is no common prefix.
     */
    fun getCommonPrefixLength(word: String): Int {
        // Counts matched characters, so the result is also the index of the first unmatched one.
        var currentIndex = 0
        var currentNode = root

        // For a dictionary holding "cat", input "cart" matches 'c' and 'a', then stops at 'r' and
        // gives 2. Input "ca" gives 2 and empty input gives 0, since any dictionary prefix counts.
        for (index in word.indices) {
            val char = word[index]
            val childNode = currentNode.children[char.toString()]
            if (childNode != null) {
                currentNode = childNode
                currentIndex++
            } else {
                break
            }
        }
        return currentIndex
    }

    private fun insert(word: String) {
        var currentNode = root

        for (index in word.indices) {
            val char = word[index].toString()

            // Under a collator that equates two characters, the second one reuses the node the
            // first one created.
            var childNode = currentNode.children[char]
            if (childNode == null) {
                childNode = Node(collateComparator)
                currentNode.children[char] = childNode
            }
            currentNode = childNode
        }
    }

    private class Node(comparator: Comparator<String>) {
        val children: TreeMap<String, Node> = TreeMap(comparator)
    }
}
