/*
 * A BaseFailure carrying a message and an optional int code. The hasCode field tells callers
 * whether code is meaningful, since the two-argument constructor leaves code at 0.
 */
package unnamed;

public final class CodedException extends BaseFailure {
    public final boolean hasCode;
    public final int code;
    public final String message;

    public CodedException(int errorCode, int code, String message) {
        super(errorCode);
        hasCode = true;
        this.code = code;
        this.message = message;
    }

    public CodedException(int errorCode, String message) {
        super(errorCode);
        this.message = message;
        hasCode = false;
        code = 0;
    }
}
