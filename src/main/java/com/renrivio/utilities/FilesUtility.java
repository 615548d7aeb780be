package com.renrivio.utilities;

import androidx.exifinterface.media.ExifInterface;

import com.renrivio.application.RenriVioApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the photo flows
 */
public class FilesUtility {

    /**
     * The rotation in degrees recorded in the image's EXIF data
     */
    public static int getImageRotation(String pFilePath) throws IOException {
        // A missing orientation tag defaults to normal and gives 0. Mirrored and transposed
        // orientations also give 0.
        switch (new ExifInterface(pFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * A new file for a camera capture, in the cache folder the file provider shares
     */
    public static File getOutputMediaFile() {
        File folder = new File(RenriVioApplication.mCurrentInstance.getCacheDir(), "camera");
        // The result is not checked; mkdirs also returns false when the folder already exists.
        folder.mkdirs();
        // The name changes once a second, so two calls within one second return the same file.
        // Locale.US keeps ASCII digits on every device.
        return new File(folder, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
    }
}
