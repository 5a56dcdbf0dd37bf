package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

/**
 * Builds an AddReviewMutation. The keyword is trimmed, and each image is re-encoded as JPEG at
 * quality 80, downsampled when a side exceeds 1080 px.
 */
public final class ImageCompressTask implements Callable {
    public final ProductReviewsDataSource dataSource;
    public final int page;
    public final int pageSize;
    public final String keyword;
    public final List<File> imageFiles;

    public ImageCompressTask(ProductReviewsDataSource dataSource, int page, int pageSize, String keyword, List<File> files) {
        this.dataSource = dataSource;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.imageFiles = files;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        // fails early when the data source has no mapper
        dataSource.mapper.getClass();
        String keywordText = this.keyword;
        ArrayList<MultipartPart> list = null;
        String trimmed;
        if (keywordText != null) {
            trimmed = StringsKt.trim((CharSequence) keywordText).toString();
        } else {
            trimmed = null;
        }
        // Only a null keyword becomes Absent. A blank keyword trims to "" and is sent as Present.
        OptionalInput keywordValue = trimmed == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(trimmed);
        List<File> files = this.imageFiles;
        // A null file list leaves images Absent, and an empty list is sent as Present with no
        // parts.
        if (files != null) {
            list = new ArrayList<>(Iterables.collectionSizeOrDefault(files, 10));
            for (File file : files) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                int inSampleSize = 1;
                options.inJustDecodeBounds = true;
                Bitmap bitmap;
                try {
                    // first pass only reads the image size
                    FileInputStream boundsStream = new FileInputStream(file);
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    } catch (Throwable e) {
                        NavigationHelper.closeFinally(boundsStream, e);
                        throw e;
                    }
                    boundsStream.close();
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    // inSampleSize doubles while both half-sides divided by it stay at least 1080,
                    // so the shorter side decides. For 4000×3000 the halves 2000×1500 give 2, then
                    // 1000 stops it. For 2000×1000 the half 500 keeps it at 1.
                    if (outHeight > 1080 || outWidth > 1080) {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        while (halfHeight / inSampleSize >= 1080 && halfWidth / inSampleSize >= 1080) {
                            inSampleSize *= 2;
                        }
                    }
                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                    } catch (Throwable e) {
                        NavigationHelper.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (Exception e) {
                    bitmap = null;
                }
                if (bitmap == null) {
                    // If the file cannot be opened here, FileNotFoundException leaves call().
                    bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                }
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                byte[] byteArray = outputStream.toByteArray();
                MultipartPart.Builder builder = new MultipartPart.Builder();
                String name = file.getName();
                // content may be set only once per builder; otherwise illegalState is raised and
                // call returns null.
                if (builder.content == null) {
                    ByteContent content = builder.content = new ByteContent(4, byteArray);
                    long length = byteArray.length;
                    // The length is the compressed JPEG size, and the name is the original file
                    // name, extension unchanged.
                    list.add(new MultipartPart(content, "image/jpeg", length, name));
                    continue;
                }
                StateErrors.illegalState("content() can only be called once");
                return null;
            }
        }
        OptionalInput imagesValue = list == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(list);
        ReviewSaveInputV2 input = new ReviewSaveInputV2(page, keywordValue, pageSize, imagesValue);
        return new AddReviewMutation(input);
    }
}
