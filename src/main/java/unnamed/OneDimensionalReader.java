/*
 * Base for one-dimensional barcode readers, following the ZXing 1D reader approach. It scans
 * selected image rows, decodes each row forward and then reversed, and on request retries on a
 * counter-clockwise rotated image, adjusting the reported orientation and result points to match.
 * The static helpers measure runs of like-colored pixels and score them against an expected bar
 * pattern. Subclasses supply decodeRow for a single row.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDimensionalReader implements BarcodeReader {
    /**
     * Returns the average difference per pixel between the measured run widths and the pattern
     * scaled to the same total width, or infinity if the runs are too narrow or any run differs by
     * more than the allowed share of a unit width. For example, counters {3,3} against pattern
     * {1,2} give a unit of 2, scaled widths 2 and 4, and differences 1 and 1, so the result is 2/6
     * ≈ 0.33; with a limit of 0.7 each difference stays under 1.4.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int x = 0; x < length; x++) {
            total += counters[x];
            patternLength += pattern[x];
        }
        // Fewer pixels than pattern units means a unit bar would be narrower than one pixel, so
        // the match is rejected outright.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = ((float) total) / ((float) patternLength);
        float maxIndividualVariance2 = maxIndividualVariance * unitBarWidth;
        float totalVariance = 0.0f;
        for (int x2 = 0; x2 < length; x2++) {
            int counter = counters[x2];
            float scaledPattern = ((float) pattern[x2]) * unitBarWidth;
            float variance = counter > scaledPattern ? ((float) counter) - scaledPattern : scaledPattern - ((float) counter);
            if (variance > maxIndividualVariance2) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / ((float) total);
    }

    /**
     * Fills counters with the lengths of consecutive same-color runs, starting at start and
     * alternating colors. The counters array is cleared first, so earlier contents are not used.
     */
    public static void recordPattern(int start, BitInformation row, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        // A start at or beyond the row end has nothing to measure and throws NotFoundException.
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        // isWhite holds the opposite of the current pixel, so the inequality test below means that
        // the pixel continues the current run.
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                counterPosition++;
                if (counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // The last counter may run to the end of the row.
        if (counterPosition != numCounters && (counterPosition != numCounters - 1 || i != end)) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Walks left from start until it has passed one more color change than there are counters,
     * then records the pattern forward from the pixel just after that point. This lets a caller
     * measure the runs that end at a known position.
     */
    public static void recordPatternInReverse(int start, BitInformation row, int[] counters) throws NotFoundException {
        int numTransitionsLeft = counters.length;
        boolean isWhite = row.get(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            start--;
            boolean isWhite2 = row.get(start);
            if (isWhite2 != isWhite) {
                numTransitionsLeft--;
                isWhite = !isWhite;
            }
        }
        // A negative count means enough changes were found before reaching column 0; otherwise the
        // left edge was reached too early and NotFoundException is thrown.
        if (numTransitionsLeft < 0) {
            recordPattern(start + 1, row, counters);
            return;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * There is no state to clear between decodes.
     */
    @Override
    public void reset() {
    }

    @Override
    public BarcodeResult decode(ExtensionBarcodeReader image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        try {
            return doDecode(image, hints);
        } catch (NotFoundException nfe) {
            // The rotated retry happens only when TRY_HARDER is present and the luminance source
            // supports rotation; otherwise the original NotFoundException is rethrown.
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            if (!tryHarder || !((LuminanceImage) ((ImageBinarizer) image.state).source).supportsRotation()) {
                throw nfe;
            }
            LuminanceImage rotatedImage = ((LuminanceImage) ((ImageBinarizer) image.state).source).rotateCounterClockwise();
            ImageBinarizer rotatedBinarizer = new ImageBinarizer(rotatedImage);
            BarcodeResult result = doDecode(new ExtensionBarcodeReader(rotatedBinarizer), hints);
            Map<ResultMetadataType, Object> metadata = result.resultMetadata;
            // The rotated image is turned 270 degrees relative to the original, so any orientation
            // reported by the row decoder is added to that. For example, 90 gives (270 + 90) % 360
            // = 0.
            int orientation = 270;
            if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                orientation = (orientation + ((Integer) metadata.get(ResultMetadataType.ORIENTATION)).intValue()) % 360;
            }
            result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
            FloatPoint[] points = result.resultPoints;
            if (points != null) {
                int height = rotatedImage.height;
                for (int i = 0; i < points.length; i++) {
                    // Each point is mapped from rotated coordinates back to the original image:
                    // (x, y) becomes (height − y − 1, x), where height is that of the rotated
                    // image.
                    points[i] = new FloatPoint((((float) height) - points[i].yPosition) - 1.0f, points[i].xPosition);
                }
            }
            return result;
        }
    }

    /**
     * Tries rows spreading out from the middle of the image and returns the first successful row
     * decode; if no row decodes, it throws NotFoundException.
     */
    public final BarcodeResult doDecode(ExtensionBarcodeReader image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        LuminanceImage source = (LuminanceImage) ((ImageBinarizer) image.state).source;
        int width = source.width;
        int height = source.height;
        BitInformation row = new BitInformation(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // For example, with height 480 and no TRY_HARDER the step is 480 >> 5 = 15 and at most 15
        // rows are tried: 240, 225, 255, 210, and so on. TRY_HARDER uses 480 >> 8 = 1 and allows
        // up to every row.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        for (int x = 0; x < maxLines; x++) {
            // Scan rows alternately above and below the middle.
            int rowStepsAboveOrBelow = (x + 1) / 2;
            boolean isAbove = (x & 1) == 0;
            int rowNumber = middle + (rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow));
            // The scan stops at the first row number that falls outside the image, even if fewer
            // than maxLines rows have been tried.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                row = image.getBlackRow(rowNumber, row);
                int attempt = 0;
                while (attempt < 2) {
                    if (attempt == 1) {
                        // The second attempt decodes the same row mirrored. The point callback
                        // hint is removed so that decodeRow does not get a callback during the
                        // mirrored attempt, and a copy is made so the caller's map is left
                        // unchanged.
                        row.reverse();
                        if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                            EnumMap<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
                            newHints.putAll(hints);
                            newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                            hints = newHints;
                        }
                    }
                    try {
                        BarcodeResult result = decodeRow(rowNumber, row, hints);
                        if (attempt == 1) {
                            result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                            FloatPoint[] points = result.resultPoints;
                            if (points != null) {
                                // Only the first two result points are mirrored back with x →
                                // width − x − 1, and a reversed decode is marked with orientation
                                // 180.
                                points[0] = new FloatPoint((((float) width) - points[0].xPosition) - 1.0f, points[0].yPosition);
                                points[1] = new FloatPoint((((float) width) - points[1].xPosition) - 1.0f, points[1].yPosition);
                            }
                        }
                        return result;
                    } catch (ReaderException e) {
                        attempt++;
                    }
                }
            } catch (NotFoundException e) {
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public abstract BarcodeResult decodeRow(int rowNumber, BitInformation row, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException;
}
