/*
 * Connects a MainActivity to image selection, either from the camera into an external cache file
 * or from the system media picker limited to images. copyToCache copies picked content into the
 * app cache, and showPickedImages posts a file list as a fragment result. All launchers are
 * registered in the constructor, so an instance must be built before the activity is started. When
 * camera permission, or storage permission below API 33, is missing, the code requests it with
 * code 9068 or 4972 and returns without launching.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import www.metro.com.R;

public final class ImagePickerScreen {

    public final MainActivity activity;

    public final FragmentResultRegistry<Integer> pickedCount;
    public final ActivityResultLauncher<SettingsHolder> pickerLauncher;
    public final ActivityResultLauncher<Uri> cameraLauncher;

    public ImagePickerScreen(MainActivity activity) {
        super();
        this.activity = activity;
        // The registry is created with the picker's result key and an
        // ImagePickerScreen$imageLimit$1 built from 6 and this screen.
        pickedCount = ResultLauncherKt.create(
                activity,
                PickerConstants.INSTANCE.resultKey,
                null,
                new ImagePickerScreen$imageLimit$1(6, this),
                30
        );
        // Media picker results go to UriResultHandler and camera results go to UriResultCallback,
        // and each holds this screen.
        pickerLauncher = activity.registerForActivityResult(
                new PickVisualMediaContract(),
                new UriResultHandler(this)
        );
        cameraLauncher = activity.registerForActivityResult(
                new DocumentContract(),
                new UriResultCallback(this)
        );
    }

    /**
     * Serializes a copy of the files as an ArrayList and sets it under the ImagePickerResult key
     * on the fragment manager. Any failure is swallowed, so the caller is not told when nothing is
     * posted.
     */
    public final void showPickedImages(List<? extends File> files) {
        try {
            activity.getSupportFragmentManager().g0(
                    ImagePickerResult.KEY.serializer.serialize(new ArrayList<File>(files)),
                    ImagePickerResult.KEY.key
            );
        } catch (Throwable ignored) {
        }
    }

    public final void launchCamera() {
        try {
            // Without CAMERA permission it only requests it, with the same request in both
            // rationale branches, and the camera opens only on a later call that finds the
            // permission granted.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 9068);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 9068);
                }
            } else {
                // The empty, uniquely named .jpg is created up front so FileProvider can issue a
                // content URI for an existing file, and that URI is what the camera launcher
                // receives.
                File photoFolderFile = new File(
                        activity.getExternalCacheDir(),
                        UUID.randomUUID().toString() + ".jpg"
                );
                photoFolderFile.createNewFile();
                Uri uri = FileProvider.getUriForFile(
                        activity,
                        "www.metro.com.file_provider",
                        photoFolderFile
                );
                cameraLauncher.launch(uri);
            }
        } catch (Throwable t) {
            // Checked exceptions such as those from file creation are rethrown as they are,
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public final void requestStoragePermission() {
        // From API 33 on, the gallery opens with no storage check. Below that, a missing
        // WRITE_EXTERNAL_STORAGE grant is requested with code 4972, and the picker does not open
        // on this call.
        if (Build.VERSION.SDK_INT >= 33) {
            launchGalleryPicker();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4972);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4972);
            }
        } else {
            launchGalleryPicker();
        }
    }

    public final void launchGalleryPicker() {
        // ImagePickerCache is cleared before every picker launch.
        ImagePickerCache.clear();

        PickVisualMediaContract.MediaType.ImageOnly mode = PickVisualMediaContract.MediaType.ImageOnly.INSTANCE;
        SettingsHolder settingsHolder = new SettingsHolder();
        settingsHolder.mode = PickVisualMediaContract.DefaultTab.DEFAULT;
        // Fails fast with NullPointerException if the media type is null, before it is stored as
        // the picker's setting.
        mode.getClass();
        settingsHolder.store = mode;
        pickerLauncher.launch(settingsHolder);
    }

    /**
     * Copies the content at uri into a new cache file named by a random UUID plus the extension
     * for its MIME type. An unknown type leaves the name ending in a bare dot. If no stream opens,
     * the returned file stays empty. If the copy fails partway, the error toast is shown, the file
     * is deleted and null is returned.
     */
    public final File copyToCache(Uri uri, MainActivity activity) {
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            // The extension comes from the resolver's MIME type through MimeTypeMap; for example,
            // image/png gives png, so the file is named <uuid>.png.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    activity.getContentResolver().getType(uri)
            );
            if (ext == null) {
                ext = "";
            }
            File photoFolderFile = new File(
                    this.activity.getCacheDir(),
                    UUID.randomUUID().toString() + "." + ext
            );
            photoFolderFile.createNewFile();
            if (inputStream != null) {
                OutputStream out = new FileOutputStream(photoFolderFile);
                byte[] buffer = new byte[1024];
                try {
                    while (true) {
                        int read = inputStream.read(buffer);
                        // A read of 0 or -1 ends the copy, which moves at most 1024 bytes per
                        // pass.
                        if (read <= 0) {
                            break;
                        }
                        out.write(buffer, 0, read);
                    }
                } catch (Throwable t) {
                    try {
                        MainActivity mainActivity = this.activity;
                        // The duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.unknown_error), 1).show();
                    } catch (Throwable e) {
                        // If showing the toast itself throws, both streams are closed and that
                        // error is rethrown, and the file is not deleted.
                        out.close();
                        inputStream.close();
                        throw e;
                    }
                    out.close();
                    inputStream.close();
                    photoFolderFile.delete();
                    return null;
                }
                // After a full copy, both streams are closed before the file is returned.
                out.close();
                inputStream.close();
            }
            return photoFolderFile;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so throw sneakyThrow(t) needs no
        // throws clause. The method never returns normally.
        throw (T) thrown;
    }

    /**
     * The key under which showPickedImages posts the file list; its string is image_picker_result.
     */
    public static final class ImagePickerResult extends FragmentResults.ResultKey<ArrayList<File>> {
        public static final ImagePickerResult KEY = new ImagePickerResult("image_picker_result");

        public ImagePickerResult(String key) {
            super(key);
        }
    }
}
