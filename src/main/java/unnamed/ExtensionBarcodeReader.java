/*
 * Holds several roles chosen by constructor and kind, sharing the state and buffer fields:
 * decoding a five-digit UPC/EAN extension from a row, turning a ThresholdBinarizer's grayscale
 * source into a black-and-white matrix or row, and sending a phone-number hint request over a
 * binder. The kind-only constructor prepares counters and a digit buffer for decodeRow, or two
 * maps for kind 2. The ThresholdBinarizer constructor sets kind 0 and leaves buffer null for
 * getBlackMatrix to cache into. accept expects a RequestContext in state and a request in buffer,
 * and clear expects a TaskSource in buffer.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.LinkedHashMap;

public final class ExtensionBarcodeReader implements RemoteConsumer, StateHolder3 {
    /**
     * Indexed by check digit; each value is a five-bit mask of which digits decoded as G patterns,
     * with the first digit as bit 4. Entry 1 is 20, binary 10100, so the first and third digits
     * are G.
     */
    public static final int[] PARITY_PATTERNS = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
    /**
     * Only kind 0 changes toString; kind 2 chooses maps in the kind-only constructor.
     */
    public final int kind;
    /**
     * Counters, a ThresholdBinarizer, a RequestContext or a map, depending on how the instance was
     * built.
     */
    public final Object state;
    /**
     * Digit buffer, cached BitGrid (null until getBlackMatrix runs), request, TaskSource or map,
     * depending on the role.
     */
    public Object buffer;

    public ExtensionBarcodeReader(int kind, Object state, Object buffer) {
        this.kind = kind;
        this.state = state;
        this.buffer = buffer;
    }

    public ExtensionBarcodeReader(ThresholdBinarizer reader) {
        this.kind = 0;
        // buffer stays null, which getBlackMatrix reads as "matrix not computed yet".
        this.state = reader;
    }

    public ExtensionBarcodeReader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.state = new LinkedHashMap<>();
                this.buffer = new LinkedHashMap<>();
                return;
            default:
                this.state = new int[4];
                this.buffer = new StringBuilder();
                return;
        }
    }

    public DecodeResult decodeRow(int rowNumber, BitRow row, int[] extensionStartRange) throws NotFoundException {
        StringBuilder digits = (StringBuilder) this.buffer;
        // Clearing the shared digit buffer and counters keeps each call from seeing the previous
        // call's data.
        digits.setLength(0);
        int[] counters = (int[]) this.state;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = extensionStartRange[1];
        int lgPatternFound = 0;
        for (int x = 0; x < 5 && rowOffset < end; x++) {
            int bestMatch = EanDigitDecoder.decodeDigit(row, counters, rowOffset, EanDigitDecoder.PARITY_DIGIT_PATTERNS);
            digits.append((char) (bestMatch % 10 + '0'));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // decodeDigit returns 10 to 19 for a G pattern, setting bit 4 - x; digit x=0 maps
                // to 16 and x=4 maps to 1.
                lgPatternFound |= 1 << 4 - x;
            }
            // Between digits, rowOffset skips to the next set bit and then past that run; after
            // the last digit it stays at the symbol's end and becomes the second result point.
            if (x != 4) {
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }
        // Fewer than five digits means the row ended before the extension was complete.
        if (digits.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The parity mask must equal a table entry, and that entry's index must match the computed
        // checksum.
        for (int digit = 0; digit < 10; digit++) {
            if (lgPatternFound == PARITY_PATTERNS[digit]) {
                // The parity pattern encodes the checksum of the five digits
                String s = digits.toString();
                int length = s.length();
                int sum = 0;
                // Digits at even distance from the right count three times before the final
                // multiply by 3. For 12345: (4+2)*3 = 18, plus 5+3+1 gives 27, and 27*3 = 81, so
                // the check digit is 1 and the mask must be 20.
                for (int i = length - 2; i >= 0; i -= 2) {
                    sum += s.charAt(i) - '0';
                }
                sum *= 3;
                for (int i = length - 1; i >= 0; i -= 2) {
                    sum += s.charAt(i) - '0';
                }
                if (sum * 3 % 10 != digit) {
                    throw NotFoundException.getNotFoundInstance();
                }
                String resultString = digits.toString();
                EnumMap<ResultMetadataType, Object> metadata;
                // Always true here because of the five-digit check above.
                if (resultString.length() == 5) {
                    String price;
                    priceParsing:
                    {
                        String currency;
                        char first = resultString.charAt(0);
                        if (first == '0') {
                            currency = "\u00a3";
                        } else if (first == '5') {
                            currency = "$";
                        } else {
                            currency = "";
                            if (first == '9') {
                                // Reserved codes that are not a plain amount
                                switch (resultString) {
                                    case "90000":
                                        price = null;
                                        break priceParsing;
                                    case "99990":
                                        price = "Used";
                                        break priceParsing;
                                    case "99991":
                                        price = "0.00";
                                        break priceParsing;
                                    default:
                                        break;
                                }
                            }
                        }
                        // The last four digits are hundredths: 52495 gives 2495, so units "24",
                        // hundredths 95, and the price $24.95.
                        int rawAmount = Integer.parseInt(resultString.substring(1));
                        String units = String.valueOf(rawAmount / 100);
                        int hundredths = rawAmount % 100;
                        price = currency + units + "." + (hundredths < 10 ? StringUtil.prefixWith(hundredths, "0") : String.valueOf(hundredths));
                    }
                    if (price != null) {
                        metadata = new EnumMap<>(ResultMetadataType.class);
                        metadata.put(ResultMetadataType.SUGGESTED_PRICE, price);
                    } else {
                        metadata = null;
                    }
                } else {
                    metadata = null;
                }
                ImagePoint[] points = new ImagePoint[2];
                // The first point is the middle of the start range and the second is where
                // decoding stopped.
                float center = (extensionStartRange[0] + extensionStartRange[1]) / 2.0F;
                float y = rowNumber;
                points[0] = new ImagePoint(center, y);
                points[1] = new ImagePoint(rowOffset, y);
                BarcodeFormat format = BarcodeFormat.UPC_EAN_EXTENSION;
                DecodeResult decodeResult = new DecodeResult(resultString, null, points, format);
                if (metadata != null) {
                    decodeResult.putAllMetadata(metadata);
                }
                return decodeResult;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * The result is cached in buffer and in the binarizer's matrix, so later calls return the same
     * BitGrid without recomputing it.
     */
    public BitGrid getBlackMatrix() throws NotFoundException {
        if (this.buffer == null) {
            ThresholdBinarizer reader = (ThresholdBinarizer) this.state;
            BitGrid matrix = (BitGrid) reader.matrix;
            if (matrix == null) {
                GrayscaleSource source = (GrayscaleSource) reader.source;
                int width = source.width;
                int height = source.height;

                // Below 40 pixels in either dimension one global threshold is used, from a
                // 32-bucket histogram (pixel >> 3) of the middle three fifths of the rows at 1/5
                // to 4/5 of the height.
                if (width < 40 || height < 40) {
                    BitGrid matrix2 = new BitGrid(width, height);
                    byte[] rowBuffer = (byte[]) reader.luminances;
                    // Grows the binarizer's row buffer when it is narrower than the image.
                    if (rowBuffer.length < width) {
                        reader.luminances = new byte[width];
                    }
                    int[] buckets = (int[]) reader.buckets;
                    for (int x = 0; x < 32; x++) {
                        buckets[x] = 0;
                    }
                    for (int y = 1; y < 5; y++) {
                        byte[] pixelRow = source.getRow(height * y / 5, (byte[]) reader.luminances);
                        int start = width * 4 / 5;
                        for (int x = width / 5; x < start; x++) {
                            int xStart = (pixelRow[x] & 0xFF) >> 3;
                            buckets[xStart]++;
                        }
                    }
                    int blackPoint = ThresholdBinarizer.estimateBlackPoint(buckets);
                    byte[] yUnsigned = source.getMatrix();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int xStart = 0; xStart < width; xStart++) {
                            if ((yUnsigned[offset + xStart] & 0xFF) < blackPoint) {
                                matrix2.set(xStart, y);
                            }
                        }
                    }
                    reader.matrix = matrix2;
                } else {
                    // Larger images get local thresholds: one black point per 8x8 block, then a
                    // mean over a 5x5 neighbourhood of blocks.
                    byte[] yUnsigned = source.getMatrix();
                    // Block counts round up: width 100 gives 12 full blocks plus 1, so 13.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // Clamping offsets to size - 8 makes the last partial block overlap its
                    // neighbour instead of reading past the image; for width 100 the 13th block
                    // starts at 92, not 96.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;

                    int[][] blackPoints = new int[subHeight][subWidth];
                    for (int yBlock = 0; yBlock < subHeight; yBlock++) {

                        int yOffset = yBlock << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }

                        for (int xBlock = 0; xBlock < subWidth; xBlock++) {
                            int xOffset = xBlock << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int sum = 0;
                            int min = 255;
                            int max = 0;
                            for (int yy = 0, offset = yOffset * width + xOffset; yy < 8; yy++, offset += width) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = yUnsigned[offset + xx] & 0xFF;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // Enough contrast: only the sum of the remaining rows is still needed
                                if (max - min > 24) {
                                    for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += yUnsigned[offset + xx] & 0xFF;
                                        }
                                    }
                                }
                            }
                            // Shifting right by 6 divides by the 64 pixels of the block.
                            int average = sum >> 6;
                            if (max - min <= 24) {
                                // Low-contrast block: derive the threshold from the minimum and the neighbouring blocks
                                average = min / 2;
                                if (yBlock > 0 && xBlock > 0) {
                                    int averageNeighborBlackPoint = (blackPoints[yBlock][xBlock - 1] * 2
                                            + blackPoints[yBlock - 1][xBlock] + blackPoints[yBlock - 1][xBlock - 1]) / 4;
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint;
                                    }
                                }
                            }
                            blackPoints[yBlock][xBlock] = average;
                        }
                    }

                    BitGrid matrix2 = new BitGrid(width, height);
                    for (int yBlock = 0; yBlock < subHeight; yBlock++) {

                        int yOffset = yBlock << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // top and left are clamped to [2, count - 3] so the 5x5 window stays
                        // inside blackPoints; sides of at least 40 pixels give at least five
                        // blocks each way.
                        int top = yBlock < 2 ? 2 : Math.min(yBlock, subHeight - 3);

                        for (int xBlock = 0; xBlock < subWidth; xBlock++) {

                            int xOffset = xBlock << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }

                            int left = xBlock < 2 ? 2 : Math.min(xBlock, subWidth - 3);
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = blackPoints[top + z];
                                sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1]
                                        + blackRow[left + 2];
                            }
                            // Pixels at or below the 25-block mean become set bits.
                            int average = sum / 25;
                            for (int y = 0, offset = yOffset * width + xOffset; y < 8; y++, offset += width) {
                                for (int x = 0; x < 8; x++) {
                                    if ((yUnsigned[offset + x] & 0xFF) <= average) {
                                        matrix2.set(xOffset + x, yOffset + y);
                                    }
                                }
                            }
                        }
                    }
                    reader.matrix = matrix2;
                }
                matrix = (BitGrid) reader.matrix;
            }
            this.buffer = matrix;
        }
        return (BitGrid) this.buffer;
    }

    /**
     * Thresholds one row using that row's own histogram. A wide enough row is cleared and reused,
     * and a narrower one is replaced, so callers must use the returned row.
     */
    public BitRow getBlackRow(int y, BitRow row) throws NotFoundException {
        ThresholdBinarizer reader = (ThresholdBinarizer) this.state;
        int[] buckets = (int[]) reader.buckets;
        GrayscaleSource source = (GrayscaleSource) reader.source;
        int width = source.width;
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int[] bits = row.bits;
            int bitsNum = bits.length;
            for (int x = 0; x < bitsNum; x++) {
                bits[x] = 0;
            }
        }
        if (((byte[]) reader.luminances).length < width) {
            reader.luminances = new byte[width];
        }

        for (int x = 0; x < 32; x++) {
            buckets[x] = 0;
        }

        byte[] pixelRow = source.getRow(y, (byte[]) reader.luminances);
        for (int x = 0; x < width; x++) {
            int xStart = (pixelRow[x] & 0xFF) >> 3;
            buckets[xStart]++;
        }
        int blackPoint = ThresholdBinarizer.estimateBlackPoint(buckets);
        // Rows narrower than 3 use a plain comparison. Wider rows use (4*center - left - right)/2,
        // so left 100, center 60, right 100 gives 20, which is set for any black point above 20.
        // On this path the first and last pixels are never set.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((pixelRow[x] & 0xFF) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            int left = pixelRow[0] & 0xFF;
            int center = pixelRow[1] & 0xFF;
            for (int x = 1; x < width - 1; x++) {
                int right = pixelRow[x + 1] & 0xFF;

                if (((center * 4) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    @Override
    public void setState(CallbackHolder callback) {
        // State cannot be assigned on this type.
        throw new IllegalStateException();
    }

    /**
     * The parcel holds the interface token, a callback stub that completes the TaskSource, the int
     * 1, the request's fields and the account name; it is sent as transaction code 4. Any
     * exception is rethrown as it is.
     */
    @Override
    public void accept(Object requestContext, Object callback) {
        try {
            RequestContext requestContext1 = (RequestContext) this.state;
            GetPhoneNumberHintIntentRequest request = ((GetPhoneNumberHintIntentRequest) this.buffer);
            ServiceClient serviceClient = (ServiceClient) requestContext;
            TaskSource taskCompletionSource = (TaskSource) callback;


            // Makes a null RequestContext fail before the parcel is built.
            requestContext1.getClass();

            PhoneNumberHintCallbackStub phoneNumberHintCallbackStub =
                    new PhoneNumberHintCallbackStub(taskCompletionSource);
            BinderHandle binder = (IdentityServiceProxy) serviceClient.getService();

            {

                String str = requestContext1.accountName;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(binder.descriptor);

                int parcelFlags = ParcelConstants.FLAGS;

                parcel.writeStrongBinder(phoneNumberHintCallbackStub);

                parcel.writeInt(1);

                request.writeToParcel(parcel, 0);

                parcel.writeString(str);

                binder.transact(parcel, 4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CallbackHolder getState() {
        return (CallbackHolder) this.state;
    }

    @Override
    public String toString() {
        // For kind 0 this prints the black matrix, or an empty string when binarization throws
        // NotFoundException.
        switch (kind) {
            case 0: {
                String result = "";
                try {
                    result = getBlackMatrix().toString();
                } catch (NotFoundException ignored) {
                }
                return result;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Completes the pending task with a null result; trySetResult does not throw if the task is
     * already complete.
     */
    @Override
    public void clear() {
        ((TaskSource) this.buffer).trySetResult(null);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
