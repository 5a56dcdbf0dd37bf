/*
 * Holds the B2bTokenApi given at construction as a final public field, and rejects null through
 * Objects.requireNonNull.
 */
package unnamed;

import app.metro.digital.leto.metro_android.b2b.data.api.B2bTokenApi;

import java.util.Objects;

public final class B2bTokenDataSource
{
    public final B2bTokenApi api;
    public B2bTokenDataSource(final B2bTokenApi api) { this.api = (B2bTokenApi) Objects.requireNonNull(api); }
}
