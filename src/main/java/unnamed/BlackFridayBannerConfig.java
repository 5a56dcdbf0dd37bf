/*
 * Immutable value holding the settings for a Black Friday banner: a date string plus flags for
 * showing the banner, showing a subscribe button and whether the user is subscribed.
 * withShowSubscribeButton produces a changed copy, and equals, hashCode and toString all cover the
 * same four fields.
 */
package unnamed;

public final class BlackFridayBannerConfig {

    public final String blackFridayDate;
    public final boolean isUserSubscribed;
    public final boolean showBanner;
    public final boolean showSubscribeButton;

    /**
     * The parameter order differs from the field order: date first, then showSubscribeButton,
     * isUserSubscribed and showBanner, so positional calls must follow this order.
     */
    public BlackFridayBannerConfig(String blackFridayDate, boolean showSubscribeButton, boolean isUserSubscribed, boolean showBanner) {
        this.showSubscribeButton = showSubscribeButton;
        this.isUserSubscribed = isUserSubscribed;
        this.blackFridayDate = blackFridayDate;
        this.showBanner = showBanner;
    }

    /**
     * Returns a new config that keeps the instance's date, subscription flag and banner flag and
     * replaces only showSubscribeButton; the instance passed in is left unchanged.
     */
    public static BlackFridayBannerConfig withShowSubscribeButton(BlackFridayBannerConfig instance, boolean value) {
        boolean isUserSubscribed = instance.isUserSubscribed;
        String blackFridayDate = instance.blackFridayDate;
        boolean showBanner = instance.showBanner;

        return new BlackFridayBannerConfig(blackFridayDate, value, isUserSubscribed, showBanner);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlackFridayBannerConfig) {
                BlackFridayBannerConfig that = (BlackFridayBannerConfig) other;
                if (this.showSubscribeButton == that.showSubscribeButton) {
                    if (this.isUserSubscribed == that.isUserSubscribed) {
                        // The date is compared with equals, so a config with a null date throws
                        // NullPointerException here when the two boolean flags match, and always
                        // in hashCode.
                        return this.blackFridayDate.equals(that.blackFridayDate) &&
                                this.showBanner == that.showBanner;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the 31 multiplier in the order showSubscribeButton,
        // isUserSubscribed, date, showBanner, so configs that are equal get equal hashes.
        int result = Boolean.hashCode(this.showSubscribeButton);
        result = (31 * result) + Boolean.hashCode(this.isUserSubscribed);
        result = (31 * result) + this.blackFridayDate.hashCode();
        return (31 * result) + Boolean.hashCode(this.showBanner);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BlackFridayBannerConfig(showSubscribeButton=");
        builder.append(this.showSubscribeButton);
        builder.append(", isUserSubscribed=");
        builder.append(this.isUserSubscribed);
        builder.append(", blackFridayDate=");
        builder.append(this.blackFridayDate);
        builder.append(", showBanner=");
        builder.append(this.showBanner);
        builder.append(')');

        return builder.toString();
    }
}
