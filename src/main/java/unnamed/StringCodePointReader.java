package unnamed;

public final class StringCodePointReader {

    public final String text;
    public int position;

    public StringCodePointReader(String text) {
        this.text = text;
        this.position = 0;
    }

    // Chars at or above 0xD800 carry 13 payload bits each and continue the value in the next char.
    public final int nextCodePoint() {
        int first = this.text.charAt(this.position++);

        int shift;
        // For example, 0xE001 followed by 0x0005 gives 1 | 5 << 13 = 40961. Reading past the end
        // of the text throws.
        if (first >= 55296) {
            shift = 13;

            int second = first & 8191;
            for (; (first = this.text.charAt(this.position++)) >= '\ud800'; shift += 13) {
                second |= (first & 8191) << shift;
            }

            first = second | first << shift;
        }

        return first;
    }
}
