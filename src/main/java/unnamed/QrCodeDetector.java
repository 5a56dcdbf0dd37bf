/*
 * Finds a square target of concentric rings in a bit image, reads the bits around it and samples
 * the symbol into a square grid. detect drives every step. It finds four corners with
 * CornerFinder, falling back to diagonal walks by findCorner, and averages them twice into a
 * center. It then counts alternating rings outward, reads four sides with countBitsAlong and fixes
 * the rotation from orientation marks. Last, it error-corrects the parameter words and
 * perspective-transforms the image. Results are kept in instance fields. computeDimension reads
 * compact and layers, so it only gives the right size after detect has set them.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrCodeDetector {

    /**
     * Four 12-bit patterns compared against the orientation marks. The index of the first one that
     * differs in at most two bits becomes rotation.
     */
    public static final int[] FORMAT_INFO_MASKS = {0x0EE0, 0x01DC, 0x083B, 0x0707};
    public final BitImage image;
    /**
     * True when exactly five center rings were counted, false when seven were counted.
     */
    public boolean compact;
    public int nbCenterLayers;
    /**
     * Set together with dataBlocks from the corrected parameter value, each one plus a bit field
     * of that value.
     */
    public int layers;
    public int dataBlocks;
    /**
     * Index 0 to 3 of the matching mask. It selects which corner the sampled grid starts from.
     */
    public int rotation;

    public QrCodeDetector(BitImage image) {
        this.image = image;
    }

    /**
     * Scales the quadrilateral about the midpoints of its diagonals by expandTo / halfSpan.
     * Corners 0 and 2 move along one diagonal, and 1 and 3 along the other. For example, corners
     * (0,0) and (14,14) with halfSpan 7 and expandTo 10 give unitDiff 10/14 and midpoint (7,7).
     * The new corners are (-3,-3) and (17,17), a diagonal of 20 instead of 14.
     */
    public static FloatPoint[] expandCorners(FloatPoint[] corners, int halfSpan, int expandTo) {
        float unitSum = 2.0f * halfSpan;
        float unitDiff = expandTo / unitSum;
        FloatPoint corner0 = corners[0];
        float x0 = corner0.xPosition;
        float y0 = corner0.yPosition;
        FloatPoint corner2 = corners[2];
        // maxDiffX and maxDiffY hold the midpoint of the diagonal from corner 0 to corner 2.
        float maxDiffX = (x0 + corner2.xPosition) / 2.0f;
        float maxDiffY = (y0 + corner2.yPosition) / 2.0f;
        FloatPoint[] result = new FloatPoint[4];
        result[0] = new FloatPoint(
                ((x0 - corner2.xPosition) * unitDiff) + maxDiffX,
                ((y0 - corner2.yPosition) * unitDiff) + maxDiffY
        );
        float cIx = corner0.xPosition;
        float cIy = corner0.yPosition;
        float cIIx = corner2.xPosition;
        float cIIy = corner2.yPosition;
        float diffX = (cIx - cIIx) * unitDiff;
        float diffY = (cIy - cIIy) * unitDiff;
        // Corner 2 moves by the same offset in the opposite direction from the midpoint.
        result[2] = new FloatPoint(maxDiffX - diffX, maxDiffY - diffY);
        FloatPoint corner1 = corners[1];
        float cIIIx = corner1.xPosition;
        float cIIIy = corner1.yPosition;
        FloatPoint corner3 = corners[3];
        // Midpoint of the diagonal from corner 1 to corner 3, used like the first pair.
        float maxDiffX1 = (cIIIx + corner3.xPosition) / 2.0f;
        float maxDiffY1 = (cIIIy + corner3.yPosition) / 2.0f;
        float dx = (corner1.xPosition - corner3.xPosition) * unitDiff;
        float dy = (corner1.yPosition - corner3.yPosition) * unitDiff;
        result[1] = new FloatPoint(maxDiffX1 + dx, maxDiffY1 + dy);
        result[3] = new FloatPoint(maxDiffX1 - dx, maxDiffY1 - dy);
        return result;
    }

    /**
     * Throws NotFoundException in four cases: the ring count is not 5 or 7, an expanded corner
     * lies outside the image, no mask is within two bits, or error correction fails.
     */
    public final a60 detect(boolean checkSymmetricalSize) throws NotFoundException {
        BitImage image = this.image;
        FloatPoint pointA;
        FloatPoint pointB;
        FloatPoint pointC;
        FloatPoint pointD;
        try {
            // First try: the corner finder over the whole image, whose four points are taken in
            // order as A, B, C and D.
            FloatPoint[] findCorners = new CornerFinder(image).locate();
            pointA = findCorners[0];
            pointB = findCorners[1];
            pointC = findCorners[2];
            pointD = findCorners[3];
        } catch (NotFoundException e) {
            // Fall back to scanning outward from the middle of the image
            int midWidth = image.width / 2;
            int midHeight = image.height / 2;

            // Each walk starts 7 pixels off the middle and follows false pixels with (dx, dy) of
            // (1,-1), (1,1), (-1,1) and (-1,-1) for A, B, C and D.
            pointA = findCorner(
                    new PatternPoint(midWidth + 7, midHeight - 7),
                    false, 1, -1
            ).toResultPoint();

            pointB = findCorner(
                    new PatternPoint(midWidth + 7, midHeight + 7),
                    false, 1, 1
            ).toResultPoint();

            pointC = findCorner(
                    new PatternPoint(midWidth - 7, midHeight + 7),
                    false, -1, 1
            ).toResultPoint();

            pointD = findCorner(
                    new PatternPoint(midWidth - 7, midHeight - 7),
                    false, -1, -1
            ).toResultPoint();
        }
        // Average of the four corners, rounded half away from zero. For example, x values 10, 20,
        // 20 and 11 average 15.25 and round to 15.
        int centerX = ResourceUtils.roundHalfAwayFromZero((pointA.xPosition + pointD.xPosition + pointB.xPosition + pointC.xPosition) / 4.0f);
        int centerY = ResourceUtils.roundHalfAwayFromZero((pointA.yPosition + pointD.yPosition + pointB.yPosition + pointC.yPosition) / 4.0f);
        // Refine the corners around the first estimate of the center
        try {
            // This search is given 15 and the rounded center. On failure, it uses the same
            // diagonal walks around centerX and centerY.
            FloatPoint[] findCorners = new CornerFinder(image, 15, centerX, centerY).locate();
            pointA = findCorners[0];
            pointB = findCorners[1];
            pointC = findCorners[2];
            pointD = findCorners[3];
        } catch (NotFoundException e) {
            pointA = findCorner(
                    new PatternPoint(centerX + 7, centerY - 7),
                    false, 1, -1
            ).toResultPoint();

            pointB = findCorner(
                    new PatternPoint(centerX + 7, centerY + 7),
                    false, 1, 1
            ).toResultPoint();

            pointC = findCorner(
                    new PatternPoint(centerX - 7, centerY + 7),
                    false, -1, 1
            ).toResultPoint();

            pointD = findCorner(
                    new PatternPoint(centerX - 7, centerY - 7),
                    false, -1, -1
            ).toResultPoint();
        }
        // The refined corners give the center that the ring walk starts from.
        PatternPoint center = new PatternPoint(
                ResourceUtils.roundHalfAwayFromZero((pointA.xPosition + pointD.xPosition + pointB.xPosition + pointC.xPosition) / 4.0f),
                ResourceUtils.roundHalfAwayFromZero((pointA.yPosition + pointD.yPosition + pointB.yPosition + pointC.yPosition) / 4.0f)
        );
        // The count starts at 1 for the center itself.
        this.nbCenterLayers = 1;
        // skipTC is the pixel value findCorner follows. It starts as true and flips after each
        // ring, so each ring has the other color from the one inside it.
        boolean skipTC = true;
        PatternPoint innerA = center;
        PatternPoint innerB = center;
        PatternPoint innerC = center;
        PatternPoint innerD = center;
        // Walk outward ring by ring while the rings stay square and uniformly colored
        while (this.nbCenterLayers < 9) {
            PatternPoint outerA = findCorner(innerA, skipTC, 1, -1);
            PatternPoint outerB = findCorner(innerB, skipTC, 1, 1);
            PatternPoint outerC = findCorner(innerC, skipTC, -1, 1);
            PatternPoint outerD = findCorner(innerD, skipTC, -1, -1);
            // From the third ring on, a new ring must pass two checks before it is counted.
            if (this.nbCenterLayers > 2) {
                // Compares the D–A diagonal of the new ring with that of the previous ring, scaled
                // by n/(n+2). For example, n=3 with diagonals 10 and 6 gives 10·3/(6·5) = 1.0,
                // which is inside 0.75..1.25.
                double vscore2123 = ResourceUtils.intDistance(outerD.column, outerD.row, outerA.column, outerA.row) * this.nbCenterLayers
                        / (ResourceUtils.intDistance(innerD.column, innerD.row, innerA.column, innerA.row) * (this.nbCenterLayers + 2));
                if (vscore2123 < 0.75 || vscore2123 > 1.25) {
                    break;
                }
                // Points 3 pixels from each outer corner, clamped to the image bounds.
                PatternPoint sideA = new PatternPoint(Math.max(0, outerA.column - 3), Math.min(image.height - 1, outerA.row + 3));
                PatternPoint sideB = new PatternPoint(Math.max(0, outerB.column - 3), Math.max(0, outerB.row - 3));
                PatternPoint sideC = new PatternPoint(Math.min(image.width - 1, outerC.column + 3),
                        Math.max(0, Math.min(image.height - 1, outerC.row - 3)));
                PatternPoint sideD = new PatternPoint(Math.min(image.width - 1, outerD.column + 3), Math.min(image.height - 1, outerD.row + 3));
                int log3 = scoreTransition(sideD, sideA);
                // All four sides joining these points must score the same nonzero color from
                // scoreTransition, or the walk stops before counting this ring.
                if (log3 == 0 || scoreTransition(sideA, sideB) != log3 || scoreTransition(sideB, sideC) != log3 || scoreTransition(sideC, sideD) != log3) {
                    break;
                }
            }
            skipTC ^= true;
            this.nbCenterLayers++;
            innerA = outerA;
            innerB = outerB;
            innerC = outerC;
            innerD = outerD;
        }
        // A walk that stopped early, or that ran on to 9, is rejected.
        if (this.nbCenterLayers != 5 && this.nbCenterLayers != 7) {
            throw NotFoundException.getNotFoundInstance();
        }
        this.compact = this.nbCenterLayers == 5;
        // Inner-ring pixel positions shifted half a pixel outward to the corner of each pixel.
        FloatPoint[] resultPoints = {
                new FloatPoint(innerA.column + 0.5f, innerA.row - 0.5f),
                new FloatPoint(innerB.column + 0.5f, innerB.row + 0.5f),
                new FloatPoint(innerC.column - 0.5f, innerC.row + 0.5f),
                new FloatPoint(innerD.column - 0.5f, innerD.row - 0.5f)
        };
        int nbCenterLayers1 = this.nbCenterLayers * 2;
        // The corners are scaled by 2n/(2n−3), e.g. 10/7 for n=5, to the square whose sides are
        // read next.
        FloatPoint[] resultPoints2 = expandCorners(resultPoints, nbCenterLayers1 - 3, nbCenterLayers1);
        // Swapping corners 0 and 2 reverses the winding order in which the sides are read.
        if (checkSymmetricalSize) {
            FloatPoint br2 = resultPoints2[0];
            resultPoints2[0] = resultPoints2[2];
            resultPoints2[2] = br2;
        }
        if (!isInsideImage(resultPoints2[0]) || !isInsideImage(resultPoints2[1]) || !isInsideImage(resultPoints2[2]) || !isInsideImage(resultPoints2[3])) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Each side gives 2n bits, read from one corner toward the next, with the first sample as
        // the highest bit. For example, n=5 gives 10 bits per side.
        int[] bitMatrix = new int[4];
        int linesToRead = this.nbCenterLayers * 2;
        bitMatrix[0] = countBitsAlong(resultPoints2[0], resultPoints2[1], linesToRead);
        bitMatrix[1] = countBitsAlong(resultPoints2[1], resultPoints2[2], linesToRead);
        bitMatrix[2] = countBitsAlong(resultPoints2[2], resultPoints2[3], linesToRead);
        bitMatrix[3] = countBitsAlong(resultPoints2[3], resultPoints2[0], linesToRead);

        // Orientation marks: the two first and the last bit of every side
        int nbCenterLayers2 = 0;
        for (int m : bitMatrix) {
            // Keeps the lowest bit and the top two bits of each side as a 3-bit value. With 10
            // bits, bits 9 and 8 move to positions 2 and 1, and bit 0 stays. Four sides make 12
            // bits, with the first side highest.
            int log3 = (m & 1) + ((m >> (linesToRead - 2)) << 1);
            nbCenterLayers2 = log3 + (nbCenterLayers2 << 3);
        }
        // Rotates the 12 bits right by one, moving bit 0 to bit 11.
        int parsedFormatInfo = (nbCenterLayers2 >> 1) ^ ((nbCenterLayers2 & 1) << 11);
        for (int rot = 0; rot < 4; rot++) {
            // The first mask within two differing bits is used, and later masks are not tried.
            if (Integer.bitCount(FORMAT_INFO_MASKS[rot] ^ parsedFormatInfo) <= 2) {
                this.rotation = rot;
                long parameterData = 0L;
                // Starting at side rotation, compact symbols take bits 1–7 of each side (28 bits
                // in all). Others take bits 1–5 and 7–11 of each side (40 bits), skipping bit 6.
                for (int i = 0; i < 4; i++) {
                    int side = bitMatrix[(this.rotation + i) % 4];
                    if (this.compact) {
                        parameterData = (parameterData << 7) + ((side >> 1) & 0x7f);
                    } else {
                        parameterData = (parameterData << 10) + (((side >> 2) & 0x3e0) + ((side >> 1) & 0x1f));
                    }
                }
                int eccBlocks = this.compact ? 5 : 6;
                int eccCodewords = this.compact ? 2 : 4;
                int totalCodewords = this.compact ? 7 : 10;
                int[] correctedBits = new int[totalCodewords];
                // Splits the bits into 4-bit words with the highest bits first. For example,
                // compact symbols give 28 bits and 7 words.
                for (int i = totalCodewords - 1; i >= 0; i--) {
                    correctedBits[i] = (int) parameterData & 15;
                    parameterData >>= 4;
                }
                int errorsCorrected;
                try {
                    // eccBlocks (5 or 6) is passed with the words. The words are 4 bits wide, so
                    // they are corrected over GF(16) with x^4 + x + 1 (0x13). A decode failure is
                    // reported as not found.
                    errorsCorrected = new ContinuationResumer(1, new GaloisField(0x13, 16, 1)).decode(eccBlocks, correctedBits);
                } catch (ReedSolomonException e2) {
                    throw NotFoundException.getNotFoundInstance();
                }
                // The first eccCodewords corrected words form the value: 8 bits for compact
                // symbols, 16 bits otherwise. For example, compact words 4 and 5 give 0x45 = 69,
                // so layers = 1+1 = 2 and dataBlocks = 5+1 = 6.
                int data = 0;
                for (int nbModules = 0; nbModules < eccCodewords; nbModules++) {
                    data = correctedBits[nbModules] + (data << 4);
                }
                if (this.compact) {
                    this.layers = (data >> 6) + 1;
                    this.dataBlocks = (data & 63) + 1;
                } else {
                    this.layers = (data >> 11) + 1;
                    this.dataBlocks = (data & 2047) + 1;
                }
                // Corner order starts at the rotation index, so the grid is sampled in the
                // orientation that was found.
                FloatPoint br3 = resultPoints2[rot % 4];
                FloatPoint bl2 = resultPoints2[(rot + 1) % 4];
                FloatPoint tl3 = resultPoints2[(rot + 2) % 4];
                FloatPoint tr3 = resultPoints2[(rot + 3) % 4];
                int dimension = computeDimension();
                // Maps a square of half side n around the grid center onto the four rotated
                // corners, then samples a dimension × dimension grid. For example, a compact
                // symbol with one layer gives dimension 15 and a source square of 2.5..12.5.
                float nth = dimension / 2.0f;
                float fromSize = this.nbCenterLayers;
                BitImage newImage = LocaleFormatter.perspectiveTransform(this.image, dimension, dimension, PerspectiveTransformFactory.create(
                        nth - fromSize, nth - fromSize,
                        nth + fromSize, nth - fromSize,
                        nth + fromSize, nth + fromSize,
                        nth - fromSize, nth + fromSize,
                        br3.xPosition, br3.yPosition,
                        bl2.xPosition, bl2.yPosition,
                        tl3.xPosition, tl3.yPosition,
                        tr3.xPosition, tr3.yPosition
                ));
                // The corners returned with the grid are grown by dimension / (2n). For example,
                // 15/10 = 1.5.
                FloatPoint[] finalCorners = expandCorners(resultPoints2, this.nbCenterLayers * 2, computeDimension());
                return new a60(newImage, finalCorners, this.compact, this.dataBlocks, this.layers, errorsCorrected);
            }
        }
        // Reached when no mask lies within two bits of the orientation marks.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Returns 1 or -1 when the line between the points is mostly of one color, 0 when it is mixed.
     */
    public final int scoreTransition(PatternPoint from, PatternPoint to) {
        int startX = from.column;
        int startY = from.row;
        int endX = to.column;
        int endY = to.row;
        // A line of zero length scores 0.
        float d = ResourceUtils.intDistance(startX, startY, endX, endY);
        if (d != 0.0f) {
            float dX = (endX - startX) / d;
            float dY = (endY - startY) / d;
            float gX = startX;
            float gY = startY;
            BitImage image = this.image;
            boolean initial = image.get(startX, startY);
            // Samples floor(d) points one pixel apart from the start point and counts those that
            // differ from the first pixel.
            int end = (int) Math.floor(d);
            int score = 0;
            for (int i = 0; i < end; i++) {
                if (image.get(ResourceUtils.roundHalfAwayFromZero(gX), ResourceUtils.roundHalfAwayFromZero(gY)) != initial) {
                    score++;
                }
                gX += dX;
                gY += dY;
            }
            // For example, d = 10 with one differing sample gives 0.1, which counts as uniform.
            // The result is 1 when the line is mostly true pixels and -1 when it is mostly false
            // pixels.
            float score2 = score / d;
            if (score2 <= 0.1f || score2 >= 0.9f) {
                return (score2 <= 0.1f) == initial ? 1 : -1;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Side length of the sampled grid. Compact symbols use 4·layers + 11, so 1 layer gives 15.
     * Otherwise it is 15 + 4·layers plus 2 for each whole step of (2·layers + 6)/15. For example,
     * 5 layers give 15 + 20 + 2 = 37.
     */
    public final int computeDimension() {
        return (this.compact ? 4 * this.layers + 11 : 15 + (((this.layers * 2) + 6) / 15) * 2 + 4 * this.layers);
    }

    /**
     * Walks diagonally by (dx, dy) while pixels equal mirror and stay inside the image, then steps
     * back to the last matching point. From there it extends along x, then along y, each time
     * stopping at the first mismatching or outside pixel. It returns the last matching position.
     * If the first diagonal step already fails, the later walks start from init.
     */
    public final PatternPoint findCorner(PatternPoint init, boolean mirror, int dx, int dy) {
        int x = init.column + dx;
        int y = init.row;
        while (true) {
            y += dy;
            if (!isInside(x, y) || this.image.get(x, y) != mirror) {
                break;
            }
            x += dx;
        }
        int x2 = x - dx;
        int y2 = y - dy;
        while (isInside(x2, y2) && this.image.get(x2, y2) == mirror) {
            x2 += dx;
        }
        int x3 = x2 - dx;
        while (isInside(x3, y2) && this.image.get(x3, y2) == mirror) {
            y2 += dy;
        }
        return new PatternPoint(x3, y2 - dy);
    }

    public final boolean isInside(int x, int y) {
        return x >= 0 && x < image.width && y >= 0 && y < image.height;
    }

    public final boolean isInsideImage(FloatPoint p) {
        // Coordinates are rounded half away from zero before the bounds test.
        return isInside(ResourceUtils.roundHalfAwayFromZero(p.xPosition), ResourceUtils.roundHalfAwayFromZero(p.yPosition));
    }

    /**
     * Takes count samples starting at from, spaced 1/count of the span apart, so to itself is
     * never sampled. Sample k sets bit count−1−k when its pixel is true. For example, with count
     * 10 the first sample is bit 9 and the one at 90% is bit 0.
     */
    public final int countBitsAlong(FloatPoint from, FloatPoint to, int count) {
        float ax = from.xPosition;
        float ay = from.yPosition;
        float bx = to.xPosition;
        float by = to.yPosition;
        float dist = ResourceUtils.floatDistance(ax, ay, bx, by);
        float fact = dist / count;
        // Multiplying by fact / dist cancels to 1/count of the span per step.
        float dx = (bx - ax) * fact / dist;
        float dy = (by - ay) * fact / dist;
        int bits = 0;
        for (int k = 0; k < count; k++) {
            if (image.get(ResourceUtils.roundHalfAwayFromZero((k * dx) + ax), ResourceUtils.roundHalfAwayFromZero((k * dy) + ay))) {
                bits |= 1 << (count - k - 1);
            }
        }
        return bits;
    }

    /**
     * Integer pixel position used by the ring walk. toResultPoint converts it to a FloatPoint with
     * the same coordinates.
     */
    public static final class PatternPoint {
        public final int column;
        public final int row;

        public PatternPoint(int column, int row) {
            this.column = column;
            this.row = row;
        }

        public final FloatPoint toResultPoint() {
            return new FloatPoint(this.column, this.row);
        }

        @Override
        public final String toString() {
            return MessageHelpers.appendIntAndChar(new StringBuilder("<").append(this.column).append(' '), this.row, '>');
        }
    }
}
