/*
 * Client type for the activity recognition API; the constructor hands all five arguments unchanged
 * to ScreenFlow.
 */
package unnamed;

import android.content.Context;

public final class ActivityRecognitionClient extends ScreenFlow implements ActivityRecognitionApi {
    public static final ConnectionResultCallback API;

    static {
        // The client key is created once, in the class initializer, so every use of API shares
        // this same key.
        ConnectionResultCallback.ClientKey clientKey = new ConnectionResultCallback.ClientKey<>();
        API = new ConnectionResultCallback<>("ActivityRecognition.API", new ClientBuilder2(), clientKey);
    }

    public ActivityRecognitionClient(Context context, androidx.fragment.app.c fragmentActivity, ConnectionResultCallback activityActivity, ConnectionResultCallback.RouterListener options, ScreenFlow.ScreenFlowBuilder settings) {
        super(context, fragmentActivity, activityActivity, options, settings);
    }
}
