// Stand-in for com.google.accompanist:accompanist-glide (deprecated; its last release is built for pre-1.0
// Compose): only the member the app calls. The request (a URL) is loaded with Coil, which the app already uses.
package com.google.accompanist.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.accompanist.imageloading.ImageLoadState
import com.google.accompanist.imageloading.LoadPainter

@Composable
fun rememberGlidePainter(request: Any?): LoadPainter {
    val context = LocalContext.current
    val painter = remember(request) { LoadPainter() }
    LaunchedEffect(request) {
        painter.loadState = ImageLoadState.Loading
        painter.loadState = when (val result = context.imageLoader.execute(ImageRequest.Builder(context).data(request).build())) {
            is SuccessResult -> ImageLoadState.Success(BitmapPainter(result.drawable.toBitmap().asImageBitmap()))
            is ErrorResult -> ImageLoadState.Error(result.throwable)
        }
    }
    return painter
}
