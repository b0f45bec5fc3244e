/*
 * Turns a content URI into a bitmap or Base64 text, and builds CanHub cropper settings for a fixed
 * square, oval crop offered from one source.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import com.canhub.cropper.CropImageContractOptions as CropImageArgs
import logging.Logger

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

fun Uri.uriToBitmap(context: Context): Bitmap? {
    // ImageDecoder exists only from API 28, so older devices fall back to MediaStore.
    return if (Build.VERSION.SDK_INT < 28) {
        MediaStore.Images.Media.getBitmap(context.contentResolver, this)
    } else {
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source)
    }
}

fun buildCropOptions(sourceType: ImageSourceType): CropImageArgs {
    return CropImageArgs(
        null,
        createCropImageOptions(sourceType)
    )
}

fun createCropImageOptions(sourceType: ImageSourceType): CropImageOptions {
    // Each flag is true only for its own source, so a GALLERY request offers no camera.
    val isGallerySource = sourceType == ImageSourceType.GALLERY
    val isCameraSource = sourceType == ImageSourceType.CAMERA
    return CropImageOptions(
        imageSourceIncludeGallery = isGallerySource,
        imageSourceIncludeCamera = isCameraSource,
        multiTouchEnabled = true,
        fixAspectRatio = true,
        aspectRatioX = 1,
        aspectRatioY = 1,
        allowRotation = true,
        allowFlipping = false,
        guidelines = CropImageView.Guidelines.ON,
        cropShape = CropImageView.CropShape.OVAL
    )
}

@OptIn(ExperimentalEncodingApi::class)
fun Context.uriToBase64(uri: Uri): String? {
    return try {
        val inputStream = contentResolver.openInputStream(uri)
        // A null stream makes the function return null without logging, and use closes the stream
        // after reading.
        val bytes = inputStream?.use { it.readBytes() }
        bytes?.let { Base64.Default.encode(it) }
    } catch (e: Exception) {
        // Any exception while opening, reading or encoding is logged and reported as null.
        Logger.e(e)
        null
    }
}
