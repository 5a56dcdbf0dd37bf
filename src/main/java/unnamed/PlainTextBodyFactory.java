/*
 * Holds an API client and a session store, and turns strings into OkHttp request bodies typed
 * text/plain.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PlainTextBodyFactory {
    public final ApiClient client;
    public final DeliveryRepository2 sessionStore;

    /**
     * All three arguments are null-checked, but only the client and the session store are kept.
     */
    public PlainTextBodyFactory(ApiClient client, UserRepository userRepository, DeliveryRepository2 sessionStore) {
        client.getClass();
        userRepository.getClass();
        sessionStore.getClass();
        this.client = client;
        this.sessionStore = sessionStore;
    }

    public static RequestBody toTextBody(String text) {
        return RequestBody.Companion.create(text, MediaType.Companion.get("text/plain"));
    }
}
