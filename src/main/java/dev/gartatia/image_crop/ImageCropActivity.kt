/*
 * Crops one image and hands the result's file path back to the calling activity. onCreate loads
 * the image named by an "image_uri" string extra or, failing that, by an ImageCropInput parcel
 * under "input", which can also lock a square frame and pick the crop shape. Choosing the iv_ok
 * menu item starts an asynchronous crop into a new file. The result arrives in
 * onCropImageComplete, whose listener is attached only between onStart and onStop. That callback
 * copies the output into the cache directory and finishes with RESULT_OK and an "image_path"
 * extra, or with NO_VALUE when the crop fails or no path results.
 */
package dev.gartatia.image_crop

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ImageCropBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalviro.jjm.nhm.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ImageCropActivity : AppCompatActivity(),
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {
    private lateinit var binding: ImageCropBinding
    /**
     * Set once in onCreate and written out again by onSaveInstanceState.
     */
    private lateinit var imageUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.image_crop_activity)
        binding.lifecycleOwner = this

        // A plain "image_uri" extra wins, and when it is present the ImageCropInput options are
        // never read or applied.
        var imageUriPath = intent?.extras?.getString("image_uri")
        if (imageUriPath == null) {
            val cropInput = intent?.extras?.getParcelable<ImageCropInput>("input")
            imageUriPath = cropInput?.inputFile?.toString()
            binding.cropImageView.apply {
                // Locking forces a fixed 1:1 frame; otherwise the view keeps its default aspect
                // handling.
                if (cropInput?.lockAspectRation == true) {
                    apply {
                        setAspectRatio(1, 1)
                        setFixedAspectRatio(true)
                    }
                }
                cropShape = cropInput?.cropShape
            }
        }
        imageUri = Uri.parse(imageUriPath)
        binding.cropImageView.setImageUriAsync(imageUri)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.iv_ok) {
            // The folder is wiped and recreated on every confirm, so only the newest crop output
            // is kept there.
            val outputDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped")
            if (outputDir.exists()) {
                outputDir.deleteRecursively()
            }
            outputDir.mkdirs()

            // Named by the current time in milliseconds, which keeps names distinct between taps.
            val outputFile = File(outputDir, "${Date().time}.jpg")
            outputFile.createNewFile()

            // getUriForFile throws if no FileProvider with this authority covers the folder. The
            // crop result is delivered later to onCropImageComplete, and only if the listener is
            // still attached.
            binding.cropImageView.croppedImageAsync(
                customOutputUri = FileProvider.getUriForFile(this, "$packageName.cropper.fileprovider", outputFile)
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_crop, menu)
        return true
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tmp_uri", imageUri.toString())
    }


    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop means a crop that finishes while the activity is
        // stopped reaches no callback.
        binding.cropImageView.setOnSetImageUriCompleteListener(this)
        binding.cropImageView.setOnCropImageCompleteListener(this)
    }


    override fun onStop() {
        super.onStop()
        binding.cropImageView.setOnSetImageUriCompleteListener(null)
        binding.cropImageView.setOnCropImageCompleteListener(null)
    }


    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {}


    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {


        if (result.error == null) {
            var imgPath: String? = null

            // Get the uri of the image
            val uri = result.uriContent
            if (uri != null) {
                imgPath = if (uri.path?.startsWith("file://") == true) {
                    uri.path
                } else {
                    // For content URIs the extension comes from the resolver's MIME type, for
                    // example image/jpeg gives "jpg"; if none is found it falls back to an empty
                    // string.
                    val extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
                    } else {
                        uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
                    } ?: ""

                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

                    // Copy the cropped image into a file in the cache directory
                    val outputFile = File(cacheDir, "temp_file_$timeStamp.$extension")
                    outputFile.createNewFile()

                    try {
                        FileOutputStream(outputFile).use { outputStream ->
                            contentResolver.openInputStream(uri)?.use { inputStream ->
                                val buf = ByteArray(8192)
                                var len: Int
                                // read returns -1 at end of stream, which ends the loop; each pass
                                // copies up to 8192 bytes.
                                while (inputStream.read(buf).also { len = it } > 0) {
                                    outputStream.write(buf, 0, len)
                                }
                            }
                            outputStream.flush()
                        }
                        outputFile.path
                    } catch (e: Exception) {
                        // A failed copy is logged and the partial cache file is removed; no path is returned.
                        e.printStackTrace()
                        outputFile.delete()
                        null
                    }
                }

            }
            lifecycleScope.launch(Dispatchers.Main) {
                // A null path, from a missing URI or a failed copy, yields NO_VALUE while still
                // attaching the extra with a null value.
                setResult(if (imgPath != null) RESULT_OK else NO_VALUE, Intent().putExtra("image_path", imgPath))
                finish()
            }
        } else {
            // When the crop reports an error, the activity finishes with no result data.
            setResult(NO_VALUE)
            finish()
        }
    }


    companion object {
        /**
         * Zero, the same value as Activity.RESULT_CANCELED.
         */
        const val NO_VALUE = 0
    }
}
