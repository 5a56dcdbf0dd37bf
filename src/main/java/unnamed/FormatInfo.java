/*
 * Holds the attributes of one media format, with -1 marking unknown numbers and empty strings for
 * unknown text; height, ratio and weight start at 0. mergeIfSameId merges a running count.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class FormatInfo {
    public String label = "";
    public final int index;

    public int bitrate;
    public String language = "";
    public int channelCount;
    public int sampleRate;
    public int height;
    public float ratio;
    public int frameRate;
    public int pixelCount;
    public int weight;
    public Set<String> mimeTypes = Collections.EMPTY_SET;
    public String codecs = "";
    public String containerMimeType = null;
    public boolean selected = false;
    public boolean forced = false;
    public boolean primary = false;

    public FormatInfo() {
        this.index = -1;
        this.bitrate = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.frameRate = -1;
        this.pixelCount = -1;
    }

    /**
     * Adds currentVar to left when value is non-empty and matches comparison, or returns -1 when
     * it differs; left 3, currentVar 2, "en" vs "en" gives 5. An empty value or left of -1 (~0)
     * returns left unchanged.
     */
    public static int mergeIfSameId(int left, int currentVar, String value, String comparison) {
        if (!value.isEmpty() && left != ~0) {
            if (value.equals(comparison)) {
                return left + currentVar;
            } else {
                return -1;
            }
        } else {
            return left;
        }
    }
}
