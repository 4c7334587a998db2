/*
 * Reports a file outcome: Success holds the file, Error holds nothing.
 */
package lv.gardalix.manslattelecom.data.responses.communication

import java.io.File

sealed class FileResult {
	data class Success(val file: File) : FileResult()
	object Error : FileResult()
}
