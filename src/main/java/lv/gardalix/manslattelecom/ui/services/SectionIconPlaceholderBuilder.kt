/*
 * Takes a Glide image request and a size, ignores the size, and returns the same request with an
 * error drawable set. A load that fails then shows the generic services image.
 */
package lv.gardalix.manslattelecom.ui.services

import android.graphics.drawable.Drawable

import androidx.compose.ui.unit.IntSize

import com.bumptech.glide.RequestBuilder

import lv.gardalix.manslattelecom.R

private object SectionIconPlaceholderBuilder : (RequestBuilder<Drawable>, IntSize) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>, _size: IntSize): RequestBuilder<Drawable> {
        return request.error(R.drawable.im_services_generic)
    }
}
