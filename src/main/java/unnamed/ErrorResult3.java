/*
 * Failed result that keeps its Throwable next to Result2's HTTP code.
 */
package unnamed;

public final class ErrorResult3<T> extends Result2<T> {

    public final Throwable error;

    public ErrorResult3(int httpCode, Throwable error) {
        super(httpCode);
        this.error = error;
    }
}
