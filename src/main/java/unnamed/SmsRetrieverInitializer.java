/*
 * Sets up SMS retrieval through static shared state. initialize stores the listener, creates the
 * client on SmsApiHolder.API, installs the SMSBroadcastReceiver handlers and then starts the
 * retriever. startSmsRetriever depends on that client, so it does nothing until initialize has
 * run. Each later initialize replaces the client, listener and handlers.
 */
package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.sms.SMSBroadcastReceiver;

import com.google.android.gms.common.Feature;

public final class SmsRetrieverInitializer {
    public static final SmsRetrieverInitializer INSTANCE = new SmsRetrieverInitializer();
    public static FragmentPresenter client;
    public static SmsListener listener;

    public interface SmsListener {
        void onSmsReceived(String str);
    }

    public static void initialize(Context context, SmsListener smsListener) {
        listener = smsListener;
        ConnectionResultCallback api = SmsApiHolder.API;
        ScreenFlow.ScreenFlowBuilder settings = ScreenFlow.ScreenFlowBuilder.DEFAULT;
        ConnectionResultCallback.RouterListener.Empty options = ConnectionResultCallback.RouterListener.NONE;
        client = new FragmentPresenter(context, null, api, options, settings);
        SMSBroadcastReceiver.messageHandler = new ModuleInitializer2(23);
        SMSBroadcastReceiver.statusHandler = new LambdaDispatcher6(15, context);
        startSmsRetriever(context);
    }

    public static void startSmsRetriever(Context context) {
        ScreenFlow fragmentPresenter = client;
        Task2 task2Var;
        if (fragmentPresenter != null) {
            ApiCall.Builder builder = ApiCall.builder();
            builder.method = new SmsRetrieverStartCall();
            builder.features = new Feature[]{SmsFeatures.RETRIEVER};
            builder.featureVersion = 1567;
            // The request names SmsRetrieverStartCall with the RETRIEVER feature. The returned
            // task gets a FunctionAdapter listener only when a client existed to run it.
            task2Var = fragmentPresenter.execute(1, builder.build());
        } else {
            task2Var = null;
        }
        if (task2Var != null) {
            task2Var.addListener(new FunctionAdapter(19));
        }
    }
}
