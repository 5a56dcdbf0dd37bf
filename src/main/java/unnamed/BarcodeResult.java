/*
 * Holds one decoded barcode: its text, raw bytes, located points and format, plus a metadata map
 * that stays null until something is first written to it. putMetadata creates an EnumMap on
 * demand, and addAllMetadata merges in a whole map. toString yields only the text.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encapsulates the result of decoding a barcode within an image.
 *
 */
public final class BarcodeResult {

  public final String text;
  public final byte[] rawBytes;
  public FloatPoint[] resultPoints;
  public final BarcodeFormat barcodeFormat;
  public Map<ResultMetadataType,Object> resultMetadata;

  public BarcodeResult(String text,
                          byte[] rawBytes,
                          FloatPoint[] resultPoints,
                          BarcodeFormat format) {
    this(text, rawBytes, resultPoints, format, 0);
  }

  public BarcodeResult(String text,
                          byte[] rawBytes,
                          FloatPoint[] resultPoints,
                          BarcodeFormat format,
                          int timestamp) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.resultPoints = resultPoints;
    this.barcodeFormat = format;
    this.resultMetadata = null;
  }

  public void putMetadata(ResultMetadataType type, Object value) {
    // The map is created lazily, so a result that never receives metadata keeps resultMetadata
    // null.
    if (resultMetadata == null) {
      resultMetadata = new EnumMap<>(ResultMetadataType.class);
    }
    resultMetadata.put(type, value);
  }

  public void addAllMetadata(Map<ResultMetadataType,Object> metadata) {
    if (metadata != null) {
      if (resultMetadata == null) {
        // When no metadata exists yet, the passed map itself becomes the store, so later
        // putMetadata calls write into that same map object.
        resultMetadata = metadata;
      } else {
        resultMetadata.putAll(metadata);
      }
    }
  }

  @Override
  public String toString() {
    return text;
  }

}
