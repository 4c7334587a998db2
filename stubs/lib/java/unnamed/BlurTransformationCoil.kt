// Stand-in for the blur transformation for coil that the code imports (no registry serves it): scales the image by sampling, then box-blurs it with radius.
package unnamed

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformationCoil(private val radius: Int, private val sampling: Float) : Transformation {

    override val cacheKey: String = "${BlurTransformationCoil::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = maxOf(1, (input.width * sampling).toInt())
        val height = maxOf(1, (input.height * sampling).toInt())
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val horizontal = blurPass(pixels, width, height, 1, width)
        val blurred = blurPass(horizontal, height, width, width, 1)
        return Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Averages each pixel with up to [radius] neighbours along lines of [length] pixels, [step] apart. */
    private fun blurPass(source: IntArray, length: Int, lines: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(source.size)
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val c = source[start + k * step]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                out[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return out
    }
}
