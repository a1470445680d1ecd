package app.text

import java.util.NoSuchElementException

class MatchIterator(private val input: MatchInput) : Iterator<IntRange> {

    private var nextRange: IntRange? = null
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var state = -1
    private var lastEnd = 0
    private var searchFrom = 0.coerceIn(0, input.text.length)

    private fun computeNext() {
        if (searchFrom < 0) {
            state = 0
            nextRange = null
            return
        }
        val text = input.text
        if (searchFrom > text.length) {
            // Reached after an empty match at the end of the text; the remainder is emitted
            // without searching again.
            nextRange = lastEnd..text.lastIndex
            // -1 makes the following computeNext report no more ranges.
            searchFrom = -1
        } else {
            val match = input.matcher.findMatch(text, searchFrom)
            if (match == null) {
                nextRange = lastEnd..text.lastIndex
                searchFrom = -1
            } else {
                val index = match.first.toInt()
                val length = match.second.toInt()
                // Span between the previous match and this one; empty when two matches touch.
                // Splitting "a,b" on "," gives 0..0, then 2..2 at the end.
                nextRange = lastEnd until index
                lastEnd = index + length
                // An empty match must still move the search forward
                searchFrom = lastEnd + (if (length == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        state = -1
        return result
    }
}
