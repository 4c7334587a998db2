/*
 * Derives a lowercase, dot-prefixed file extension and uses it both to normalize file names and to
 * pick a file-type icon.
 */
package lv.gardalix.manslattelecom.util

import androidx.annotation.DrawableRes

import java.util.Locale

import lv.gardalix.manslattelecom.R

object FileExtensionUtils {
    /**
     * Changes only the extension's case: "Bill.PDF" becomes "Bill.pdf", a name without a dot stays
     * unchanged, and "notes." loses its trailing dot.
     */
    fun getFullFileName(name: String): String {
      return name.substringBeforeLast(".") + getExtension(name)
    }

    /**
     * No dot, or nothing after the last dot, gives an empty string.
     */
    fun getExtension(name: String): String {
      var ext = name.substringAfterLast(".", "")
      if (ext.isNotBlank()) ext = ".${ext.lowercase(Locale.getDefault())}"
      return ext
    }

    @DrawableRes
    fun determineIcon(name: String): Int {
        return when (getExtension(name)) {
            "" -> R.drawable.ic_file_generic
            ".tif" -> R.drawable.ic_file_image
            ".tiff" -> R.drawable.ic_file_image
            ".jpg" -> R.drawable.ic_file_image
            ".jpeg" -> R.drawable.ic_file_image
            ".png" -> R.drawable.ic_file_image
            ".gif" -> R.drawable.ic_file_image
            ".heic" -> R.drawable.ic_file_image

            ".doc" -> R.drawable.ic_file_text
            ".docx" -> R.drawable.ic_file_text
            ".txt" -> R.drawable.ic_file_text

            ".xls" -> R.drawable.ic_file_xls
            ".xlsx" -> R.drawable.ic_file_xls

            ".pdf" -> R.drawable.ic_file_pdf

            ".edoc" -> R.drawable.ic_file_edoc
            ".asice" -> R.drawable.ic_file_edoc
            else -> R.drawable.ic_file_generic
        }
    }
}
