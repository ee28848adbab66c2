package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.canhub.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dev.gartatia.image_crop.ImageCropInput;
import tech.jalviro.jjm.nhm.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The utility activities: image crop (J28), coming soon (J29) and the developer screen that picks,
 * crops, processes and previews an image (J31). Bitmaps are real (native graphics), so the sizes
 * checked are the ones the code produced.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilityScreensTest {
    private static final String IMAGE_CROP_ACTIVITY = "dev.gartatia.image_crop.ImageCropActivity";
    private static final String COMING_SOON_ACTIVITY =
            "dev.gartatia.common.common_presentation.activity.coming_soon.ComingSoonActivity";
    private static final String MAIN_ACTIVITY = "tech.jalviro.jjm.nhm.MainActivity";

    /**
     * Robolectric has no OpenGL, whose native EGL the cropper asks once for the largest texture
     * size: it is given the size the cropper itself falls back to when EGL fails. FileProvider
     * keeps its roots per authority for the process, while each test gets new app folders: drop
     * them, as a new process would have none.
     */
    @Before
    public void freshProcess() throws Exception {
        Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 2048);
        Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void cropWithLockedAspectReturnsASquareImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = writeImage(context, "wide.jpg", 600, 400);
        Intent intent = new Intent().setClassName(context, IMAGE_CROP_ACTIVITY)
                .putExtra("input", new ImageCropInput(Uri.fromFile(source), CropImageView.CropShape.RECTANGLE, true));

        Intent result = crop(intent);

        String path = result.getStringExtra("image_path");
        assertNotNull(path);
        BitmapFactory.Options size = imageSize(new File(path));
        assertEquals("a 1:1 crop", size.outWidth, size.outHeight);
        assertTrue("cropped inside the 600x400 image: " + size.outWidth, size.outWidth > 0 && size.outWidth <= 400);
    }

    @Test
    public void comingSoonButtonClosesTheScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = AppUnderTest.launch(new Intent().setClassName(context, COMING_SOON_ACTIVITY));
        assertTrue(AppUnderTest.visibleTexts(screen).toString(), AppUnderTest.visibleTexts(screen).contains("Coming soon"));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.goBackButton).performClick();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedImageIsCroppedProcessedAndPreviewed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = writeImage(context, "picked.jpg", 2400, 1600);
        Activity main = AppUnderTest.launch(new Intent().setClassName(context, MAIN_ACTIVITY));

        // Pick: the app asks for any image, the picker answers with the test's file.
        main.findViewById(R.id.pickImageButton).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Crop: the picked image goes to ImageCropActivity, whose result comes back to the screen.
        Intent cropRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(IMAGE_CROP_ACTIVITY, cropRequest.getComponent().getClassName());
        Intent cropped = crop(cropRequest);
        shadowOf(main).receiveResult(cropRequest, Activity.RESULT_OK, cropped);
        ImageView preview = main.findViewById(R.id.previewImage);
        waitFor(() -> preview.getDrawable() != null, "the cropped image is previewed");
        Drawable croppedPreview = preview.getDrawable();

        // Process: decoded, scaled down to 1280 px on its longest side, saved and previewed.
        main.findViewById(R.id.processImageButton).performClick();
        File processed = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "processed");
        waitFor(() -> preview.getDrawable() != null && preview.getDrawable() != croppedPreview, "the processed image is previewed");
        File[] saved = processed.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        BitmapFactory.Options size = imageSize(saved[0]);
        assertEquals(1280, Math.max(size.outWidth, size.outHeight));
        Drawable shown = preview.getDrawable();
        assertNotSame(croppedPreview, shown);
        Bitmap shownBitmap = ((BitmapDrawable) shown.getCurrent()).getBitmap();
        assertEquals("the preview shows the saved image's proportions",
                (double) size.outWidth / size.outHeight, (double) shownBitmap.getWidth() / shownBitmap.getHeight(), 0.02);
    }

    /**
     * Runs ImageCropActivity with the intent: waits until the image is loaded, presses the menu's
     * OK and returns the result it finishes with (RESULT_OK is checked).
     */
    private static Intent crop(Intent intent) throws Exception {
        Activity cropActivity = AppUnderTest.launch(intent);
        CropImageView view = cropActivity.findViewById(R.id.cropImageView);
        waitFor(() -> view.getWholeImageRect() != null, "the image to crop is loaded");
        assertTrue(shadowOf(cropActivity).clickMenuItem(R.id.iv_ok));
        waitFor(cropActivity::isFinishing, "the crop activity finishes");
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        Intent result = shadowOf(cropActivity).getResultIntent();
        assertTrue(new File(result.getStringExtra("image_path")).isFile());
        return result;
    }

    /** A JPEG of the given size: a red field with a blue square, written to the cache folder. */
    private static File writeImage(Context context, String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawRect(width / 4f, height / 4f, width / 2f, height / 2f, paint);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static BitmapFactory.Options imageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options;
    }

    /** Runs the main looper (work on other threads posts back to it) until done; fails after 20 s. */
    private static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting until " + what);
    }
}
