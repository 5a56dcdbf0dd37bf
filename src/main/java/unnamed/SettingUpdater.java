/*
 * When invoked, writes a fixed key and ProductUi value through settings.setter, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingUpdater implements Function1 {
    public final SettingsStore2 settings;
    public final String key;
    public final ProductUi value;

    public SettingUpdater(SettingsStore2 settingsStore, String str, ProductUi productUi) {
        this.settings = settingsStore;
        this.key = str;
        this.value = productUi;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ProductUi) obj).getClass();
        // The argument is only null-checked; the stored value, not the argument, is what gets
        // written.
        this.settings.setter.invoke(this.key, this.value);
        return Unit.INSTANCE;
    }
}
