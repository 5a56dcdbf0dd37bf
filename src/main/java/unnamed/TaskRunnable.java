/*
 * Runnable whose kind selects one of four deferred actions on its first and second objects:
 * forwarding an audio sink error to a listener, turning a barcode scan into an activity result,
 * calling F on a coroutine object with Unit, or passing both objects to T9.a. Both objects must
 * match the types that the chosen branch casts to.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.media3.exoplayer.audio.AudioSink;

import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.b$a;

import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.T9;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import kotlin.Unit;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    androidx.media3.exoplayer.audio.a audioEvent = (androidx.media3.exoplayer.audio.a) this.first;
                    AudioSink.a sinkError = (AudioSink.a) this.second;
                    androidx.media3.exoplayer.e.b listener = audioEvent.b;
                    int sdkInt = PlatformInfo.sdkInt;
                    // The sink error is handed to i on the q field of the listener's enclosing
                    // instance.
                    listener.this$0.q.i(sinkError);
                    return;
                }
            case 1:
                {
                    b$a aVar = (b$a) this.first;
                    EntityDrawer entityDrawer = (EntityDrawer) this.second;
                    ScanResult barcodeResult = entityDrawer.offset;
                    com.journeyapps.barcodescanner.b bVar = aVar.this$0;
                    CaptureActivity activity = bVar.a;
                    boolean z = bVar.d;
                    String str = null;
                    // The frame image is saved only when the scanner's d flag is set; otherwise no
                    // image path goes into the result.
                    if (z) {
                        FrameData frame = entityDrawer.frame;
                        RawImage rawImage = frame.image;
                        int rotationUsedForBitmap = frame.rotation;
                        Rect rect = new Rect(0, 0, rawImage.width, rawImage.height);
                        // The frame bytes are read as YUV in the frame's format, compressed to
                        // JPEG at quality 90 over the full frame, and then decoded back into a
                        // Bitmap.
                        YuvImage yuvImage = new YuvImage((byte[]) rawImage.data, frame.imageFormat, rawImage.width,
                                rawImage.height, null);
                        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                        yuvImage.compressToJpeg(rect, 90, jpegStream);
                        byte[] jpegBytes = jpegStream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves each dimension, so a 1280x720 frame decodes to
                        // 640x360.
                        options.inSampleSize = 2;
                        Bitmap bitmapBuffer = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                        // Rotate by the frame's rotation in degrees only when it is nonzero, so an
                        // upright frame keeps its decoded bitmap.
                        if (rotationUsedForBitmap != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate((float) rotationUsedForBitmap);
                            bitmapBuffer = Bitmap.createBitmap(bitmapBuffer, 0, 0, bitmapBuffer.getWidth(), bitmapBuffer.getHeight(), matrix, false);
                        }
                        try {
                            // The bitmap is written as a JPEG at quality 100 to a temp file in the
                            // activity's cache directory; on IOException only a warning is logged,
                            // and the path stays null.
                            File createTempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                            bitmapBuffer.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.close();
                            str = createTempFile.getAbsolutePath();
                        } catch (IOException e) {
                            Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                        }
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", barcodeResult.text);
                    intent.putExtra("SCAN_RESULT_FORMAT", barcodeResult.barcodeFormat.toString());
                    byte[] bArr = barcodeResult.rawBytes;
                    // Raw bytes are attached only when present and non-empty.
                    if (bArr != null && bArr.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", bArr);
                    }
                    // Each metadata extra is optional and is added only when its key has a value.
                    Map map = barcodeResult.resultMetadata;
                    if (map != null) {
                        if (map.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                        }
                        Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
                        if (number != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                        }
                        String str2 = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                        if (str2 != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str2);
                        }
                        Iterable iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
                        if (iterable != null) {
                            // Segments are numbered from 0 in iteration order, giving
                            // SCAN_RESULT_BYTE_SEGMENTS_0, _1 and so on.
                            int index = 0;
                            for (byte[] bArr2 : (Iterable<byte[]>) iterable) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("SCAN_RESULT_BYTE_SEGMENTS_");
                                sb.append(index);
                                intent.putExtra(sb.toString(), bArr2);
                                index++;
                            }
                        }
                    }
                    if (str != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", str);
                    }
                    // -1 is Activity.RESULT_OK; the result is set before a is called on the owning
                    // object.
                    activity.setResult(-1, intent);
                    bVar.a();
                    return;
                }
            case 2:
                ((kotlinx.coroutines.c) this.first).F((TaskDispatcher) this.second, Unit.INSTANCE);
                return;
            default:
                T9.a((T9) this.first, (Dg) this.second);
                return;
        }
    }
}
