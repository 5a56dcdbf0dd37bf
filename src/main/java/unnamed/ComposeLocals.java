/*
 * Defines a composition-local key with a LocalDefault(4) default and reads it from a Composer as
 * AppDimens.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeLocals {
    public static final MutableStateFactory COMPOSE_LOCAL = new MutableStateFactory<>(new LocalDefault(4));

    public static final AppDimens currentLocal(Composer composer) {
        return (AppDimens)composer.L(COMPOSE_LOCAL);
    }
}
