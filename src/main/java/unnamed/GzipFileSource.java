/*
 * Data source backed by a local file. openStream opens the file only when it exists and is a
 * regular file. createPayload reads the whole stream, gzip-compresses it in memory and pairs the
 * bytes with fileName. Both methods return null instead of throwing when the file is absent or
 * reading fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipFileSource implements DataSource2 {
   public final String fileName;
   public final String playKey;
   public final File file;

   public GzipFileSource(String fileName, String playKey, File file) {
      this.fileName = fileName;
      this.playKey = playKey;
      this.file = file;
   }

   @Override
   public final InputStream openStream() {
      File file = this.file;
      // isFile excludes directories; if the file still cannot be opened, for example because it is
      // unreadable, the result is also null.
      if (file.exists() && file.isFile()) {
         try {
            return new FileInputStream(file);
         } catch (FileNotFoundException e) {
            return null;
         }
      }
      return null;
   }

   @Override
   public final CachedPayload createPayload() {
      byte[] buffer = new byte[8192];
      byte[] bytes;
      // try-with-resources accepts a null input and skips closing it, so a missing file reaches
      // the null check below instead of failing here.
      try (InputStream input = openStream();
           ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
           GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
         if (input == null) {
            bytes = null;
         } else {
            int read;
            while ((read = input.read(buffer)) > 0) {
               gzipStream.write(buffer, 0, read);
            }
            // finish writes the gzip trailer into outputStream; without it, toByteArray would
            // return incomplete compressed data.
            gzipStream.finish();
            bytes = outputStream.toByteArray();
         }
      } catch (IOException e) {
         // Any read, compression or close failure yields no payload.
         bytes = null;
      }
      // An empty file still yields a payload, holding a valid gzip stream of zero bytes; only a
      // missing file or an IOException yields null.
      return bytes != null ? new CachedPayload(fileName, bytes) : null;
   }

   @Override
   public final String getPlayKey() {
      return playKey;
   }
}
