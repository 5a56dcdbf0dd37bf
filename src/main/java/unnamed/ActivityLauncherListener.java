/*
 * Single-method callback interface; implementations receive one value through launch.
 */
package unnamed;

public interface ActivityLauncherListener {
    void launch(ru.rustore.sdk.activitylauncher.a result);
}
