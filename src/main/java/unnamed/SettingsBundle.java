/*
 * Abstract model of a settings entry made of three parts, a flag, a header and a metrics block.
 * Each part is an abstract nested class of read-only getters that subclasses fill in.
 */
package unnamed;

public abstract class SettingsBundle {
    public abstract SettingsFlag getFlag();

    public abstract SettingsHeader getHeader();

    public abstract SettingsMetrics getMetrics();

    public static abstract class SettingsFlag {
        public abstract String getKey();

        public abstract String getValue();

        public abstract boolean isEnabled();
    }

    public static abstract class SettingsHeader {
        public abstract int getCount();

        public abstract String getLabel();

        public abstract HeaderState getState();

        public abstract String getSubtitle();

        public abstract String getTitle();

        public abstract String getUrl();
    }

    /**
     * Metrics carry a start and an end time as long values, a width and height, a visibility flag
     * and a priority, alongside text fields.
     */
    public static abstract class SettingsMetrics {
        public abstract long getEndTime();

        public abstract String getDescription();

        public abstract int getHeight();

        public abstract long getStartTime();

        public abstract String getSubtitle();

        public abstract String getTitle();

        public abstract int getWidth();

        public abstract boolean isVisible();

        public abstract int getPriority();
    }
}
