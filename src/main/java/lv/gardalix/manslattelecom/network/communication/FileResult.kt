/*
 * Marker type for the outcome that getFileResult emits; FileResultError is one implementation.
 */
package lv.gardalix.manslattelecom.network.communication

interface FileResult
