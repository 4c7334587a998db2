/*
 * Turns a list of drawable resource IDs into one image row per entry for a RecyclerView, decoding
 * the image into a bitmap each time a row is bound. The item count follows the list size, and each
 * view holder looks up its ImageView once when it is created.
 */
package lv.gardalix.manslattelecom.ui.update

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R

class OsUpdateHowToImageAdapter(private val imageResources: ArrayList<Int>) :
    RecyclerView.Adapter<OsUpdateHowToImageAdapter.OsUpdateHowToImageViewHolder>() {

    override fun getItemCount(): Int {
        return imageResources.size
    }

    override fun onBindViewHolder(holder: OsUpdateHowToImageViewHolder, position: Int) {
        val imageView: ImageView = holder.imageView
        val res: Resources = holder.itemView.resources
        val imageResource = imageResources[position]

        // The bitmap is decoded again on every bind; nothing is cached between binds of the same
        // position.
        val bitmap = decodeSampledBitmapFromResource(
            res,
            imageResource
        )
        imageView.setImageBitmap(bitmap)
    }

    private fun decodeSampledBitmapFromResource(
        res: Resources,
        resId: Int
    ): Bitmap {
        // inSampleSize 1 means no downsampling, where 2 would halve each side, and
        // inJustDecodeBounds false makes decodeResource return pixels rather than only the
        // dimensions.
        val options = BitmapFactory.Options().apply {
            inSampleSize = 1
            inJustDecodeBounds = false
        }
        return BitmapFactory.decodeResource(res, resId, options)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OsUpdateHowToImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.row_vertical_image_full, parent, false)
        return OsUpdateHowToImageViewHolder(view)
    }

    class OsUpdateHowToImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView =
            itemView.findViewById(R.id.osUpadteHowToUpdateScreenshotImageView)
    }
}
