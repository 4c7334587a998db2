/*
 * Builds tutorial pages for a pager, each a slide with one animation resource plus a title and
 * description chosen by page position. The page count comes from the list of animation ids, while
 * slide text is fixed to the first three positions. Each slide is added to the pager container and
 * returned as its own page key.
 */
package lv.gardalix.manslattelecom.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.widget.TutorialSlideView;

public class TutorialPagerAdapter extends PagerAdapter {

    private List<Integer> gifIdList;

    public TutorialPagerAdapter(List<Integer> gifIdList) {
        this.gifIdList = gifIdList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TutorialSlideView tutorialSlideView = new TutorialSlideView(container.getContext());
        tutorialSlideView.setGif(gifIdList.get(position));
        // Only positions 0, 1 and 2 get text here, so a list longer than three ids yields later
        // slides with an animation but no title or description.
        switch (position) {
            case 0:
                tutorialSlideView.setTitle(container.getResources().getString(R.string.tutorial_bills));
                tutorialSlideView.setDescription(container.getResources().getString(R.string.tutorial_bills_description));
                break;
            case 1:
                tutorialSlideView.setTitle(container.getResources().getString(R.string.tutorial_loyalty));
                tutorialSlideView.setDescription(container.getResources().getString(R.string.tutorial_loyalty_description));
                break;
            case 2:
                tutorialSlideView.setTitle(container.getResources().getString(R.string.tutorial_help));
                tutorialSlideView.setDescription(container.getResources().getString(R.string.tutorial_help_description));
                break;
        }

        container.addView(tutorialSlideView);
        // Runs on every page build, so the container background is set to the primary colour again
        // each time, always to the same value.
        container.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.colorPrimary));
        return tutorialSlideView;
    }

    @Override
    public int getCount() {
        return gifIdList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((TutorialSlideView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
