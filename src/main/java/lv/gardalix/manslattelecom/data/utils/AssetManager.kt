/*
 * Loads a text asset from the app's assets into one String, or returns null when reading fails.
 */
package lv.gardalix.manslattelecom.data.utils

import android.content.Context

import java.io.IOException

class AssetManager(
    private val context: Context
) {

    fun getJsonDataFromAsset(fileName: String): String? {
        return try {
            readFile(context.assets, fileName)
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    /**
     * use closes the reader even when readText throws; a missing file or read error then reaches
     * the catch in getJsonDataFromAsset.
     */
    private fun readFile(assetManager: android.content.res.AssetManager, fileName: String) =
        assetManager.open(fileName).bufferedReader().use {
            it.readText()
        }

}
