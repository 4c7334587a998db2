/*
 * Shows a list of bitmaps as swipeable pages, one zoomable image per page, each inside a vertical
 * scroll container. The pager asks getCount for the page total and calls instantiateItem to build
 * a page. It later calls destroyItem to drop the page, and matches pages to views through
 * isViewFromObject.
 */
package lv.gardalix.manslattelecom.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class BitmapPagerAdapter extends PagerAdapter {

    private final List<Bitmap> bitmapList;

    public BitmapPagerAdapter(List<Bitmap> billList) {
        this.bitmapList = billList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The ScrollView is the page object handed back to the pager, so destroyItem and
        // isViewFromObject must treat it, not the PhotoView, as the page.
        ScrollView scrollView = new ScrollView(container.getContext());
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setAdjustViewBounds(true);
        photoView.setImageBitmap(bitmapList.get(position));
        photoView.setZoomable(true);
        scrollView.addView(photoView);
        container.addView(scrollView);
        return scrollView;
    }

    @Override
    public int getCount() {
        return bitmapList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ScrollView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
