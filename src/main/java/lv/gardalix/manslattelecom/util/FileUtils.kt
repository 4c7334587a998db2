/*
 * Writes a document into the app cache directory and then shows it. PDFs go to an external viewer
 * through a FileProvider content URI, and TIFF files are decoded page by page into bitmaps for
 * PhotosDialog. Showing anything needs a BaseActivity found by unwrapping the given context;
 * without one, the file is saved but nothing opens.
 */
package lv.gardalix.manslattelecom.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.activity.BaseActivity
import lv.gardalix.manslattelecom.ui.photos.PhotosDialog

import org.beyka.tiffbitmapfactory.TiffBitmapFactory

import timber.log.Timber

/**
 * FileUtils class to handle files.
 *
 */

object FileUtils {

    /**
     * Only "pdf" and "tif" (in any case) are handled; any other type, "tiff" included, saves
     * nothing and returns silently.
     */
    fun saveAndOpenFile(context: Context, fileNameInPath: String, fileType: String, fileBinary: String, dialogTitle: String? = null) {
        when (fileType.lowercase(Locale.getDefault())) {
            "pdf" -> {
                val file = saveFile(context, fileNameInPath, fileType, fileBinary)
                openPdfFile(context, file)
            }
            "tif" -> {
                val file = saveFile(context, fileNameInPath, fileType, fileBinary)
                openTifFile(context, file, dialogTitle)
            }
        }
    }

    /**
     * This overload follows the same dispatch as the Base64 one but takes content that is already
     * raw bytes.
     */
    fun saveAndOpenFile(context: Context, fileNameInPath: String, fileType: String, byteArray: ByteArray, dialogTitle: String? = null) {
        when (fileType.lowercase(Locale.getDefault())) {
            "pdf" -> {
                val file = saveFile(context, fileNameInPath, fileType, byteArray)
                openPdfFile(context, file)
            }
            "tif" -> {
                val file = saveFile(context, fileNameInPath, fileType, byteArray)
                openTifFile(context, file, dialogTitle)
            }
        }
    }

    private fun openTifFile(context: Context, file: File, dialogTitle: String?) {
        val photosList = getBitmapListFromTifFile(file)
        // An empty list covers both an unreadable file and a file whose pages all failed to
        // decode.
        if (photosList.isEmpty()) {
            Toast.makeText(context, context.resources.getString(R.string.error_saving_file), Toast.LENGTH_SHORT).show()
        } else {
            getActivity(context)?.let { activity ->
                PhotosDialog
                        .newInstance(dialogTitle, photosList)
                        .show(activity.supportFragmentManager, null)
            }
        }
    }

    private fun openPdfFile(context: Context, file: File) {
        // A failed write deletes the file, so this check catches it.
        if (!file.exists()) {
            Toast.makeText(context, context.resources.getString(R.string.error_saving_file), Toast.LENGTH_SHORT).show()
            return
        }
        // The authority must match a declared provider named as the package name plus ".provider",
        // or getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(contentUri, "application/pdf")
        // The assignment replaces all flags; read permission lets the viewer open the cache file
        // through the URI.
        intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // If no BaseActivity is found, nothing starts; a missing PDF viewer is only logged.
            getActivity(context)?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    private fun saveFile(context: Context, fileNameInPath: String, fileType: String, fileBinary: String): File {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which is not
        // caught here.
        val decodedBytes = Base64.decode(fileBinary, 0)
        val dir = context.cacheDir
        // The file is named "<fileNameInPath>.<lowercased type>" inside the cache directory, and
        // an existing file with that name is overwritten.
        val file = File(dir, String.format("/%s.%s", fileNameInPath, fileType.lowercase(Locale.getDefault())))
        try {
            FileOutputStream(file).use { os -> os.write(decodedBytes) }
        } catch (e: IOException) {
            // The file is still returned after a failed write, but any partial file is removed.
            Timber.e(e)
            file.delete()
        }

        return file
    }

    private fun saveFile(context: Context, fileNameInPath: String, fileType: String, data: ByteArray): File {
        val dir = context.cacheDir
        val file = File(dir, String.format("/%s.%s", fileNameInPath, fileType.lowercase(Locale.getDefault())))
        try {
            FileOutputStream(file).use { os -> os.write(data) }
        } catch (e: IOException) {
            Timber.e(e)
            file.delete()
        }

        return file
    }

    private fun getBitmapListFromTifFile(file: File?): MutableList<Bitmap> {
        val bitmaps = mutableListOf<Bitmap>()
        val options = TiffBitmapFactory.Options()
        // The first pass reads only the headers, to learn the page count without allocating
        // pixels.
        options.inJustDecodeBounds = true
        TiffBitmapFactory.decodeFile(file, options)
        val imageCount: Int = options.outDirectoryCount;
        for (i in 0 until imageCount) {
            options.inDirectoryNumber = i
            val imageWidth: Int = options.outWidth
            val imageHeight: Int = options.outHeight
            var inSampleSize = 1
            // The sample size doubles while both halved sides still exceed 1200. For 5000x4000 the
            // halves are 2500x2000, which gives 2; then 1250x1000 stops the loop, so the image
            // decodes at about 2500x2000.
            if (imageHeight > 1200 || imageWidth > 1200) {
                val halfHeight: Int = imageHeight / 2
                val halfWidth: Int = imageWidth / 2
                while ((halfHeight / inSampleSize) > 1200 && (halfWidth / inSampleSize) > 1200) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            options.inAvailableMemory = 20000000

            val tmpBitmap = TiffBitmapFactory.decodeFile(file, options)
            // Pages that fail to decode are skipped, so the list can be shorter than the page
            // count.
            if (tmpBitmap != null) {
                bitmaps.add(tmpBitmap)
            }
        }

        return bitmaps
    }

    /**
     * Walks the baseContext chain until a BaseActivity appears; an application context, or a chain
     * that ends in a non-wrapper, yields null.
     */
    private fun getActivity(ctx: Context): BaseActivity? {
        var context = ctx
        while (context is ContextWrapper) {
            if (context is BaseActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
