/*
 * Renders a card number as a barcode Bitmap with ZXing, either as ITF or as EAN-13. Each method
 * encodes the string into a BitMatrix at the requested size, converts it with BarcodeEncoder, and
 * returns null when encoding fails.
 */
package app.metro.digital.leto.metro_android.helpers;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class GenerateBarCodeHelper {

    /**
     * Any Exception from encoding or rendering is printed and swallowed, so callers must handle a
     * null Bitmap for content the ITF writer rejects.
     */
    public static Bitmap generateBarCode(String card, int barCodeWidth, int barCodeHeight) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        BitMatrix bitMatrix = null;
        try {
            //generate barcode
            bitMatrix = multiFormatWriter.encode(card, BarcodeFormat.ITF, barCodeWidth, barCodeHeight);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * WriterException and IllegalArgumentException are caught, so an invalid card returns null;
     * other runtime exceptions from the encoder propagate to the caller instead of producing null.
     */
    public static Bitmap generateBarCodeEAN_13(String card, int barCodeWidth, int barCodeHeight) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        BitMatrix bitMatrix = null;
        try {
            //generate barcode
            bitMatrix = multiFormatWriter.encode(card, BarcodeFormat.EAN_13, barCodeWidth, barCodeHeight);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
