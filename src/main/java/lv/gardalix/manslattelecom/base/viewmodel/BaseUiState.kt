/*
 * Declares an empty abstract class that subclasses can extend as a common supertype.
 */
package lv.gardalix.manslattelecom.base.viewmodel

abstract class BaseUiState
