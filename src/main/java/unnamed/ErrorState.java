package unnamed;

/** Error state carrying a message and a code. */
public final class ErrorState extends UiState.Base {
    public final String message;
    public final int code;

    /**
     * Both values are stored as given; message may be null.
     */
    public ErrorState(String str, int i) {
        this.message = str;
        this.code = i;
    }
}
