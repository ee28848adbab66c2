/*
 * Carries the source image URI and the crop shape and square-lock options to ImageCropActivity
 * under the "input" extra, packing them into a Parcel by hand.
 */
package dev.gartatia.image_crop

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.canhub.cropper.CropImageView.CropShape

@Keep
data class ImageCropInput(
    val inputFile: Uri,
    var cropShape: CropShape = CropShape.RECTANGLE,
    var lockAspectRation: Boolean = false
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel. The shape is stored by enum name
     * and the flag as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(inputFile, flags)
        out.writeString(cropShape.name)
        out.writeInt(if (lockAspectRation) 1 else 0)
    }


    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<ImageCropInput> {
        /**
         * valueOf throws if the stored name is not a CropShape constant.
         */
        override fun createFromParcel(parcel: Parcel): ImageCropInput =
            ImageCropInput(
                inputFile = parcel.readParcelable(Uri::class.java.classLoader)!!,
                cropShape = CropShape.valueOf(parcel.readString()!!),
                lockAspectRation = parcel.readInt() == 1
            )


        override fun newArray(size: Int): Array<out ImageCropInput?> = arrayOfNulls(size)
    }
}
