/*
 * Builds a text payload from the stored heartbeat records while holding the heartbeatInfo monitor.
 * It reads the records and passes a task to the storage's store. It writes each record's agent and
 * dates into JSON with version 2. It then gzips the UTF-8 JSON through a Base64 stream and returns
 * the result as a string.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    public final com.google.firebase.heartbeatinfo.a heartbeatInfo;

    public HeartbeatPayloadCallable(com.google.firebase.heartbeatinfo.a heartbeatInfo) {
        this.heartbeatInfo = heartbeatInfo;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, JSONException {
        com.google.firebase.heartbeatinfo.a heartbeatInfo = this.heartbeatInfo;
        synchronized (heartbeatInfo) {
            HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatInfo.a.get();
            // The records are fetched before the task is handed to store.run; this list is what
            // gets encoded.
            ArrayList list = heartbeatStorage.getRecords();
            synchronized (heartbeatStorage) {
                // Runs under the storage's own lock, nested inside heartbeatInfo's lock.
                heartbeatStorage.store.run(new IndexedTask(14, heartbeatStorage));
            }

            JSONArray heartbeatsJson = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                HeartbeatRecord hr = (HeartbeatRecord) list.get(i);
                JSONObject heartbeatJson = new JSONObject();
                heartbeatJson.put("agent", hr.getAgent());
                heartbeatJson.put("dates", new JSONArray(hr.getDates()));
                heartbeatsJson.put(heartbeatJson);
            }

            JSONObject json = new JSONObject();
            json.put("heartbeats", heartbeatsJson);
            json.put("version", "2");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Gzip writes into the Base64 stream, which writes into output, so gzip must be closed
            // before the Base64 stream.
            Base64OutputStream base64Stream = new Base64OutputStream(output, 11);

            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
                Throwable primaryError = null;

                try {
                    gzipStream.write(json.toString().getBytes("UTF-8"));
                } catch (Throwable writeError) {
                    primaryError = writeError;
                    throw writeError;
                } finally {
                    // On a failed write, a close failure is added as suppressed, so the write
                    // error is the one that propagates.
                    if (primaryError != null) {
                        try {
                            gzipStream.close();
                        } catch (Throwable closeError) {
                            primaryError.addSuppressed(closeError);
                        }
                    } else {
                        // Closing gzip finishes the compressed data and also closes the Base64
                        // stream beneath it.
                        gzipStream.close();
                    }

                }
            } catch (Throwable error) {
                // Any failure closes the Base64 stream and rethrows the first error, with close
                // failures suppressed.
                try {
                    base64Stream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }

                throw error;
            }

            base64Stream.close();
            // Read as UTF-8 only after both streams are closed, when output holds the whole
            // encoding.
            return output.toString("UTF-8");
        }
    }
}
