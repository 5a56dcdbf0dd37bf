/*
 * Marker type for actions on a card; its RemoveCard variant carries a card id, and its equality
 * and hash depend on that id alone.
 */
package unnamed;

public interface CardAction {

    public static final class RemoveCard implements CardAction {

        public final String cardId;

        public RemoveCard(String cardId) {
            this.cardId = cardId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A null cardId makes this and hashCode throw.
            return (other instanceof RemoveCard) && this.cardId.equals(((RemoveCard) other).cardId);
        }

        @Override
        public int hashCode() {
            return this.cardId.hashCode();
        }

        @Override
        public String toString() {
            return "RemoveCard(cardId=" + this.cardId + ')';
        }
    }
}
