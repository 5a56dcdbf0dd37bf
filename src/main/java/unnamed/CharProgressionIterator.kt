/*
 * Walks char codes from first toward last, moving by step in the direction of its sign. An empty
 * range starts with hasNext already false.
 */
package unnamed

class CharProgressionIterator(
    first: Char,
    last: Char,
    step: Int
) : CharIterator() {
    private val step = step
    private val last = last.code
    private var hasNext = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    private var next = if (this.hasNext) first.code else this.last

    override fun hasNext(): Boolean {
        return this.hasNext
    }

    override fun nextChar(): Char {
        val value = this.next
        // Returning last ends the walk, so the next call throws: 'a' to 'c' with step 1 gives a,
        // b, c and then throws.
        if (value == this.last) {
            if (!this.hasNext) throw NoSuchElementException()
            this.hasNext = false
        } else {
            this.next += this.step
        }

        return value.toChar()
    }
}
