/*
 * Binds the bottom_sheet_attachment_picker layout to final fields. These are a ConstraintLayout
 * root, three option groups each made of a ConstraintLayout container, an ImageView and a
 * TextView, and three further TextViews for title and subtitles. inflate builds the tree and hands
 * it to bind, which looks up twelve children by id in a fixed order and returns a populated
 * instance only when all are found. The root appears twice, through getRoot and through
 * attachmentPickerRootView, which bind takes from the root itself.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetAttachmentPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Camera, file browser and gallery options each have a container, an icon and a text field; all
   * nine are found by id beneath the root.
   */
  @NonNull
  public final ConstraintLayout attachmentPickerCameraContainer;

  @NonNull
  public final ImageView attachmentPickerCameraIcon;

  @NonNull
  public final TextView attachmentPickerCameraText;

  @NonNull
  public final ConstraintLayout attachmentPickerFileBrowserContainer;

  @NonNull
  public final ImageView attachmentPickerFileBrowserIcon;

  @NonNull
  public final TextView attachmentPickerFileBrowserText;

  @NonNull
  public final ConstraintLayout attachmentPickerGalleryContainer;

  @NonNull
  public final ImageView attachmentPickerGalleryIcon;

  @NonNull
  public final TextView attachmentPickerGalleryText;

  /**
   * Same object as rootView, since bind assigns it from the root by cast instead of by id.
   */
  @NonNull
  public final ConstraintLayout attachmentPickerRootView;

  @NonNull
  public final TextView attachmentPickerSubtitle;

  @NonNull
  public final TextView attachmentPickerSubtitleExtensions;

  @NonNull
  public final TextView attachmentPickerTitle;

  /**
   * Takes every view already resolved. It is private, so instances come only from bind, which
   * guarantees that none of the arguments is null.
   */
  private BottomSheetAttachmentPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentPickerCameraContainer,
      @NonNull ImageView attachmentPickerCameraIcon,
      @NonNull TextView attachmentPickerCameraText,
      @NonNull ConstraintLayout attachmentPickerFileBrowserContainer,
      @NonNull ImageView attachmentPickerFileBrowserIcon,
      @NonNull TextView attachmentPickerFileBrowserText,
      @NonNull ConstraintLayout attachmentPickerGalleryContainer,
      @NonNull ImageView attachmentPickerGalleryIcon, @NonNull TextView attachmentPickerGalleryText,
      @NonNull ConstraintLayout attachmentPickerRootView,
      @NonNull TextView attachmentPickerSubtitle,
      @NonNull TextView attachmentPickerSubtitleExtensions, @NonNull TextView attachmentPickerTitle) {
    this.rootView = rootView;
    this.attachmentPickerCameraContainer = attachmentPickerCameraContainer;
    this.attachmentPickerCameraIcon = attachmentPickerCameraIcon;
    this.attachmentPickerCameraText = attachmentPickerCameraText;
    this.attachmentPickerFileBrowserContainer = attachmentPickerFileBrowserContainer;
    this.attachmentPickerFileBrowserIcon = attachmentPickerFileBrowserIcon;
    this.attachmentPickerFileBrowserText = attachmentPickerFileBrowserText;
    this.attachmentPickerGalleryContainer = attachmentPickerGalleryContainer;
    this.attachmentPickerGalleryIcon = attachmentPickerGalleryIcon;
    this.attachmentPickerGalleryText = attachmentPickerGalleryText;
    this.attachmentPickerRootView = attachmentPickerRootView;
    this.attachmentPickerSubtitle = attachmentPickerSubtitle;
    this.attachmentPickerSubtitleExtensions = attachmentPickerSubtitleExtensions;
    this.attachmentPickerTitle = attachmentPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment is done once, explicitly, by addView
    // below. The parent still provides layout parameters, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_attachment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go camera, file browser, gallery, then the remaining text views; this order
      // decides which id is reported when more than one is missing.
      id = R.id.attachmentPickerCameraContainer;
      ConstraintLayout attachmentPickerCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerCameraContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPickerCameraIcon;
      ImageView attachmentPickerCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerCameraIcon == null) {
        break missingId;
      }

      id = R.id.attachmentPickerCameraText;
      TextView attachmentPickerCameraText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerCameraText == null) {
        break missingId;
      }

      id = R.id.attachmentPickerFileBrowserContainer;
      ConstraintLayout attachmentPickerFileBrowserContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerFileBrowserContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPickerFileBrowserIcon;
      ImageView attachmentPickerFileBrowserIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerFileBrowserIcon == null) {
        break missingId;
      }

      id = R.id.attachmentPickerFileBrowserText;
      TextView attachmentPickerFileBrowserText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerFileBrowserText == null) {
        break missingId;
      }

      id = R.id.attachmentPickerGalleryContainer;
      ConstraintLayout attachmentPickerGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerGalleryContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPickerGalleryIcon;
      ImageView attachmentPickerGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerGalleryIcon == null) {
        break missingId;
      }

      id = R.id.attachmentPickerGalleryText;
      TextView attachmentPickerGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerGalleryText == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, so id keeps the gallery text id here. This
      // step can only fail with ClassCastException, if the root is not a ConstraintLayout.
      ConstraintLayout attachmentPickerRootView = (ConstraintLayout) rootView;

      id = R.id.attachmentPickerSubtitle;
      TextView attachmentPickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerSubtitle == null) {
        break missingId;
      }

      id = R.id.attachmentPickerSubtitleExtensions;
      TextView attachmentPickerSubtitleExtensions = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerSubtitleExtensions == null) {
        break missingId;
      }

      id = R.id.attachmentPickerTitle;
      TextView attachmentPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPickerTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // ConstraintLayout.
      return new BottomSheetAttachmentPickerBinding((ConstraintLayout) rootView,
          attachmentPickerCameraContainer, attachmentPickerCameraIcon, attachmentPickerCameraText,
          attachmentPickerFileBrowserContainer, attachmentPickerFileBrowserIcon,
          attachmentPickerFileBrowserText, attachmentPickerGalleryContainer,
          attachmentPickerGalleryIcon, attachmentPickerGalleryText, attachmentPickerRootView,
          attachmentPickerSubtitle, attachmentPickerSubtitleExtensions, attachmentPickerTitle);
    }
    // For example, with all nine option views present but attachmentPickerSubtitle missing, id was
    // last set to R.id.attachmentPickerSubtitle. The exception message then ends with
    // package:id/attachmentPickerSubtitle rather than naming the gallery text looked up before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
