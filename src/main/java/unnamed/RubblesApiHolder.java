/*
 * Holds one RubblesApi in a final field set at construction.
 */
package unnamed;

import app.metro.digital.leto.metro_android.integrations.rubbles.data.api.RubblesApi;

public final class RubblesApiHolder {

    public final RubblesApi api;

    public RubblesApiHolder(RubblesApi api) {
        this.api = api;
    }
}
