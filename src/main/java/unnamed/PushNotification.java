/*
 * Immutable value holding the fields of one push notification; equals, hashCode and toString each
 * cover all seven fields.
 */
package unnamed;

public final class PushNotification {

    public final String title;

    public final String message;

    public final String screen;

    public final String externalUrl;

    public final String image;

    public final String screenPath;

    public final boolean fasol;

    public PushNotification(String title, String message, String screen, String externalUrl, String image, String screenPath, boolean fasol) {
        this.title = title;
        this.message = message;
        this.screen = screen;
        this.externalUrl = externalUrl;
        this.image = image;
        this.screenPath = screenPath;
        this.fasol = fasol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushNotification)) {
            return false;
        }
        PushNotification pushNotification = (PushNotification) obj;
        return this.title.equals(pushNotification.title) && this.message.equals(pushNotification.message) && this.screen.equals(pushNotification.screen) && this.externalUrl.equals(pushNotification.externalUrl) && this.image.equals(pushNotification.image) && this.screenPath.equals(pushNotification.screenPath) && this.fasol == pushNotification.fasol;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fasol) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.title.hashCode() * 31, 31, this.message), 31, this.screen), 31, this.externalUrl), 31, this.image), 31, this.screenPath);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PushNotification(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", externalUrl=");
        sb.append(this.externalUrl);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", screenPath=");
        sb.append(this.screenPath);
        sb.append(", fasol=");
        return ToStringHelper.finish(sb, this.fasol, ')');
    }
}
