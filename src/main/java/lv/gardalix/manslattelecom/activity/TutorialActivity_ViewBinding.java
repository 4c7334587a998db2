/*
 * Looks up the pager, the tab layout and the exit text in a TutorialActivity's view tree and
 * connects a click on the exit text to closeTutorial. It also reads isTablet from resources.
 * unbind clears the view fields and removes the click listener.
 */
package lv.gardalix.manslattelecom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lv.gardalix.manslattelecom.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0a04ad;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.tutorialViewPager = Utils.findRequiredViewAsType(source, R.id.tutorial_view_pager, "field 'tutorialViewPager'", ViewPager.class);
    target.tutorialTabLayout = Utils.findRequiredViewAsType(source, R.id.tutorial_tab_layout, "field 'tutorialTabLayout'", TabLayout.class);
    // The required lookups throw, with the quoted description, when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tutorial_exit, "field 'tutorialExit' and method 'closeTutorial'");
    target.tutorialExit = Utils.castView(view, R.id.tutorial_exit, "field 'tutorialExit'", TextView.class);
    view7f0a04ad = view;
    // The debouncing listener drops further clicks until the main thread has made its next pass,
    // so a fast double tap calls closeTutorial once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTutorial();
      }
    });
    target.isTablet = source.getContext().getResources().getBoolean(R.bool.isTablet);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialViewPager = null;
    target.tutorialTabLayout = null;
    target.tutorialExit = null;

    view7f0a04ad.setOnClickListener(null);
    view7f0a04ad = null;
  }
}
