// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// There is no geodata here: a suggest request is answered, on the main thread as the SDK does, with
// a response that holds no items.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;

import java.util.ArrayList;
import java.util.List;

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

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> listener.onResponse(new SuggestResponse(new ArrayList<>())));
    }
}
