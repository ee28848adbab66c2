package helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap steps of the developer screen's image processing: decode a file, scale it down, save it
 * as JPEG.
 */
public final class ResultUtils {
    /**
     * Longest side, in pixels, that processBitmap leaves an image at.
     */
    public static final int MAX_SIDE = 1280;

    private ResultUtils() {
    }

    /**
     * The file's bitmap, or null when it cannot be decoded.
     */
    public static Bitmap decodeBitmap(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * The bitmap scaled down so that its longest side is MAX_SIDE, or null when it already fits.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return null;
        }
        float scale = (float) MAX_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Writes the bitmap to file as a JPEG of quality 90; returns the file, or null when writing
     * failed.
     */
    public static File saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
