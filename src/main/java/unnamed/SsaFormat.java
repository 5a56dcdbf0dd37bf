/*
 * Parses an SSA/ASS subtitle Format line into column positions, so later comma-split event lines
 * can be read by index. Column names are trimmed and lower-cased before matching. Start, end and
 * text are required; style is optional.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormat {

    public final int startTimeIndex;

    public final int endTimeIndex;

    /**
     * -1 when the Format line has no style column.
     */
    public final int styleIndex;

    public final int textIndex;

    /**
     * Number of comma-separated columns in the Format line.
     */
    public final int length;

    public SsaFormat(int startTimeIndex, int endTimeIndex, int styleIndex, int textIndex, int length) {
        this.startTimeIndex = startTimeIndex;
        this.endTimeIndex = endTimeIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.length = length;
    }

    public static SsaFormat parse(String str) {
        char c;
        // Input must start with Format: and fails the argument check otherwise; those 7 characters
        // are then stripped.
        Checks2.checkArgument(str.startsWith("Format:"));
        String[] split = TextUtils.split(str.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int textIndex = -1;
        int styleIndex = -1;
        for (int i5 = 0; i5 < split.length; i5++) {
            String key = App.toLowerInvariant(split[i5].trim());
            key.getClass();
            // The hash switch plus equals check maps start to 0, end to 1, text to 2 and style to
            // 3; 65535 marks any other column, which is skipped.
            switch (key.hashCode()) {
                case 100571:
                    if (key.equals("end")) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                case 3556653:
                    if (key.equals("text")) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 109757538:
                    if (key.equals("start")) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 109780401:
                    if (key.equals("style")) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            // A repeated column name keeps its last index.
            if (c == 0) {
                startIndex = i5;
            } else if (c == 1) {
                endIndex = i5;
            } else if (c != 2) {
                if (c == 3) {
                    styleIndex = i5;
                }
            } else {
                textIndex = i5;
            }
        }
        // Example: Format: Layer, Start, End, Style, Text gives start 1, end 2, style 3, text 4
        // and length 5; with no Text column the result is null.
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            return new SsaFormat(startIndex, endIndex, styleIndex, textIndex, split.length);
        }
        return null;
    }
}
