package unnamed;

/**
 * Provides an interface and implementations for matching a String based on
 * some criterion.
 *
 */
public interface StringMatcher {

	/**
	 * Interface fields are implicitly public static final, so every implementation shares this one
	 * instance.
	 */
	public ImageMimeTypeChecker defaultMatcher = new ImageMimeTypeChecker();

	/**
	 * Determines if this class's criterion is met by a string and returns true
	 * or false accordingly.
	 *
	 * @param aString
	 *            The string to compare against this object's criterion.
	 *
	 * @return True if the string matches the criterion.
	 */
	public boolean matches(String aString);

}
