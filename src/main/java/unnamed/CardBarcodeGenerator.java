/*
 * Turns a card number into an ITF barcode bitmap when called. The number is encoded with zero
 * margin into a bit matrix, and each module is copied into an ARGB pixel array. The bitmap is then
 * cropped sideways to the matrix's enclosing rectangle. An empty or odd-length number, or any
 * encoding failure, gives null instead of a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CardBarcodeGenerator implements Callable {
   public final CardQrCommand.GenerateBarcode cardQr;

   public CardBarcodeGenerator(CardQrCommand.GenerateBarcode cardQr) {
      this.cardQr = cardQr;
   }

   @Override
   public final Object call() {
      CardQR card = this.cardQr.getCard();
      // Throws a NullPointerException when the command holds no card.
      card.getClass();
      String cardNumber = card.getCardNumber();
      // ITF encodes digit pairs, so only non-empty even-length numbers can be rendered
      if (cardNumber.length() > 0 && cardNumber.length() % 2 == 0) {
         MultiFormatWriter writer = new MultiFormatWriter();

         try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, Integer.valueOf(0));
            // No size is asked for, so the code comes at its own width, one pixel high.
            BitMatrix matrix = writer.encode(cardNumber, BarcodeFormat.ITF, 0, 0, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; ++y) {
               int offset = y * width;

               for (int x = 0; x < width; ++x) {
                  // Set modules become opaque black (-16777216 is 0xFF000000) and unset ones
                  // become opaque white (-1 is 0xFFFFFFFF).
                  pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
               }
            }

            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            int[] rect = matrix.getEnclosingRectangle();
            if (rect != null) {
               // Only the width is cropped: rect[0] is the left edge and rect[2] the width, and
               // the full bitmap height is kept.
               return Bitmap.createBitmap(bmp, rect[0], 0, rect[2], bmp.getHeight());
            }
            return bmp;
         } catch (Exception e) {
            // Any exception from the writer, such as a non-digit character that ITF rejects, is
            // printed and becomes a null result.
            e.printStackTrace();
            return null;
         }
      } else {
         return null;
      }
   }
}
