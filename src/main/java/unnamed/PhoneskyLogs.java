/*
 * Holds one shared TaggedLogger, created with a fixed tag, for static use.
 */
package unnamed;

public final class PhoneskyLogs {
	
	public static final TaggedLogger logger = new TaggedLogger("PhoneskyVerificationUtils");
}
