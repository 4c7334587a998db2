/*
 * FileResult variant with no state; its type alone carries the outcome.
 */
package lv.gardalix.manslattelecom.network.communication

class FileResultError : FileResult
