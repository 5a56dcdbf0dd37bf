// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// The SDK asks Yandex's suggest server; this stand-in asks the backend stand-in's suggest service
// (geo-api.example/mapkit/suggest, which the hosts file points at this machine) on a thread of its
// own, and answers on the main thread as the SDK does. A newer request replaces an older one.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SuggestSession {
    /** Hears the answer of a suggest request, as a whole response or as its list of items. */
    public interface SuggestListener {
        default void onResponse(SuggestResponse response) {
            onResponse(response.getItems());
        }

        default void onResponse(List<SuggestItem> items) {
        }

        void onError(Error error);
    }

    static final String SERVER = "https://geo-api.example/mapkit/suggest";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicInteger requests = new AtomicInteger();

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        int request = requests.incrementAndGet();
        handler.removeCallbacksAndMessages(null);
        new Thread(() -> {
            Runnable answer;
            try {
                String url = SERVER + "?text=" + URLEncoder.encode(text, "UTF-8") + "&types=" + options.getSuggestTypes()
                        + "&bbox=" + window.getSouthWest().getLongitude() + "," + window.getSouthWest().getLatitude()
                        + "~" + window.getNorthEast().getLongitude() + "," + window.getNorthEast().getLatitude();
                String body;
                try (InputStream in = new URL(url).openStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONArray results = new JSONObject(body).getJSONArray("results");
                List<SuggestItem> items = new ArrayList<>();
                for (int i = 0; i < results.length(); i++) {
                    JSONObject r = results.getJSONObject(i);
                    String subtitle = r.optString("subtitle", null);
                    items.add(new SuggestItem(new SpannableString(r.getString("title")),
                            subtitle == null ? null : new SpannableString(subtitle),
                            r.optString("displayText", null), r.getString("searchText")));
                }
                answer = () -> listener.onResponse(new SuggestResponse(items));
            } catch (Exception e) {
                answer = () -> listener.onError(new Error() {});
            }
            Runnable deliver = answer;
            handler.post(() -> {
                if (request == requests.get()) deliver.run();
            });
        }, "mapkit-suggest").start();
    }
}
