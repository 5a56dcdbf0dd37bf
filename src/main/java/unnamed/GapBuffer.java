/*
 * Edits text through a gap buffer layered on a plain string. The first replace copies up to 64
 * characters on each side of the edit, plus the new text, into a char array with an empty gap
 * after the inserted text. Later edits that fall inside this window only move the gap and write
 * into it. An edit outside the window flattens everything back to a string and opens a new window.
 * gapStart and gapEnd here mark the range of buffer that the window stands in for, while
 * GapStorage's own gapStart and gapEnd mark the empty slots in its array.
 */
package unnamed;

public final class GapBuffer {
    public String buffer;
    public GapStorage gap;
    public int gapStart;
    public int gapEnd;

    /**
     * Computes the replaced range's length subtracted from buffer's, plus the window's visible
     * characters. Example: buffer 100 long, window replacing [0,84) and holding 255 slots with a
     * 178-slot gap gives 100 - 84 + 77 = 93.
     */
    public int length() {
        GapStorage gap = this.gap;
        String str = this.buffer;
        if (gap == null) {
            return str.length();
        }
        int gapEnd = this.gapEnd;
        return (str.length() - (gapEnd - this.gapStart)) + (gap.capacity - gap.gapLength());
    }

    /**
     * Replace characters in `[start, end)` with the contents of `newText`.
     *
     * @param start the start index to replace, inclusive
     * @param end the end index to replace, exclusive
     * @param newText the new text to replace between `[start, end)`
     */
    public final void replace(int start, int end, String newText) {
        // Both argument checks run before any state is touched.
        if (start > end) {
            Assertions.require("start index must be less than or equal to end index: " + start + " > " + end);
        }

        if (start < 0) {
            Assertions.require("start must be non-negative, but was " + start);
        }

        GapStorage gapStorage = this.gap;
        if (gapStorage == null) {
            // Example: buffer 100 long, replace [10,20) with "abc". Capacity is 255, prefixLength
            // is 10 and suffixLength is min(80,64) = 64. chars[0,10) gets buffer[0,10),
            // chars[191,255) gets buffer[20,84) and chars[10,13) gets "abc", leaving the gap
            // [13,191). The window then replaces buffer[0,84).
            int capacity = Math.max(255, newText.length() + 128);
            char[] chars = new char[capacity];
            int prefixLength = Math.min(start, 64);
            int suffixLength = Math.min(this.buffer.length() - end, 64);
            int bufferStart = start - prefixLength;
            this.buffer.getChars(bufferStart, start, chars, 0);
            int charsGapEnd = capacity - suffixLength;
            int bufferEnd = suffixLength + end;
            this.buffer.getChars(end, bufferEnd, chars, charsGapEnd);
            newText.getChars(0, newText.length(), chars, prefixLength);
            int charsGapStart = newText.length() + prefixLength;
            GapStorage newGap = new GapStorage(0);
            newGap.capacity = capacity;
            newGap.chars = chars;
            newGap.gapStart = charsGapStart;
            newGap.gapEnd = charsGapEnd;
            this.gap = newGap;
            this.gapStart = bufferStart;
            this.gapEnd = bufferEnd;
            return;
        }

        // Converts to window-local indices. The window's visible length is capacity minus gap
        // length.
        int offset = this.gapStart;
        int localStart = start - offset;
        int localEnd = end - offset;
        // The whole edit lies inside the window, so it can be applied in place.
        if (localStart >= 0 && localEnd <= gapStorage.capacity - gapStorage.gapLength()) {
            // required is the net growth. A positive value larger than the gap forces a bigger
            // array.
            int required = newText.length() - (localEnd - localStart);
            if (required > gapStorage.gapLength()) {
                // Grow the backing array until the new text fits into the gap
                int missing = required - gapStorage.gapLength();
                int newCapacity = gapStorage.capacity;
                // Doubles until the added slots cover the shortfall. Example: capacity 255 with
                // 300 missing goes to 510 (adds 255), then to 1020 (adds 765) and stops.
                do {
                    newCapacity *= 2;
                } while (newCapacity - gapStorage.capacity < missing);

                char[] newChars = new char[newCapacity];
                ArrayCopy.copy((char[]) gapStorage.chars, newChars, 0, 0, gapStorage.gapStart);
                int oldCapacity = gapStorage.capacity;
                int oldGapEnd = gapStorage.gapEnd;
                int tailLength = oldCapacity - oldGapEnd;
                int newGapEnd = newCapacity - tailLength;
                // Copies the tail [oldGapEnd, oldCapacity) to the end of the new array, so all
                // extra space joins the gap.
                ArrayCopy.copy((char[]) gapStorage.chars, newChars, newGapEnd, oldGapEnd, tailLength + oldGapEnd);
                gapStorage.chars = newChars;
                gapStorage.capacity = newCapacity;
                gapStorage.gapEnd = newGapEnd;
            }

            int currentGapStart = gapStorage.gapStart;
            // The edit ends at or before the gap. Characters from localEnd up to the gap move to
            // just before gapEnd, and the gap then starts at localStart, so the replaced
            // characters fall inside the gap.
            if (localStart < currentGapStart && localEnd <= currentGapStart) {
                int moveLength = currentGapStart - localEnd;
                char[] chars = (char[]) gapStorage.chars;
                ArrayCopy.copy(chars, chars, gapStorage.gapEnd - moveLength, localEnd, currentGapStart);
                gapStorage.gapStart = localStart;
                gapStorage.gapEnd -= moveLength;
            } else if (localStart < currentGapStart && localEnd >= currentGapStart) {
                // The edit straddles the gap start, so nothing moves. The gap simply widens over
                // the replaced range, and adding gapLength turns the visible localEnd into an
                // array index.
                gapStorage.gapEnd = gapStorage.gapLength() + localEnd;
                gapStorage.gapStart = localStart;
            } else {
                // The edit lies after the gap. Its bounds become array indices, the characters
                // between the old gapEnd and charsStart slide down to gapStart, and the gap then
                // ends at charsEnd, swallowing the replaced range.
                int charsStart = gapStorage.gapLength() + localStart;
                int charsEnd = gapStorage.gapLength() + localEnd;
                int oldGapEnd = gapStorage.gapEnd;
                char[] chars = (char[]) gapStorage.chars;
                ArrayCopy.copy(chars, chars, gapStorage.gapStart, oldGapEnd, charsStart);
                gapStorage.gapStart += charsStart - oldGapEnd;
                gapStorage.gapEnd = charsEnd;
            }

            char[] chars = (char[]) gapStorage.chars;
            // The new text fills the front of the gap, which then shrinks from the left.
            newText.getChars(0, newText.length(), chars, gapStorage.gapStart);
            gapStorage.gapStart = newText.length() + gapStorage.gapStart;
            return;
        }

        // The edit reaches outside the window. Flattening and resetting the window makes the
        // recursive call take the gap-free path above.
        this.buffer = this.toString();
        this.gap = null;
        this.gapStart = -1;
        this.gapEnd = -1;
        this.replace(start, end, newText);
    }

    @Override
    public String toString() {
        // Stitches four parts in order: the buffer before the window, the array before the gap,
        // the array after the gap, and the buffer after the window.
        GapStorage gapStorage = this.gap;
        String str = this.buffer;
        if (gapStorage == null) {
            return str;
        }
        return new StringBuilder()
                .append(str, 0, this.gapStart)
                .append((char[]) gapStorage.chars, 0, gapStorage.gapStart)
                .append((char[]) gapStorage.chars, gapStorage.gapEnd, gapStorage.capacity - gapStorage.gapEnd)
                .append(this.buffer, this.gapEnd, this.buffer.length())
                .toString();
    }
}
