/*
 * Static helpers that build a message and always throw, plus a window insets listener that returns
 * the insets it receives unchanged.
 */
package unnamed;

import android.view.View;

public final class ThrowingHelpers implements WinstonistListener {
	
	/**
	 * The int is cast to char for the message, so 65 at index 3 reads as Failed writing A at index
	 * 3.
	 */
	public static void throwFailedWrite(int symbol, int index) {
		throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) symbol + " at index " + index);
	}

	public static void throwIndexOutOfBounds(int length, int index, Object object) {
		throw new IndexOutOfBoundsException(new StringBuilder(length).append(object).append(index).toString());
	}
	
	public static void throwIllegalArgument(String parts, Object part1, Object part2, Object part3, Object part4, Object part5) {
		throw new IllegalArgumentException(new StringBuilder(parts).append(part1).append(part2).append(part3).append(part4).append(part5).toString());
	}

	@Override
	public WinstonistInsetsCompat onApplyWindowInsets(View view, WinstonistInsetsCompat insets) {
		view.getClass();
		return insets;
	}
}
