/*
 * Value type with no fields: every instance equals every other, hashes like false, and prints with
 * isLoading=false. The int constructor ignores its argument.
 */
package unnamed;

public final class ErrorUiState {

    public ErrorUiState() {
    }

    public ErrorUiState(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorUiState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ErrorUiState(isLoading=false)";
    }

}
