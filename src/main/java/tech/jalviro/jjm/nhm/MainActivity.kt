package tech.jalviro.jjm.nhm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.main.MainActivityClickListener
import app.main.MainActivityUriCallback
import bindings.ActivityMainBinding
import dev.gartatia.image_crop.ImageCropActivity
import java.io.File

/**
 * Developer screen: picks an image, crops it (ImageCropActivity), then processes it (decode, scale
 * down, save) and previews the result; a third button logs the two selectors' values.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    /** Path of the current (cropped) image; empty until one was picked. */
    @JvmField
    var filePath: String = ""

    /** The last processed and saved image. */
    @JvmField
    var result: File? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        MainActivityUriCallback(this, 0) as ActivityResultCallback<Uri?>
    )

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val imageUriLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        CropImage(),
        MainActivityUriCallback(this, 1) as ActivityResultCallback<Uri?>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.firstSelector.minValue = 0
        binding.firstSelector.maxValue = SELECTOR_MAX
        binding.secondSelector.minValue = 0
        binding.secondSelector.maxValue = SELECTOR_MAX
        binding.pickImageButton.setOnClickListener(MainActivityClickListener(this, 0))
        binding.processImageButton.setOnClickListener(MainActivityClickListener(this, 1))
        binding.logValuesButton.setOnClickListener(MainActivityClickListener(this, 2))
    }

    /**
     * Crops the given image in ImageCropActivity; the result is the cropped file as a file Uri, or
     * null when cropping was cancelled.
     */
    private class CropImage : ActivityResultContract<Uri, Uri?>() {
        override fun createIntent(context: Context, input: Uri): Intent =
            Intent(context, ImageCropActivity::class.java).putExtra("image_uri", input.toString())

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            val path = intent?.getStringExtra("image_path")
            return if (resultCode == Activity.RESULT_OK && path != null) Uri.fromFile(File(path)) else null
        }
    }

    companion object {
        private const val SELECTOR_MAX = 10

        /**
         * A new file for a processed image, in the app's pictures folder.
         */
        @JvmStatic
        fun createOutputFile(activity: MainActivity): File {
            val dir = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "processed")
            dir.mkdirs()
            return File(dir, "${System.currentTimeMillis()}.jpg")
        }
    }
}
