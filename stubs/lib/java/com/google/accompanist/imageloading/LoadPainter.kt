// Stand-in for com.google.accompanist:accompanist-imageloading-core (deprecated; its last release is built for
// pre-1.0 Compose): only the members the app calls. The painter draws the image of its current load state.
package com.google.accompanist.imageloading

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

sealed class ImageLoadState {
    object Empty : ImageLoadState()
    object Loading : ImageLoadState()
    data class Success(val result: Painter) : ImageLoadState()
    data class Error(val throwable: Throwable?) : ImageLoadState()
}

class LoadPainter : Painter() {
    var loadState: ImageLoadState by mutableStateOf(ImageLoadState.Empty)

    private val image: Painter?
        get() = (loadState as? ImageLoadState.Success)?.result

    override val intrinsicSize: Size
        get() = image?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        image?.run { draw(size) }
    }
}
