/*
 * Helpers for font data on disk: memory-mapping the content behind a URI read-only, creating a
 * uniquely named temporary file in the cache directory, and copying a stream into a file. The map
 * and copy helpers report an IOException by returning null or false instead of throwing it. The
 * manual try and catch blocks in the mapping method close the stream and the descriptor in reverse
 * order of opening, the way try-with-resources would.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // A null descriptor from the resolver means there is nothing to map, so the method
            // returns null without touching a stream.
            ParcelFileDescriptor fileDescriptor = resolver.openFileDescriptor(uri, "r", null);
            if (fileDescriptor == null) {
                return null;
            }

            MappedByteBuffer mappedByteBuffer;
            try {
                FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = inputStream.getChannel();
                    // Maps the whole file, from offset 0 to its current size; a mapping stays
                    // valid after its channel is closed, so closing the stream and descriptor
                    // below does not invalidate the returned buffer.
                    mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                }
                catch (Throwable mappedByteBufferThrowable) {
                    try {
                        inputStream.close();
                    }
                    catch (Throwable throwable2) {
                        mappedByteBufferThrowable.addSuppressed(throwable2);
                    }
                    throw mappedByteBufferThrowable;
                }
                inputStream.close();
            }
            catch (Throwable inputStreamThrowable) {
                try {
                    fileDescriptor.close();
                }
                catch (Throwable closeFailedThrowable) {
                    inputStreamThrowable.addSuppressed(closeFailedThrowable);
                }
                throw inputStreamThrowable;
            }
            fileDescriptor.close();
            return mappedByteBuffer;
        }
        catch (IOException ioException) {
            return null;
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // Putting the process and thread ids in the prefix keeps concurrent callers from using the
        // same names; for example, pid 1234 and tid 5678 give .font1234-5678-0, then
        // .font1234-5678-1, and so on.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Check the cache directory.
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                boolean isNewFile = file.createNewFile();
                if (isNewFile) {
                    return file;
                }
            }
            catch (IOException e) { /* eat exception */ }
        }
        return null;
    }

    public static boolean copyToFile(File file, InputStream is) {
        // Disk writes are allowed on this thread for the copy, and the previous policy is restored
        // in finally whether the copy succeeds or fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fout = null;
        try {
            // Passing false truncates any existing content instead of appending to it.
            fout = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int l;
            // Copies in 1024-byte chunks until read returns -1; the input stream is never closed
            // here, so the caller still owns it.
            while ((l = is.read(buffer)) != -1) {
                fout.write(buffer, 0, l);
            }
            return true;
        }
        catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        }
        finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) { /* ignore */ }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
