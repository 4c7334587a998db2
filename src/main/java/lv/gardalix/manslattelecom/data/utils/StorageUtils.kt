package lv.gardalix.manslattelecom.data.utils

// Current time in seconds
fun getNow(): Long = System.currentTimeMillis() / 1000
