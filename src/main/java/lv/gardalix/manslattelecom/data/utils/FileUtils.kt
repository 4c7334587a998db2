/*
 * Copies an HTTP response body into dir/fileName and reports the File as FileResult.Success, or
 * FileResult.Error on an IOException.
 */
package lv.gardalix.manslattelecom.data.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import lv.gardalix.manslattelecom.data.responses.communication.FileResult

import okhttp3.ResponseBody

object FileUtils {

    fun saveFile(body: ResponseBody, dir: String, fileName: String): FileResult {
        try {
            val file = File(dir + File.separator + fileName)
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                val buffer = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()

                fos = FileOutputStream(file)
                var len: Int
                // read gives -1 at end of stream; writing only len bytes keeps a short last chunk
                // free of stale buffer data.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }

                fos.flush()

                return FileResult.Success(file)
            } catch (e: IOException) {
                return FileResult.Error
            } finally {
                // A close failure here replaces the pending return and reaches the outer catch, so
                // even a finished copy reports Error.
                inputStream?.close()
                fos?.close()
            }
        } catch (e: IOException) {
            return FileResult.Error
        }
    }

}
