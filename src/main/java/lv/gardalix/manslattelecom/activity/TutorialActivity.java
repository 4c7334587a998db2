/*
 * Shows a swipeable pager of three tutorial images with a tab indicator. An exit text reads skip
 * until the last slide is selected, then reads close. ButterKnife fills the views and isTablet in
 * onCreate, and only then is the orientation set and the slider built. Both the back key and the
 * exit view go through onBackPressed, which opens MainActivity with a fade.
 */
package lv.gardalix.manslattelecom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.adapter.TutorialPagerAdapter;

/**
 * Three-slide tutorial. Leaving it by back or by the exit view starts MainActivity and
 * finishes the tutorial, so it leaves the back stack.
 */
public class TutorialActivity extends BaseActivity {

    /**
     * Set by TutorialActivity_ViewBinding during ButterKnife.bind; null until onCreate binds them.
     */
    ViewPager tutorialViewPager;
    TabLayout tutorialTabLayout;
    TextView tutorialExit;

    boolean isTablet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // Must run before the orientation call and setUpSlider, because both read the bound views
        // or isTablet.
        ButterKnife.bind(this);

        setScreenOrientation(this, isTablet);
        setUpSlider();
    }

    private void setUpSlider() {
        TutorialPagerAdapter tutorialAdapter = new TutorialPagerAdapter(getSlideIdList());
        tutorialViewPager.setAdapter(tutorialAdapter);

        // Tabs are built from the adapter here, so the listener created on the next line reads the
        // final tab count.
        tutorialTabLayout.setupWithViewPager(tutorialViewPager);
        tutorialTabLayout.addOnTabSelectedListener(getOnTabSelectedListener());
    }

    private List<Integer> getSlideIdList() {
        List<Integer> slideIdList = new ArrayList<>();

        slideIdList.add(R.drawable.tutorial_pay_bills);
        slideIdList.add(R.drawable.tutorial_special_offers);
        slideIdList.add(R.drawable.tutorial_help);

        return slideIdList;
    }

    private TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {

            // Read once, when the listener is created. With three slides tabCount is 3, so only
            // position 2 switches the exit text to close, and leaving position 2 switches it back
            // to skip.
            final int tabCount = tutorialTabLayout.getTabCount();

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == tabCount - 1) {
                    tutorialExit.setText(R.string.tutorial_close);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab.getPosition() == tabCount - 1) {
                    tutorialExit.setText(R.string.tutorial_skip);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    public static void show(Activity activity) {
    }

    public void closeTutorial() {
        onBackPressed();
    }

    @Override
    protected void onInternetAvailable(boolean isInternetAvailable) {
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // Replaces the default transition with a fade for both the opening of MainActivity and the
        // closing of the tutorial.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
