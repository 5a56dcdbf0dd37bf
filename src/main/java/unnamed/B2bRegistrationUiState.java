/*
 * Immutable UI state holding one loading flag and compared and hashed by that flag alone. The
 * no-argument constructor starts with isLoading false.
 */
package unnamed;

public final class B2bRegistrationUiState {
    public final boolean isLoading;

    public B2bRegistrationUiState() {
        this(false);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two distinct objects are equal exactly when both are B2bRegistrationUiState with the
        // same isLoading. Null or another type gives false.
        if (this != obj) {
            return (obj instanceof B2bRegistrationUiState) && this.isLoading == ((B2bRegistrationUiState) obj).isLoading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("B2bRegistrationUiState(isLoading="), this.isLoading, ')');
    }

    public B2bRegistrationUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
