/*
 * A FrameLayout that shows one tutorial slide: a title, a description, two image views and an end
 * button. Every constructor funnels into setup, which inflates the slide layout into this view and
 * binds the child fields through ButterKnife. The setters dereference those bound fields, so they
 * only work after setup has run. The image views are made visible when an image is set.
 */
package lv.gardalix.manslattelecom.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import lv.gardalix.manslattelecom.R;

public class TutorialSlideView extends FrameLayout {

    ImageView tutorialImageView;

    ImageView gifImageView;

    TextView tutorialTitleTv;

    TextView tutorialDescriptionTv;

    Button tutorialEndBtn;

    public TutorialSlideView(Context context) {
        super(context);
        setup();
    }

    public TutorialSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TutorialSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {

        inflate(getContext(), R.layout.view_tutorial_slide, this);

        // generateViewId returns an id that does not clash with resource ids, so a slide that has
        // no id of its own gets a distinct one.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }

        ButterKnife.bind(this);

    }

    public void setDescription(String description){
        tutorialDescriptionTv.setText(description);
    }

    public void setTitle(String title){
        tutorialTitleTv.setText(title);
    }

    /**
     * Called by the end button's debounced click listener that TutorialSlideView_ViewBinding
     * installs.
     */
    public void closeTutorial(){

    }

    /**
     * INVISIBLE, unlike GONE, keeps the button's space in the layout when it is hidden. A null
     * Boolean throws on unboxing.
     */
    public void showEndButton(Boolean show){

        if(show){
            tutorialEndBtn.setVisibility(VISIBLE);
        } else {
            tutorialEndBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * An id that names no drawable makes the lookup throw Resources.NotFoundException before the
     * visibility changes.
     */
    public void setImage(int imgId){
        tutorialImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),imgId));
        tutorialImageView.setVisibility(VISIBLE);
    }

    /**
     * Follows the same pattern as setImage but loads through Resources.getDrawable, not
     * ContextCompat. An invalid id throws in the same way.
     */
    public void setGif(int gifId){
        gifImageView.setImageDrawable(getContext().getResources().getDrawable(gifId));
        gifImageView.setVisibility(VISIBLE);
    }
}
