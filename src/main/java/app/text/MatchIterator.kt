/*
 * Splits the text into the ranges lying between delimiter matches and yields them lazily as
 * IntRange values. Both hasNext and next fill nextItem through calcNext. nextState caches the
 * result, so repeated hasNext calls do not search again. currentStartIndex marks where the pending
 * range begins, and nextSearchIndex marks where the next search starts.
 */
package app.text

import java.util.NoSuchElementException
import kotlin.text.DelimitedRangesSequence

class MatchIterator(private val input: DelimitedRangesSequence) : Iterator<IntRange> {

    private var nextItem: IntRange? = null
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var nextState = -1
    private var currentStartIndex = 0
    private var nextSearchIndex = 0.coerceIn(0, input.input.length)

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        val text = input.input
        if (nextSearchIndex > text.length) {
            nextItem = currentStartIndex..text.lastIndex
            // -1 makes the following calcNext report no more ranges.
            nextSearchIndex = -1
        } else {
            // first is the match start and second is its length; null means no delimiter remains.
            val match = input.getNextMatch.invoke(text, nextSearchIndex)
            if (match == null) {
                // The rest of the text, which may be empty, becomes the final range.
                nextItem = currentStartIndex..text.lastIndex
                nextSearchIndex = -1
            } else {
                val index = match.first.toInt()
                val length = match.second.toInt()
                // For example, in "a,b" a one-character match at 1 yields 0 until 1 ("a"), and the
                // next range starts at 2.
                nextItem = currentStartIndex until index
                currentStartIndex = index + length
                // An empty match must still move the search forward
                nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem!!
        nextItem = null
        // The following hasNext or next then computes a fresh range.
        nextState = -1
        return result
    }
}
