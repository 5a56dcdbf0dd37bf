/*
 * Decodes an Aztec symbol from an image's black matrix and packages the outcome as a BarcodeResult
 * with metadata. One detector is run first with detect(false). Only if that yields no decoded
 * result is it run again with detect(true). The points and shift that are kept come from the
 * attempt that succeeded. Detected points then go to an optional callback hint before the result
 * and its metadata are built.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class AztecReader implements BarcodeReader {
    @Override
    public final void reset() {
    }

    @Override
    public final BarcodeResult decode(ExtensionBarcodeReader image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        DecodingResult decoderResult = null;
        FloatPoint[] points = null;
        // Added to the decoder's corrected-error count when the metadata is built, so it must come
        // from the same detection attempt as the decoded data.
        int shift = 0;
        QrCodeDetector detector = new QrCodeDetector(image.getBlackMatrix());
        try {
            DetectionResult detectorResult = detector.detect(false);
            points = detectorResult.points;
            shift = detectorResult.shift;
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        // When the first attempt threw, decoderResult is still null and the second attempt runs; a
        // successful first attempt skips it.
        if (decoderResult == null) {
            try {
                DetectionResult mirroredResult = detector.detect(true);
                points = mirroredResult.points;
                shift = mirroredResult.shift;
                decoderResult = new Decoder().decode(mirroredResult);
            } catch (NotFoundException | FormatException e) {
                // The failure of the first attempt takes precedence.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (hints != null) {
            // The callback gets every detected point, in array order, only when a hints map is
            // given and it holds a callback.
            ResultCallback callback = (ResultCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                int length = points.length;
                for (int i = 0; i < length; i++) {
                    callback.onResult(points[i]);
                }
            }
        }
        System.currentTimeMillis();
        BarcodeResult result = new BarcodeResult(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.AZTEC, 0);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // For example, 3 corrected errors with a detection shift of 2 are reported as 5.
        int errorsCorrected = decoderResult.errorsCorrected.intValue() + shift;
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(errorsCorrected));
        // The identifier is "]z" plus the decoder's modifier, so a modifier of 0 gives "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.symbologyModifier);
        return result;
    }
}
