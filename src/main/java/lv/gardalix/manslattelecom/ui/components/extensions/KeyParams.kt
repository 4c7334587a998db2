package lv.gardalix.manslattelecom.ui.components.extensions
