/*
 * Event value carrying a search query. Equality and hash use only the query, so a null query makes
 * equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class OpenSearchRequested implements CategoryRecommendationsState {
    public final String query;

    public OpenSearchRequested(String str) {
        this.query = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenSearchRequested) && this.query.equals(((OpenSearchRequested) obj).query);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return "OnOpenSearchRequested(query=" + this.query + ')';
    }
}
