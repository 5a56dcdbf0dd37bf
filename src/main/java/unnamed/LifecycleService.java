package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Client connection lifecycle. dump writes the client's state to the given writer.
 */
public interface LifecycleService {
    com.google.android.gms.common.api.internal.a submit(com.google.android.gms.common.api.internal.a apiCall);

    void connect();
    void disconnect();

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    void start();

    boolean isConnected();
    boolean handleRequest(RequestCallback callback);
}
