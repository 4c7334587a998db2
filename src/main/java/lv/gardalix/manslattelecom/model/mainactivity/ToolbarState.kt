/*
 * Toolbar values, with ordinals following the order BLUE, WHITE, TRANSPARENT.
 */
package lv.gardalix.manslattelecom.model.mainactivity

enum class ToolbarState {

    BLUE,
    WHITE,
    TRANSPARENT
}
