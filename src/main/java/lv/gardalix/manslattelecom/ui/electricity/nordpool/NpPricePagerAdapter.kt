/*
 * Pager adapter with one page per price-strip item. Each page shows the item's time and its price
 * in EUR/kWh, or a dash when the price is missing.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import lv.gardalix.manslattelecom.R

class NpPricePagerAdapter(
    private val context: Context,
    private val items: List<PriceStripItem>
): PagerAdapter() {
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent; the page is attached to the pager further down.
        val layout = inflater.inflate(R.layout.np_price_strip_item, null)

        val item = items[position]

        layout.findViewById<TextView>(R.id.time).apply { text = item.time }

        val price = item.price
        if (price != null) {
            layout.findViewById<TextView>(R.id.price).apply {
                text = context.resources.getString(R.string.eur_kwh, price.formatEurKwh())
            }
        } else {
            layout.findViewById<TextView>(R.id.price).apply {
                text = "-"
            }
        }

        layout.tag = position

        collection.addView(layout)
        return layout
    }

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity check matches it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the page view that instantiateItem added.
        container.removeView(`object` as View)
    }
}
