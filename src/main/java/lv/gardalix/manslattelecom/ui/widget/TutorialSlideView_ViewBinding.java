/*
 * Connects a TutorialSlideView's widget fields to views in its inflated layout and routes the end
 * button's clicks to closeTutorial. The constructor looks up each view by id, and a required
 * lookup throws if the view is missing or of the wrong type, quoting the field text in its
 * message. The button view is kept in its own field so unbind can detach its listener. unbind
 * clears every field and the target, and a second call throws IllegalStateException.
 */
package lv.gardalix.manslattelecom.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.gardalix.manslattelecom.R;

public class TutorialSlideView_ViewBinding implements Unbinder {
  private TutorialSlideView target;

  private View view7f0a052a;

  public TutorialSlideView_ViewBinding(TutorialSlideView target) {
    // Uses the target itself as the search root, which matches setup inflating the layout into the
    // view.
    this(target, target);
  }

  public TutorialSlideView_ViewBinding(final TutorialSlideView target, View source) {
    this.target = target;

    View view;
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.tutorial_slide_gif_iv, "field 'gifImageView'", ImageView.class);
    target.tutorialImageView = Utils.findRequiredViewAsType(source, R.id.tutorial_slide_iv, "field 'tutorialImageView'", ImageView.class);
    target.tutorialTitleTv = Utils.findRequiredViewAsType(source, R.id.tutorial_slide_title_tv, "field 'tutorialTitleTv'", TextView.class);
    target.tutorialDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tutorial_slide_description_tv, "field 'tutorialDescriptionTv'", TextView.class);
    // Uses findRequiredView followed by castView, not findRequiredViewAsType, because the untyped
    // view is also needed for the click listener.
    view = Utils.findRequiredView(source, R.id.understood_btn, "field 'tutorialEndBtn' and method 'closeTutorial'");
    target.tutorialEndBtn = Utils.castView(view, R.id.understood_btn, "field 'tutorialEndBtn'", Button.class);
    view7f0a052a = view;
    // The debouncing listener ignores extra clicks that arrive before the first has been handled,
    // so a quick double tap calls closeTutorial only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTutorial();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialSlideView target = this.target;
    // Nulling target first marks the binding as spent, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.tutorialImageView = null;
    target.tutorialTitleTv = null;
    target.tutorialDescriptionTv = null;
    target.tutorialEndBtn = null;

    view7f0a052a.setOnClickListener(null);
    view7f0a052a = null;
  }
}
