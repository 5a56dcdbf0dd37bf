/*
 * Holds the single Gson instance given at construction.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        this.gson = gson;
    }
}
