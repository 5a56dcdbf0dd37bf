/*
 * Lets the user take a photo or choose one from the gallery through EasyImage and delivers the
 * resulting files to an ImagePickerCallback. pickImageFromCameraOrGallery stores the callback and
 * opens a two-item dialog; each choice checks its permission and either opens EasyImage or
 * requests the permission. The host activity must forward onRequestPermissionsResult, which reruns
 * the check after a grant, and onActivityResult, which hands matching results to EasyImage and
 * then to the callback. The callback field is shared across these steps, so a new pick replaces
 * it.
 */
package app.metro.digital.leto.metro_android.helpers.imagepicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.metro.digital.leto.metro_android.R;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class ImagePickerHelper {

    private final FragmentActivity activity;
    /**
     * Set by pickImageFromCameraOrGallery; sendResult and onImagePickerError call it, so a pick
     * must start before results arrive.
     */
    private ImagePickerCallback ip;

    private static final String IMAGE_DIRECTORY = "metro";

    public static final int REQUEST_CAMERA = 9068;
    public static final int REQUEST_GALLERY = 4972;

    public static final int REQUEST_CAMERA_FOR_BARCODE = 9050;

    /**
     * Passed to EasyImage as the type value its callbacks report back; this class does not branch
     * on them.
     */
    private static final int CAMERA_TYPE = 11;
    private static final int GALLERY_TYPE = 22;

    /**
     * Rejects any activity that does not implement ImagePickerActivityInterface with
     * IllegalArgumentException.
     */
    public ImagePickerHelper(FragmentActivity activity) {
        if (!(activity instanceof ImagePickerActivityInterface)) {
            throw new IllegalArgumentException("activity should implement ImagePickerActivityInterface");
        }
        this.activity = activity;
    }

    /**
     * An exception thrown inside onSuccess is routed to onFailure on the same callback instead of
     * reaching EasyImage.
     */
    private void sendResult(List<File> result) {
        try {
            ip.onSuccess(result);
        } catch (Throwable e) {
            ip.onFailure(e);
        }
    }

    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(activity);
        pictureDialog.setTitle(activity.getString(R.string.pick_map_app));
        String[] pictureDialogItems = {
                activity.getString(R.string.image_picker_manager_camera),
                activity.getString(R.string.image_picker_manager_gallery)
        };
        pictureDialog.setItems(pictureDialogItems,
                (dialog, which) -> {
                    // Index 0 is the camera item and 1 the gallery item, matching the array order
                    // above.
                    switch (which) {
                        case 0:
                            checkPermission();
                            break;
                        case 1:
                            checkGalleryPermission();
                            break;
                        default:
                            dialog.dismiss();
                    }
                });
        pictureDialog.show();
    }

    private void checkPermission() {
        // When the permission is missing, the camera opens only later, from
        // onRequestPermissionsResult after a grant.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        } else {
            EasyImage.openCamera(activity, CAMERA_TYPE);
        }
    }


    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private void checkGalleryPermission() {
        // The gallery path is gated on WRITE_EXTERNAL_STORAGE and reports under REQUEST_GALLERY.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestGalleryPermissions();
        } else {
            EasyImage.openGallery(activity, GALLERY_TYPE);
        }
    }

    private void requestGalleryPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_GALLERY);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_GALLERY);
        }
    }

    /**
     * Sets the folder name EasyImage uses for its images to "metro".
     */
    public void initEasyImage() {
        EasyImage.configuration(activity)
                .setImagesFolderName(IMAGE_DIRECTORY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes equal to REQUEST_CAMERA or 4972, the REQUEST_GALLERY value, are
        // handed to EasyImage; other results are ignored.
        if (requestCode == REQUEST_CAMERA || requestCode == 4972) {
            EasyImage.handleActivityResult(requestCode, resultCode, data, activity, new DefaultCallback() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    // Errors are logged and passed to the callback.
                    e.printStackTrace();
                    ip.onFailure(e);
                }

                @Override
                public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                    sendResult(imageFiles);
                }

                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    // A cancelled camera capture can leave a file behind, so it is deleted;
                    // cancellation is not reported to the callback.
                    if (source == EasyImage.ImageSource.CAMERA) {
                        File photoFile = EasyImage.lastlyTakenButCanceledPhoto(activity);
                        if (photoFile != null) {
                            photoFile.delete();
                        }
                    }
                }
            });
        }
    }

    public void pickImageFromCameraOrGallery(final ImagePickerCallback ip) {
        this.ip = ip;
        showPictureDialog();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults array, as from an interrupted request, counts as denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission();
            } else {
                showMessage();
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGalleryPermission();
            } else {
                showMessage();
            }
        }

    }

    private void showMessage() {
        Toast.makeText(activity, activity.getString(R.string.permissions_not_granted), Toast.LENGTH_LONG).show();

    }
}
