/*
 * Allocates a bit set sized to a node's element count. The first 64 bits live in tailMask and any
 * further bits live in the words array, and every bit past the count is set in advance. The node
 * and predicate are stored next to the bits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BitMask {
    public static final long[] EMPTY_WORDS = new long[0];
    public final Node source;
    public final Function2<Node, Integer, Boolean> predicate;
    public final long[] words;
    public long tailMask;

    public BitMask(Node node, Function2<? super Node, ? super Integer, Boolean> function2) {
        node.getClass();
        int count = node.size();
        this.source = node;
        this.predicate = (Function2<Node, Integer, Boolean>) function2;
        if (count <= 64) {
            // For count 10, tailMask is -1L << 10, which sets bits 10 to 63. Exactly 64 needs 0
            // because Java shifts by count & 63, so -1L << 64 would stay all ones.
            this.tailMask = count != 64 ? -1L << count : 0L;
            this.words = EMPTY_WORDS;
            return;
        }
        // Above 64 elements all 64 tailMask bits are real positions. The array gets (count - 1)
        // >>> 6 words: count 100 gets one word, count 129 gets two.
        this.tailMask = 0L;
        // extra words hold the bits beyond the first 64; unused high bits are pre-set
        long[] extraWords = new long[(count - 1) >>> 6];
        // For count 100 the shift acts as a shift by 36, setting bits 36 to 63 of the last word,
        // which stand for positions 100 to 127. A multiple of 64 fills the last word exactly and
        // needs no preset.
        if ((count & 63) != 0) {
            extraWords[extraWords.length - 1] = -1L << count;
        }
        this.words = extraWords;
    }
}
