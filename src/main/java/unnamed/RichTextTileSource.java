/*
 * Serves timed subtitle cues from a parsed SubtitleTree. The constructor flattens the tree's event
 * times into a sorted array, and indexOfTime, getTimeAt and getCount answer positional queries
 * over it. getCues asks the tree for image references and styled text builders active at a time,
 * then applies region styles. It decodes Base64 images from the images map into bitmaps and tidies
 * whitespace in each text cue before building it. Image cues come first in the result, followed by
 * text cues in the key order of a TreeMap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class RichTextTileSource implements TimedTextSource {
    public final SubtitleTree parser;
    public final HashMap styles;
    public final HashMap images;
    public final Map<String, FontStyle2> fonts;
    public final long[] timestamps;

    public RichTextTileSource(SubtitleTree subtileParser, HashMap fonts, HashMap styles, HashMap images) {
        this.parser = subtileParser;
        this.styles = styles;
        this.images = images;
        // A read-only view of the given map, so later changes to that map still show through.
        this.fonts = Collections.unmodifiableMap(fonts);
        // TreeSet sorts the times and drops duplicates, so timestamps is strictly ascending;
        // events at 3, 1 and 3 give [1, 3].
        TreeSet<Long> timepoints = new TreeSet<>();
        subtileParser.collectEventTimes(timepoints, false);
        long[] timestamps = new long[timepoints.size()];
        int index = 0;

        for (final Long timepoint : timepoints) {
            timestamps[index++] = timepoint;
        }

        this.timestamps = timestamps;
    }

    @Override
    public final int indexOfTime(long timeUs) {
        long[] timestamps = this.timestamps;
        int index = BinarySearch.ceil(timestamps, timeUs, false);
        // An index at or past the end means no qualifying timestamp and is reported as -1.
        return index < timestamps.length ? index : -1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        ArrayList imageCues = new ArrayList();
        this.parser.collectImages(timeUs, this.parser.regionId, imageCues);
        TreeMap cuesWithStyling = new TreeMap();
        this.parser.collectText(timeUs, false, this.parser.regionId, cuesWithStyling);
        String regionId = this.parser.regionId;
        this.parser.applyStyles(timeUs, this.fonts, this.styles, regionId, cuesWithStyling);
        ArrayList<Cue> cues = new ArrayList<>();

        for (Object item : imageCues) {
            Pair o = (Pair) item;
            String data = (String) this.images.get(o.second);
            // Images whose key has no Base64 entry are skipped without a cue; data that
            // BitmapFactory cannot decode yields a null bitmap.
            if (data == null) {
                continue;
            }
            byte[] bitmapData = Base64.decode(data, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
            CueStyle style = (CueStyle) this.styles.get(o.first);

            Cue.Builder imageCue = new Cue.Builder();
            imageCue.bitmap = bitmap;
            imageCue.position = style.position;
            imageCue.positionAnchor = 0;
            imageCue.line = style.line;
            imageCue.lineType = 0;
            imageCue.lineAnchor = style.lineAnchor;
            imageCue.size = style.width;
            imageCue.bitmapHeight = style.height;
            imageCue.verticalType = style.verticalType;
            cues.add(imageCue.build());
        }

        for (Object item : cuesWithStyling.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            CueStyle style = (CueStyle) this.styles.get(entry.getKey());
            Cue.Builder cueBuilder = (Cue.Builder) entry.getValue();
            SpannableStringBuilder text = (SpannableStringBuilder) cueBuilder.text;

            // Drop marked spans, then collapse repeated spaces and trim spaces around line breaks.
            for (ClickableSpanMarker span : text.getSpans(0, text.length(), ClickableSpanMarker.class)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "");
            }

            // A space followed by a run of n more spaces deletes n characters starting at itself,
            // leaving one space: in "a   b", i = 1 has a run of 2, delete(1, 3) runs and gives "a
            // b". Collapsing first lets every later trim remove just one character.
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == ' ') {
                    int start = i + 1;
                    int end = start;
                    while (end < text.length() && text.charAt(end) == ' ') {
                        end++;
                    }
                    int spaces = end - start;
                    if (spaces > 0) {
                        text.delete(i, i + spaces);
                    }
                }
            }

            if (text.length() > 0 && text.charAt(0) == ' ') {
                text.delete(0, 1);
            }

            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == '\n') {
                    if (text.charAt(i + 1) == ' ') {
                        text.delete(i + 1, i + 2);
                    }
                }
            }

            if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
                text.delete(text.length() - 1, text.length());
            }

            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == ' ') {
                    if (text.charAt(i + 1) == '\n') {
                        text.delete(i, i + 1);
                    }
                }
            }

            // Only one trailing line break is removed, so "x\n\n" ends as "x\n".
            if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
                text.delete(text.length() - 1, text.length());
            }

            // Position and size come from the style of this cue's region key; textSize and its
            // type are set only on text cues, not on image cues.
            cueBuilder.line = style.line;
            cueBuilder.lineType = style.lineType;
            cueBuilder.lineAnchor = style.lineAnchor;
            cueBuilder.position = style.position;
            cueBuilder.size = style.width;
            cueBuilder.textSize = style.textSize;
            cueBuilder.textSizeType = style.textSizeType;
            cueBuilder.verticalType = style.verticalType;
            cues.add(cueBuilder.build());
        }

        return cues;
    }

    @Override
    public final long getTimeAt(int index) {
        // index must be in 0 to getCount() - 1; any other value throws
        // ArrayIndexOutOfBoundsException.
        return this.timestamps[index];
    }

    @Override
    public final int getCount() {
        return this.timestamps.length;
    }
}
