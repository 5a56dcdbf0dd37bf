/*
 * Finds a QR symbol in a binarized image and decodes it into a BarcodeResult with corner points
 * and metadata. With the PURE_BARCODE hint, it treats the image as an upright symbol on its own,
 * measures the module size on the top-left finder pattern and reads one pixel per module.
 * Otherwise it scans rows for finder-pattern run sequences and picks the three centers that best
 * form a right isosceles triangle. It then orders them as corners, derives the symbol dimension
 * and version, looks for an alignment pattern and resamples the image through a perspective
 * transform. Both paths pass their grid to the shared decoder before metadata is attached.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public final class QrCodeReader implements BarcodeReader {

    /**
     * One zero-length array serves as the points of every pure-barcode result. Because it is
     * empty, the three-point reorder near the end never applies to it.
     */
    public static final FloatPoint[] emptyPoints = new FloatPoint[0];

    /**
     * A single decoder is used by every call on this reader. reset does nothing, so this decoder
     * is the only state carried between calls.
     */
    public final com.google.zxing.qrcode.decoder.Decoder decoder = new com.google.zxing.qrcode.decoder.Decoder();

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Locates and decodes a QR code in an image.
     *
     * @return the decoded content together with its result points and metadata
     * @throws NotFoundException if a QR code cannot be found
     */
    @Override
    public BarcodeResult decode(final ExtensionBarcodeReader image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        FloatPoint[] points;
        // Only the presence of the PURE_BARCODE key selects this path; its value is never read. A
        // null hints map always takes the detection path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // An image with no set bits has no top-left or bottom-right on-bit, so nothing can be
            // sampled.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Follow the diagonal from the top-left corner across the finder pattern
            // (five colour changes span its 7 modules)
            int height = bits.height;
            int width = bits.width;
            int diagonalX = leftTopBlack[0];
            int diagonalY = leftTopBlack[1];
            boolean inBlack = true;
            int transitions = 0;
            // Starting on the first black pixel, the walk moves down and right one pixel at a time
            // and flips inBlack at each colour change. The fifth change stops the walk on the
            // first pixel past the finder pattern along the diagonal.
            for (; diagonalX < width && diagonalY < height; diagonalX++, diagonalY++) {
                if (inBlack != bits.get(diagonalX, diagonalY)) {
                    if (++transitions == 5) {
                        break;
                    }
                    inBlack = !inBlack;
                }
            }
            // Reaching the image edge before the fifth change means no complete finder pattern
            // lies on the diagonal.
            if (diagonalX == width || diagonalY == height) {
                throw NotFoundException.getNotFoundInstance();
            }
            // For example, a top-left on-bit at x=10 with the fifth change at x=31 gives (31 − 10)
            // / 7 = 3 pixels per module.
            float moduleSize = (diagonalX - leftTopBlack[0]) / 7.0f;

            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            // A bounding box with zero or negative width or height cannot hold a symbol.
            if (left >= right || top >= bottom) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (bottom - top != right - left) {
                // Special case, where bottom-right module wasn't black so we found something else in the last row
                // Assume it's a square, so use height as the width
                right = left + (bottom - top);
                if (right >= bits.width) {
                    // Abort if that would not fit in the image
                    throw NotFoundException.getNotFoundInstance();
                }
            }

            // Worked example: left 10, right 72 and module size 3 give 63 / 3 = 21 modules across.
            // The row count is computed the same way and must match, or the region is rejected
            // below.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (matrixHeight != matrixWidth) {
                // Only possibly decode square regions
                throw NotFoundException.getNotFoundInstance();
            }

            // Push in the "border" by half the module width so that we start
            // sampling in the middle of the module. Just in case the image is a
            // little off, this will help recover.
            int nudge = (int) (moduleSize / 2.0f);
            top += nudge;
            left += nudge;

            // But careful that this does not sample off the edge
            // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
            // This is positive by how much the inner x loop below would be too large
            int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight > nudge) {
                    // Neither way fits; abort
                    throw NotFoundException.getNotFoundInstance();
                }
                left -= nudgedTooFarRight;
            }
            // See logic above
            int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown > nudge) {
                    // Neither way fits; abort
                    throw NotFoundException.getNotFoundInstance();
                }
                top -= nudgedTooFarDown;
            }

            // Now just read off the bits
            BitMatrix bitsResult = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + (int) (y * moduleSize);
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + (int) (x * moduleSize), iOffset)) {
                        bitsResult.set(x, y);
                    }
                }
            }
            decoderResult = decoder.decode(bitsResult, hints);
            points = emptyPoints;
        } else {
            // The detection path works on the same black matrix, but it locates the symbol instead
            // of assuming where it lies.
            BitMatrix bits = image.getBlackMatrix();
            Detector detector = new Detector();
            detector.image = bits;
            // The NEED_RESULT_POINT_CALLBACK hint value is stored on the detector and passed to
            // the finder, so both report to the same callback. A hint value of any other type
            // fails the cast.
            detector.resultPointCallback = hints == null
                    ? null
                    : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            ResultPointCallback resultPointCallback = (ResultPointCallback) detector.resultPointCallback;
            FinderPatternFinder finder = new FinderPatternFinder(bits, resultPointCallback);
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            int maxRow = bits.height;
            int maxCol = bits.width;
            // Rows skipped between scans, unless trying harder
            int rowSkip = maxRow * 3 / 388;
            if (rowSkip < 3 || tryHarder) {
                rowSkip = 3;
            }
            // stateCount holds the lengths of five consecutive runs along the row, in the order
            // black, white, black, white, black. currentState is the index of the run being grown,
            // so odd indices are white runs.
            int[] stateCount = new int[5];
            int currentState = 0;
            int row = rowSkip - 1;
            boolean done = false;
            ArrayList<FinderPattern> possibleCenters;
            // Each pass scans one row. The loop stops once row passes the bottom of the image or
            // done has been set.
            while (true) {
                possibleCenters = finder.b;
                if (row >= maxRow || done) {
                    break;
                }
                Arrays.fill(stateCount, 0);
                for (int col = 0; col < maxCol; col++) {
                    if (bits.get(col, row)) {
                        // Black pixel
                        if ((currentState & 1) == 1) {
                            currentState++;
                        }
                        stateCount[currentState]++;
                    } else if ((currentState & 1) == 0) {
                        // White pixel following a black run
                        if (currentState == 4) {
                            if (FinderPatternFinder.b(stateCount)) {
                                if (finder.c(row, col, stateCount)) {
                                    if (finder.c) {
                                        done = finder.d();
                                    } else {
                                        int skipBy;
                                        findRowSkip: {
                                            // When two or more candidates exist, the loop looks
                                            // for the first two confirmed at least twice. On
                                            // finding them it sets the finder's c flag and takes
                                            // skipBy as half of |dx| − |dy| between their centers;
                                            // otherwise skipBy is 0.
                                            if (possibleCenters.size() <= 1) {
                                                skipBy = 0;
                                            } else {
                                                FloatPoint firstConfirmed = null;
                                                for (FinderPattern center : possibleCenters) {
                                                    if (center.count >= 2) {
                                                        if (firstConfirmed != null) {
                                                            finder.c = true;
                                                            skipBy = (int) (Math.abs(firstConfirmed.x - center.x)
                                                                    - Math.abs(firstConfirmed.y - center.y)) / 2;
                                                            break findRowSkip;
                                                        }
                                                        firstConfirmed = center;
                                                    }
                                                }
                                                skipBy = 0;
                                            }
                                        }
                                        int centerRun = stateCount[2];
                                        // Example: skipBy 40 with a middle run of 9 moves row
                                        // forward by 29. col then jumps to the last column, so the
                                        // current row ends and the normal step follows.
                                        if (skipBy > centerRun) {
                                            row += skipBy - centerRun - 2;
                                            col = maxCol - 1;
                                        }
                                    }
                                    // After an accepted window the run counters restart from a
                                    // fresh black run, and later rows advance by 2 instead of the
                                    // initial step.
                                    Arrays.fill(stateCount, 0);
                                    currentState = 0;
                                    rowSkip = 2;
                                    continue;
                                }
                                // A rejected window keeps its last black, white and black runs as
                                // the first three runs of a new window, and the current white
                                // pixel starts run 3. This way a pattern that overlaps the
                                // rejected one is not missed.
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                            } else {
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                            }
                            currentState = 3;
                        } else {
                            currentState++;
                            stateCount[currentState]++;
                        }
                    } else {
                        stateCount[currentState]++;
                    }
                }
                // A window that ends at the right edge is tested too, with maxCol as its end
                // column. If it is accepted, the next row step becomes the first run's length.
                if (FinderPatternFinder.b(stateCount) && finder.c(row, maxCol, stateCount)) {
                    rowSkip = stateCount[0];
                    if (finder.c) {
                        done = finder.d();
                    }
                }
                row += rowSkip;
                currentState = 0;
            }
            // Fewer than three candidates cannot form the triangle. If filtering leaves fewer than
            // three, the triple search below tests nothing, bestDistortion stays at MAX_VALUE and
            // the check after the search throws.
            if (possibleCenters.size() < 3) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Keep only centers that were confirmed at least twice
            Iterator<FinderPattern> iterator = possibleCenters.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().count < 2) {
                    iterator.remove();
                }
            }
            Collections.sort(possibleCenters, FinderPatternFinder.f);
            FinderPattern[] bestPatterns = new FinderPattern[3];
            int first = 0;
            double bestDistortion = Double.MAX_VALUE;
            // Every triple i < j < k is tried. A third candidate whose module size exceeds 1.4
            // times the first candidate's is skipped.
            while (first < possibleCenters.size() - 2) {
                FinderPattern fpi = possibleCenters.get(first);
                float minModuleSize = fpi.estimatedModuleSize;
                first++;
                int second = first;
                while (second < possibleCenters.size() - 1) {
                    FinderPattern fpj = possibleCenters.get(second);
                    double squaresIJ = FinderPatternFinder.e(fpi, fpj);
                    second++;
                    for (int third = second; third < possibleCenters.size(); third++) {
                        FinderPattern fpk = possibleCenters.get(third);
                        if (!(fpk.estimatedModuleSize > 1.4F * minModuleSize)) {
                            double squaresJK = FinderPatternFinder.e(fpj, fpk);
                            double squaresIK = FinderPatternFinder.e(fpi, fpk);
                            double shortest;
                            // Reorder so that shortest <= squaresIK <= squaresJK
                            if (squaresIJ < squaresJK) {
                                if (squaresJK > squaresIK) {
                                    if (!(squaresIJ < squaresIK)) {
                                        shortest = squaresIK;
                                        squaresIK = squaresIJ;
                                    } else {
                                        shortest = squaresIJ;
                                    }
                                } else {
                                    double tmp = squaresIK;
                                    squaresIK = squaresJK;
                                    squaresJK = tmp;
                                    shortest = squaresIJ;
                                }
                            } else if (squaresJK < squaresIK) {
                                if (squaresIJ < squaresIK) {
                                    shortest = squaresJK;
                                    squaresJK = squaresIK;
                                    squaresIK = squaresIJ;
                                } else {
                                    shortest = squaresJK;
                                    squaresJK = squaresIJ;
                                }
                            } else {
                                shortest = squaresIK;
                                squaresIK = squaresJK;
                                squaresJK = squaresIJ;
                            }
                            // Distortion is zero when the largest value is exactly twice each of
                            // the other two, as with the squared sides of a right isosceles
                            // triangle. For example, 100, 100 and 200 give 0, while 100, 120 and
                            // 200 give |200 − 240| + |200 − 200| = 40. The lowest value wins.
                            double middleError = Math.abs(squaresJK - squaresIK * 2.0);
                            double distortion = Math.abs(squaresJK - shortest * 2.0) + middleError;
                            if (distortion < bestDistortion) {
                                bestPatterns[0] = fpi;
                                bestPatterns[1] = fpj;
                                bestPatterns[2] = fpk;
                                bestDistortion = distortion;
                            }
                        }
                    }
                }
            }
            // MAX_VALUE here means no triple passed the module-size filter.
            if (bestDistortion == Double.MAX_VALUE) {
                throw NotFoundException.getNotFoundInstance();
            }
            float zeroOneDistance = FloatPoint.distance(bestPatterns[0], bestPatterns[1]);
            float oneTwoDistance = FloatPoint.distance(bestPatterns[1], bestPatterns[2]);
            float zeroTwoDistance = FloatPoint.distance(bestPatterns[0], bestPatterns[2]);
            FinderPattern topLeft;
            FinderPattern bottomLeft;
            FinderPattern topRight;
            // The corner pattern is the one opposite the longest side
            if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
                topLeft = bestPatterns[0];
                bottomLeft = bestPatterns[1];
                topRight = bestPatterns[2];
            } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
                topLeft = bestPatterns[1];
                bottomLeft = bestPatterns[0];
                topRight = bestPatterns[2];
            } else {
                topLeft = bestPatterns[2];
                bottomLeft = bestPatterns[0];
                topRight = bestPatterns[1];
            }
            float cornerX = topLeft.x;
            float cornerY = topLeft.y;
            float dx = topRight.x - cornerX;
            float crossTerm = (bottomLeft.y - cornerY) * dx;
            float dy = topRight.y - cornerY;
            // Swap the other two patterns if the cross product shows the wrong orientation
            if (crossTerm - (bottomLeft.x - cornerX) * dy < 0.0F) {
                FinderPattern temp = topRight;
                topRight = bottomLeft;
                bottomLeft = temp;
            }
            bestPatterns[0] = bottomLeft;
            bestPatterns[1] = topLeft;
            bestPatterns[2] = topRight;
            // The module size is the mean of the horizontal and vertical estimates, and anything
            // under one pixel is rejected.
            float moduleSizeX = detector.calculateModuleSize(topLeft, topRight);
            float topLeftX = topLeft.x;
            float topRightY = topRight.y;
            float topRightX = topRight.x;
            float moduleSizeY = detector.calculateModuleSize(topLeft, bottomLeft);
            float bottomLeftY = bottomLeft.y;
            float bottomLeftX = bottomLeft.x;
            float moduleSize = (moduleSizeY + moduleSizeX) / 2.0F;
            if (moduleSize < 1.0F) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Example: center distances of 144 and 136 pixels at module size 8 round to 18 and 17.
            // Integer division averages them to 17.
            int tltrCentersDimension = MathUtils.round(FloatPoint.distance(topLeft, topRight) / moduleSize);
            int centersDimension =
                    (MathUtils.round(FloatPoint.distance(topLeft, bottomLeft) / moduleSize) + tltrCentersDimension) / 2;
            // Snap the dimension to the form 4k + 1
            int dimension = centersDimension + 7;
            // Examples: 17 + 7 = 24 has remainder 0 and becomes 25, 15 + 7 = 22 has remainder 2
            // and becomes 21, and 14 + 7 = 21 is kept. 16 + 7 = 23 has remainder 3 and is rejected
            // as not found.
            int remainder = dimension & 3;
            if (remainder != 0) {
                if (remainder != 2) {
                    if (remainder == 3) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                } else {
                    dimension = centersDimension + 6;
                }
            } else {
                dimension = centersDimension + 8;
            }
            if (dimension % 4 != 1) {
                throw FormatException.getFormatInstance();
            }
            QrVersion version;
            try {
                // A dimension of 25 gives (25 − 17) / 4 = 2. An IllegalArgumentException from
                // forNumber is reported as a FormatException.
                version = QrVersion.forNumber((dimension - 17) / 4);
            } catch (IllegalArgumentException e) {
                throw FormatException.getFormatInstance();
            }
            // Version 2 gives 18 modules between finder centers, so correction = 1 − 3 / 18 ≈
            // 0.833.
            int modulesBetweenCenters = version.versionNumber * 4 + 10;
            AlignmentPattern alignmentPattern;
            findAlignment: {
                // The alignment pattern is searched for only when the version lists alignment
                // centers. The estimate is built from the parallelogram's fourth corner, the
                // top-left coordinates and the correction.
                if (version.alignmentPatternCenters.length > 0) {
                    float correction = 1.0F - 3.0F / modulesBetweenCenters;
                    int estAlignmentX = (int) FloatOps.diffMulAdd(topRightX - topLeftX + bottomLeftX, topLeftX,
                            correction, topLeftX);
                    int estAlignmentY = (int) FloatOps.diffMulAdd(topRightY - cornerY + bottomLeftY, cornerY,
                            correction, cornerY);
                    // Search in progressively larger regions
                    int allowance = 4;
                    // The allowance takes the values 4, 8 and 16, so at most three searches run.
                    // The first success leaves the labelled block with the pattern; otherwise the
                    // pattern ends up null.
                    while (allowance <= 16) {
                        float allowanceFactor = allowance;
                        try {
                            alignmentPattern = detector.findAlignmentInRegion(moduleSize, allowanceFactor,
                                    estAlignmentX, estAlignmentY);
                            break findAlignment;
                        } catch (NotFoundException e) {
                            allowance <<= 1;
                        }
                    }
                }
                alignmentPattern = null;
            }
            // Finder centers sit 3.5 modules in from the symbol edges. When an alignment pattern
            // is found, the bottom-right target moves 3 modules further in. Example: dimension 25
            // gives 21.5, or 18.5 with an alignment pattern.
            float dimMinusThree = dimension - 3.5F;
            float bottomRightX;
            float bottomRightY;
            float sourceBottomRight;
            if (alignmentPattern != null) {
                bottomRightX = alignmentPattern.x;
                bottomRightY = alignmentPattern.y;
                sourceBottomRight = dimMinusThree - 3.0F;
            } else {
                // Without an alignment pattern, the bottom-right corner is the point that
                // completes a parallelogram with the three finder centers.
                bottomRightX = topRightX - topLeftX + bottomLeftX;
                bottomRightY = topRightY - cornerY + bottomLeftY;
                sourceBottomRight = dimMinusThree;
            }
            BitMatrix sampled = GridSampler.sampleGrid(bits, dimension, dimension,
                    PerspectiveTransform.quadrilateralToQuadrilateral(3.5F, 3.5F, dimMinusThree, 3.5F,
                            sourceBottomRight, sourceBottomRight, 3.5F, dimMinusThree, topLeft.x, topLeft.y,
                            topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y));
            // The points are ordered bottomLeft, topLeft, topRight, with the alignment pattern
            // appended when one was found.
            points = alignmentPattern == null
                    ? new FloatPoint[]{bottomLeft, topLeft, topRight}
                    : new FloatPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
            decoderResult = decoder.decode(sampled, hints);
        }

        // byteIndex holds the structured-append parity, which is reported below together with the
        // sequence number.
        int byteIndex = decoderResult.structuredAppendParity;

        // When the decoder attaches QrDecoderMetaData and at least three points exist, the first
        // and third points trade places. Detection-path results then list topRight first and
        // bottomLeft third.
        if (decoderResult.other instanceof QrDecoderMetaData && points.length >= 3) {
            FloatPoint bottomLeft = points[0];
            points[0] = points[2];
            points[2] = bottomLeft;
        }

        BarcodeResult result = new BarcodeResult(decoderResult.text, decoderResult.rawBytes, points,
                BarcodeFormat.QR_CODE);

        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // Structured-append metadata is added only when both the parity and the sequence number
        // are non-negative.
        if (byteIndex >= 0 && decoderResult.structuredAppendSequenceNumber >= 0) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.structuredAppendSequenceNumber);
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, byteIndex);
        }
        // These two entries are added on every successful decode; for example, symbology modifier
        // 1 yields "]Q1".
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.errorsCorrected);
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]Q" + decoderResult.symbologyModifier);

        return result;
    }
}
