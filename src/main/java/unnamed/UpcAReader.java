/*
 * Reads UPC-A barcodes by running an EAN-13 reader and converting what it finds. The full-image,
 * row and middle-to-result decode paths each delegate to the wrapped reader and pass the result
 * through toUpcA. That method accepts only text starting with '0', drops that digit, and rebuilds
 * the result as UPC-A, keeping its third component and metadata. The middle-digit step is
 * delegated without conversion.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public final class UpcAReader extends nab {
	public final hz2 ean13Reader = new hz2();

	@Override
	public final uc9 a(ll0 image, Map<DecodeHintType, ?> hints)
			throws NotFoundException, FormatException {
		return toUpcA(ean13Reader.a(image, hints));
	}

	@Override
	public final uc9 b(int rowNumber,
						   tl0 row,
						   Map<DecodeHintType,?> hints)
			throws NotFoundException, FormatException, ChecksumException {
		return toUpcA(ean13Reader.b(rowNumber, row, hints));
	}

	@Override
	public final int k(tl0 row, int[] startRange, StringBuilder resultString) throws NotFoundException {
		return ean13Reader.k(row, startRange, resultString);
	}

	@Override
	public final uc9 l(int rowNumber,
						   tl0 row,
						   int[] startRange,
						   Map<DecodeHintType,?> hints)
			throws NotFoundException, FormatException, ChecksumException {
		return toUpcA(ean13Reader.l(rowNumber, row, startRange, hints));
	}

	@Override
	public final BarcodeFormat o() {
		return BarcodeFormat.UPC_A;
	}

	// An EAN-13 result with a leading '0' is a UPC-A code; the leading digit is dropped.
	public static uc9 toUpcA(uc9 result) throws FormatException {
		String ean13Text = result.a;
		// For example, 0012345678905 becomes 012345678905, while 4006381333931 is rejected with a
		// format error.
		if (ean13Text.charAt(0) != '0') {
			throw FormatException.a();
		}

		uc9 upcaResult =
				new uc9(ean13Text.substring(1), null, result.c, BarcodeFormat.UPC_A);

		Map<ResultMetadataType,Object> resultMetadata = result.e;
		if (resultMetadata != null) {
			upcaResult.a(resultMetadata);
		}
		return upcaResult;
	}

}
