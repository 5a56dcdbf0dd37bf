/*
 * Declares the only command this flow issues, GetToken, which carries no data and is shared
 * through its single INSTANCE.
 */
package app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea;

public interface ForBusinessCommand {
    public static final class GetToken implements ForBusinessCommand {
        public static final GetToken INSTANCE = new GetToken();
    }

}
