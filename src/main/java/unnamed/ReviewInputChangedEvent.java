/*
 * Event carrying the current review input text, compared by that text alone.
 */
package unnamed;

public final class ReviewInputChangedEvent implements ImageEvent {
    public final String input;

    public ReviewInputChangedEvent(String input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash both use input, so it must be non-null; a null input makes equals
        // against another instance and hashCode throw NullPointerException.
        if (this == other) {
            return true;
        }
        return (other instanceof ReviewInputChangedEvent) && this.input.equals(((ReviewInputChangedEvent) other).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "ReviewInputChanged(input=" + this.input + ')';
    }
}
