package unnamed;

/**
 * Event carrying an int article. Equality and hash depend only on that number, and the text form
 * is "ScreenShow(article=<n>)".
 */
public final class ScreenShowArticle implements ImageEvent {
    public final int article;

    public ScreenShowArticle(int article) {
        this.article = article;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenShowArticle)) {
            return false;
        } else {
            ScreenShowArticle event = (ScreenShowArticle) other;
            // Two events with the same article number are equal, regardless of which instance is
            // used.
            return this.article == event.article;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.article);
    }

    @Override
    public final String toString() {
        return "ScreenShow(article=" + this.article + ')';
    }
}
