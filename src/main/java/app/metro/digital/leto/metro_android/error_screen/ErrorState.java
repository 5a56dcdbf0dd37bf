package app.metro.digital.leto.metro_android.error_screen;

/**
 * The error screen's state: it holds nothing, so all instances are equal and share one hash code.
 * The int constructor ignores its argument.
 */
public final class ErrorState {
    public ErrorState() {}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ErrorState(isLoading=false)";
    }

    public ErrorState(int flags) {}
}
