/*
 * Runs as a Callable that turns review inputs into the mutation returned by call. Each image is
 * decoded in two passes: one pass reads the bounds and a second decodes with a power-of-two sample
 * size. A failed or null sampled decode falls back to a plain full decode, and a file that still
 * yields no bitmap is skipped. Uploads keep the file list order and take each file's name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.apollographql.apollo.api.DefaultUpload;
import com.apollographql.apollo.api.Upload;

import kotlin.text.StringsKt;

/**
 * Builds an AddReviewMutation. The review text is trimmed, and each image is re-encoded as JPEG at
 * quality 80, downsampled when a side exceeds 1080 px.
 */
public final class ImageCompressTask implements Callable {
    public final ProductReviewsDataSource dataSource;
    /**
     * The article and rating are passed to the mutation unchanged.
     */
    public final int article;
    public final int rating;
    public final String review;
    public final List<File> imageFiles;

    public ImageCompressTask(ProductReviewsDataSource dataSource, int article, int rating, String review, List<File> files) {
        this.dataSource = dataSource;
        this.article = article;
        this.rating = rating;
        this.review = review;
        this.imageFiles = files;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        // fails early when the data source has no mapper
        dataSource.mapper.getClass();
        String keywordText = this.review;
        ArrayList<Upload> list = null;
        String trimmed;
        if (keywordText != null) {
            trimmed = StringsKt.trim((CharSequence) keywordText).toString();
        } else {
            trimmed = null;
        }
        // Only a null text is left out. A blank text trims to "" and is sent.
        List<File> files = this.imageFiles;
        // A null file list leaves images out, and an empty list is sent with no parts.
        if (files != null) {
            // The capacity is the file count, but the list can end up shorter because undecodable
            // files are skipped.
            list = new ArrayList<>(files.size());
            for (File file : files) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The sample size stays 1 when neither side exceeds 1080 px.
                int inSampleSize = 1;
                options.inJustDecodeBounds = true;
                Bitmap bitmap;
                try {
                    // first pass only reads the image size
                    try (FileInputStream boundsStream = new FileInputStream(file)) {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    }
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    if (outHeight > 1080 || outWidth > 1080) {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // Example: 4000x3000 gives halves of 2000 and 1500, so a sample size of 2
                        // passes the check and 4 fails (1000 < 1080), and the decode is about
                        // 2000x1500. Both halves must reach 1080, so 5000x1200 (halves 2500 and
                        // 600) stays at sample size 1.
                        while (halfHeight / inSampleSize >= 1080 && halfWidth / inSampleSize >= 1080) {
                            inSampleSize *= 2;
                        }
                    }
                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;
                    try (FileInputStream stream = new FileInputStream(file)) {
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                    }
                } catch (Exception e) {
                    bitmap = null;
                }
                if (bitmap == null) {
                    // The fallback decodes at full size without options. A missing file here
                    // throws FileNotFoundException out of call, which ends the whole task rather
                    // than skipping the file.
                    FileInputStream fallbackStream = new FileInputStream(file);
                    try {
                        bitmap = BitmapFactory.decodeStream(fallbackStream);
                    } finally {
                        try {
                            fallbackStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                if (bitmap == null) {
                    // A file that decodes to nothing produces no upload.
                    continue;
                }
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                byte[] byteArray = outputStream.toByteArray();
                String name = file.getName();
                // The content length is the size of the compressed JPEG bytes, not of the source
                // file.
                long length = byteArray.length;
                list.add(new DefaultUpload.Builder().content(byteArray).contentType("image/jpeg").contentLength(length).fileName(name).build());
            }
        }
        // The image list is null only when the file list was null.
        return new AddReviewMutation(this.article, this.rating, trimmed, list);
    }
}
