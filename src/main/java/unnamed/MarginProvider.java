/*
 * Picks a primary and a secondary color value from a StockColorSet using two flags. When the first
 * flag is false, both providers return disabledPrimary and baseSecondary whatever the second flag
 * is. The two providers differ only in which values they return when the first flag is true.
 */
package unnamed;

public interface MarginProvider {

    public final class PrimaryMarginProvider implements MarginProvider {
        public final StockColorSet config;

        public PrimaryMarginProvider(StockColorSet stockColorSet) {
            this.config = stockColorSet;
        }

        @Override // unnamed.MarginProvider
        public final long getPrimary(boolean z, boolean z2) {
            if (!z) {
                return this.config.disabledPrimary;
            }
            if (z2) {
                return this.config.highlightedPrimary;
            }
            return this.config.enabledPrimary;
        }

        @Override // unnamed.MarginProvider
        public final long getSecondary(boolean z, boolean z2) {
            if (!z) {
                return this.config.baseSecondary;
            }
            if (z2) {
                return this.config.highlightedSecondary;
            }
            return this.config.baseSecondary;
        }
    }

    public final class SecondaryMarginProvider implements MarginProvider {
        public final StockColorSet config;

        public SecondaryMarginProvider(StockColorSet stockColorSet) {
            this.config = stockColorSet;
        }

        @Override // unnamed.MarginProvider
        public final long getPrimary(boolean z, boolean z2) {
            if (!z) {
                return this.config.disabledPrimary;
            }
            if (z2) {
                return this.config.enabledPrimary;
            }
            return this.config.enabledPrimary;
        }

        @Override // unnamed.MarginProvider
        public final long getSecondary(boolean z, boolean z2) {
            if (!z) {
                return this.config.baseSecondary;
            }
            if (z2) {
                return this.config.alternateHighlightedSecondary;
            }
            return this.config.baseSecondary;
        }
    }

    long getPrimary(boolean z, boolean z2);

    long getSecondary(boolean z, boolean z2);
}
