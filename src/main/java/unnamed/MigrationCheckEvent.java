/*
 * Analytics event named check_migration_android with a single parameter, is_successful, that
 * carries the boolean given at construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MigrationCheckEvent extends ECommerceEventSource.ParametrizedEvent {

    public final boolean isSuccessful;

    public MigrationCheckEvent(boolean isSuccessful) {
        super("check_migration_android");
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("is_successful", Boolean.valueOf(this.isSuccessful)));
    }

}
