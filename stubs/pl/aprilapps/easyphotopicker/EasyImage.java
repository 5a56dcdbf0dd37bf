// Stand-in for the EasyImage library, which no registry serves: only the members this program calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Opens the camera or the gallery for a picture and turns the answer into a file in the app's
 * cache, in the folder that {@link #configuration} names. The camera writes through the
 * FileProvider "{package}.easyphotopicker.fileprovider", which the manifest declares.
 */
public final class EasyImage {

    /** The request codes of the camera and the gallery screens. */
    public static final int REQ_TAKE_PICTURE = 9068;
    public static final int REQ_PICK_PICTURE_FROM_GALLERY = 4972;

    private static final String PREFS = "easyimage";
    private static final String KEY_FOLDER = "folder_name";
    private static final String KEY_PHOTO = "last_photo";
    private static final String KEY_TYPE = "type";

    public enum ImageSource {
        CAMERA, GALLERY
    }

    /** Told of the outcome of {@link #handleActivityResult}. */
    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(java.util.List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private EasyImage() {
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    public static void openCamera(Activity activity, int type) {
        try {
            File photo = newFile(activity, "jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", photo);
            prefs(activity).edit().putString(KEY_PHOTO, photo.getAbsolutePath()).putInt(KEY_TYPE, type).apply();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
        } catch (IOException e) {
            // Without a file to capture into, the camera is not opened.
            prefs(activity).edit().remove(KEY_PHOTO).apply();
        }
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data, Activity activity, Callbacks callbacks) {
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (requestCode == REQ_TAKE_PICTURE) {
            if (resultCode != Activity.RESULT_OK) {
                callbacks.onCanceled(ImageSource.CAMERA, type);
                return;
            }
            String path = prefs.getString(KEY_PHOTO, null);
            prefs.edit().remove(KEY_PHOTO).apply();
            File photo = path == null ? null : new File(path);
            if (photo == null || !photo.exists() || photo.length() == 0) {
                callbacks.onImagePickerError(new IOException("The camera wrote no photo"), ImageSource.CAMERA, type);
            } else {
                callbacks.onImagesPicked(Collections.singletonList(photo), ImageSource.CAMERA, type);
            }
        } else if (requestCode == REQ_PICK_PICTURE_FROM_GALLERY) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                callbacks.onCanceled(ImageSource.GALLERY, type);
                return;
            }
            try {
                File picked = newFile(activity, "jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(picked)) {
                    if (in == null) throw new IOException("Cannot read " + data.getData());
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                callbacks.onImagesPicked(Collections.singletonList(picked), ImageSource.GALLERY, type);
            } catch (IOException | SecurityException e) {
                callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
            }
        }
    }

    /** The photo file of a camera capture that was cancelled, if one is left, else null. */
    @Nullable
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO, null);
        if (path == null) return null;
        prefs(context).edit().remove(KEY_PHOTO).apply();
        File photo = new File(path);
        return photo.exists() ? photo : null;
    }

    private static File newFile(Context context, String extension) throws IOException {
        File folder = new File(context.getCacheDir(), prefs(context).getString(KEY_FOLDER, "EasyImage"));
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot make " + folder);
        return File.createTempFile("picture_", "." + extension, folder);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Settings kept for the next picks. */
    public static final class Configuration {
        private final Context context;

        Configuration(Context context) {
            this.context = context;
        }

        public Configuration setImagesFolderName(String folderName) {
            prefs(context).edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }
    }
}
