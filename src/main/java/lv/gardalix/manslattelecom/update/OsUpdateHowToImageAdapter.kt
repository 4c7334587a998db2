/*
 * Feeds a RecyclerView one full-size image for each drawable resource ID in the given list. Each
 * row inflates row_vertical_image_full, the view holder keeps a reference to its ImageView, and
 * every bind decodes the drawable at that position into a new Bitmap.
 */
package lv.gardalix.manslattelecom.update

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R

class OsUpdateHowToImageAdapter(private val imageResources: ArrayList<Int>) : RecyclerView.Adapter<OsUpdateHowToImageAdapter.OsUpdateHowToImageViewHolder>() {

    override fun getItemCount(): Int = imageResources.size

    override fun onBindViewHolder(holder: OsUpdateHowToImageViewHolder, position: Int) {

        // A new bitmap is decoded on every bind, including when a recycled row scrolls back into
        // view.
        holder.imageView.setImageBitmap(decodeSampledBitmapFromResource(holder.itemView.resources,imageResources[position]))
    }

    private fun decodeSampledBitmapFromResource(res: Resources, resId: Int): Bitmap {
        val options = BitmapFactory.Options()
        // inSampleSize 1 means no downsampling, so the image is decoded at the resource's full
        // size for the device density; inJustDecodeBounds false makes it decode pixels rather than
        // only dimensions.
        options.inSampleSize = 1
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OsUpdateHowToImageViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.row_vertical_image_full, parent, false)
        return OsUpdateHowToImageViewHolder(view)
    }

    class OsUpdateHowToImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.osUpadteHowToUpdateScreenshotImageView)
    }
}
