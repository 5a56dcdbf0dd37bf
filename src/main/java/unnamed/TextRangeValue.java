/*
 * Groups the start, end and offset ListBackedMap values of a text range with their TextRangeUnits
 * in final fields; nothing is computed here.
 */
package unnamed;

import com.airbnb.lottie.model.content.TextRangeUnits;

public final class TextRangeValue {
    public final ListBackedMap start;
    public final ListBackedMap end;
    public final ListBackedMap offset;
    public final TextRangeUnits units;

    public TextRangeValue(ListBackedMap start, ListBackedMap end, ListBackedMap offset, TextRangeUnits units) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.units = units;
    }
}
