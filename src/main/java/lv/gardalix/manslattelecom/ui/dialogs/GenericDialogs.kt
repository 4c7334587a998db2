/*
 * Builds and shows themed alert dialogs and one Snackbar for a fragment or activity, all created
 * through one MaterialAlertDialogBuilder factory with the app's dialog style. Most public entry
 * points first ask canShowPopup, which refuses when the context is null or a given fragment is
 * detached. They then resolve string resources, log the message text with Timber and show the
 * dialog. The custom-view popups inflate one shared layout binding, shrink the shown window to
 * wrap its content, and close themselves on the main looper after a delay, notifying an optional
 * DialogDismissListener. A value of -1 for a message, colour or icon resource means keep what the
 * layout already has.
 */
package lv.gardalix.manslattelecom.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.AlertDialogDoneBinding

import timber.log.Timber

/**
 * Retry is the positive button and Abort the negative one. Both listeners are passed through
 * unchanged, so the caller decides what each does. The dialog stays cancelable, so back or an
 * outside touch closes it without calling either listener.
 */
fun showAbortOrRetryPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes message: Int,
    retryAction: DialogInterface.OnClickListener,
    abortAction: DialogInterface.OnClickListener
) {
    if (fragment.canShowPopup(activity)) {
        // The !! cannot fail here, because canShowPopup already returned false for a null
        // activity. Kotlin cannot smart-cast through that extension call.
        val messageText = activity!!.getString(message)

        Timber.d("Showing AlertDialog with message: $messageText")

        val alertDialogBuilder = activity.getAlertDialogBuilder()
        alertDialogBuilder.setMessage(messageText)
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.dialog_retry), retryAction)
        alertDialogBuilder.setNegativeButton(activity.getString(R.string.dialog_abort), abortAction)
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

/**
 * The default okAction only dismisses. Because of setCancelable(false) below, the button is the
 * only way to close the dialog.
 */
fun showOKPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes message: Int,
    okAction: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
) {
    if (fragment.canShowPopup(activity)) {
        val messageText = activity!!.getString(message)

        Timber.d("Showing AlertDialog with message: $messageText")

        val alertDialogBuilder = activity.getAlertDialogBuilder()
        alertDialogBuilder.setMessage(messageText)
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.title_ok), okAction)
        alertDialogBuilder.setCancelable(false)
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes message: Int
) {
    if (fragment.canShowPopup(activity)) {
        val messageText = activity!!.getString(message)

        // Delegates to the String overload, which runs canShowPopup a second time on the same
        // arguments before showing.
        showInfoPopup(fragment, activity, messageText)
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    message: String
) {
    if (fragment.canShowPopup(activity)) {
        Timber.d("Showing AlertDialog with message: $message")
        val alertDialogBuilder = activity!!.getAlertDialogBuilder()
        alertDialogBuilder.setMessage(message)
        // A single OK button that only dismisses. With setCancelable(false), this is the only way
        // out.
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.dialog_ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialogBuilder.setCancelable(false)
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

/**
 * Has no canShowPopup guard and takes a non-null Context, so the caller must pass a context that
 * can host a dialog window. The close label comes from closeRes.
 */
fun showInfoPopup(
    ctx: Context,
    title: String,
    message: String,
    @StringRes closeRes: Int
) {
    ctx.getAlertDialogBuilder().apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(ctx.getString(closeRes)) { dialogInterface, _ -> dialogInterface.dismiss() }
        setCancelable(false)
    }.create().apply {
        show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes negativeButtonText: Int,
    @StringRes positiveButtonText: Int,
    negativeButtonClick: () -> Unit,
    positiveButtonClick: () -> Unit
) {
    if (fragment.canShowPopup(activity)) {
        val titleText = activity!!.getString(title)
        val messageText = activity.getString(message)
        val negativeButtonMessage = activity.getString(negativeButtonText)
        val positiveButtonMessage = activity.getString(positiveButtonText)

        Timber.d("Showing AlertDialog with message: $messageText")

        val alertDialogBuilder = activity.getAlertDialogBuilder()
        alertDialogBuilder.setTitle(titleText)
        alertDialogBuilder.setMessage(messageText)
        // Each handler dismisses first and then runs its callback. The callback may therefore open
        // another dialog without the two overlapping on screen. A back press closes this
        // cancelable dialog without running either callback.
        alertDialogBuilder.setPositiveButton(positiveButtonMessage) { dialogInterface, _ ->
            dialogInterface.dismiss()
            positiveButtonClick()
        }
        alertDialogBuilder.setNegativeButton(negativeButtonMessage) { dialogInterface, _ ->
            dialogInterface.dismiss()
            negativeButtonClick()
        }
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes title: Int,
    message: String,
    @StringRes cancelButtonText: Int,
) {
    if (fragment.canShowPopup(activity)) {
        val titleText = activity!!.getString(title)
        val cancelButtonMessage = activity.getString(cancelButtonText)

        Timber.d("Showing AlertDialog with message: $message")

        val alertDialogBuilder = activity.getAlertDialogBuilder()
        alertDialogBuilder.setTitle(titleText)
        alertDialogBuilder.setMessage(message)
        // A single negative button labelled from cancelButtonText is the only button. The message
        // is taken as a ready-made String.
        alertDialogBuilder.setNegativeButton(cancelButtonMessage) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes title: Int,
    message: String,
    @StringRes cancelButtonText: Int,
    onDismiss: () -> Unit,
) {
    if (fragment.canShowPopup(activity)) {
        val titleText = activity!!.getString(title)
        val cancelButtonMessage = activity.getString(cancelButtonText)

        Timber.d("Showing AlertDialog with message: $message")

        val alertDialogBuilder = activity.getAlertDialogBuilder()
        alertDialogBuilder.setTitle(titleText)
        alertDialogBuilder.setMessage(message)
        // onDismiss runs before dismiss and only when this button is pressed. Cancelling by back
        // press or outside touch skips it.
        alertDialogBuilder.setNegativeButton(cancelButtonMessage) { dialogInterface, _ ->
            onDismiss()
            dialogInterface.dismiss()
        }
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

fun showShortMessage(
    fragment: Fragment?,
    activity: Context?,
    inView: View?,
    @StringRes message: Int
) {
    // A null view silently shows nothing, because a Snackbar needs a view to find its parent
    // layout.
    if(inView != null) {
        if (fragment.canShowPopup(activity)) {
            val messageText = activity!!.getString(message)

            Timber.d("Showing showShortMessage Snackbar with message: $messageText")

            // Uses Snackbar.LENGTH_LONG as the display duration.
            Snackbar.make(inView, messageText, Snackbar.LENGTH_LONG).show()
        }
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes neutralButtonText: Int,
    @StringRes negativeButtonText: Int,
    @StringRes positiveButtonText: Int,
    neutralButtonClick: () -> Unit,
    negativeButtonClick: () -> Unit,
    positiveButtonClick: () -> Unit
) {
    if (fragment.canShowPopup(activity)) {
        val titleText = activity!!.getString(title)
        val messageText = activity.getString(message)

        val neutralButtonMessage = activity.getString(neutralButtonText)
        val negativeButtonMessage = activity.getString(negativeButtonText)
        val positiveButtonMessage = activity.getString(positiveButtonText)

        Timber.d("Showing AlertDialog with message: $messageText")

        val alertDialogBuilder = activity.getAlertDialogBuilder()
        alertDialogBuilder.setTitle(titleText)
        alertDialogBuilder.setMessage(messageText)
        // Three buttons, each of which dismisses before its callback. Where they sit on screen is
        // decided by the Material dialog layout, not by the order of these calls.
        alertDialogBuilder.setNeutralButton(neutralButtonMessage) { dialogInterface, _ ->
            dialogInterface.dismiss()
            neutralButtonClick()
        }
        alertDialogBuilder.setPositiveButton(positiveButtonMessage) { dialogInterface, _ ->
            dialogInterface.dismiss()
            positiveButtonClick()
        }
        alertDialogBuilder.setNegativeButton(negativeButtonMessage) { dialogInterface, _ ->
            dialogInterface.dismiss()
            negativeButtonClick()
        }
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

private fun doShowCustomViewInfoPopup(
    context: Context,
    @StringRes messageRes: Int,
    @ColorRes messageColor: Int,
    @DrawableRes iconRes: Int,
    duration: Long,
    dismissListener: DialogDismissListener?
) {
    val alertDialogBuilder = context.getAlertDialogBuilder()
    val alertDialogBinding = AlertDialogDoneBinding.inflate(LayoutInflater.from(context))
    // -1 leaves the text from the inflated layout untouched. For example,
    // showCustomViewInfoPopup(fragment, activity, layoutResId) with a non-string id passes -1 for
    // all three values and shows the layout as it is.
    if (messageRes != -1) {
        alertDialogBinding.tvMessage.setText(context.getString(messageRes))
    }
    if (messageColor != -1) {
        alertDialogBinding.tvMessage.setTextColor(
            ContextCompat.getColor(context, messageColor)
        )
    }
    if (iconRes != -1) {
        alertDialogBinding.icon.setImageResource(iconRes)
    }
    alertDialogBuilder.setView(alertDialogBinding.root)
    val dialog = alertDialogBuilder.create()
    // Fires for every close, whether from the timer below or from the user. The listener is
    // therefore notified once per dialog.
    dialog.setOnDismissListener {
        dismissListener?.onDialogDismissed()
    }
    dialog.show()

    // Runs after show so the copy starts from the window's live attributes. Only width and height
    // change to WRAP_CONTENT; every other attribute is written back as it was.
    val params = WindowManager.LayoutParams()
    val window = dialog.window
    params.copyFrom(window?.attributes)
    params.width = WindowManager.LayoutParams.WRAP_CONTENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = params

    Handler(Looper.getMainLooper()).postDelayed(
        {
            // The timer may fire after the user already closed the dialog or after its window left
            // the screen. This check dismisses only a dialog that is still showing and attached.
            // With the default duration of 3000, a dialog still open at that point is closed about
            // three seconds after show.
            if (dialog.isShowing() && dialog.window?.decorView?.isAttachedToWindow == true)
                dialog.dismiss()
        },
        duration
    )

}

private fun doShowCustomViewInfoPopup(
    context: Context,
    message: String,
    @ColorRes messageColor: Int,
    @DrawableRes iconRes: Int,
    duration: Long,
    dismissListener: DialogDismissListener?
) {
    val alertDialogBuilder = context.getAlertDialogBuilder()
    val alertDialogBinding = AlertDialogDoneBinding.inflate(LayoutInflater.from(context))
    // Unlike the resource variant, the text is always set, so an empty string replaces the
    // layout's default text.
    alertDialogBinding.tvMessage.setText(message)
    if (messageColor != -1) {
        alertDialogBinding.tvMessage.setTextColor(
            ContextCompat.getColor(context, messageColor)
        )
    }
    if (iconRes != -1) {
        alertDialogBinding.icon.setImageResource(iconRes)
    }
    alertDialogBuilder.setView(alertDialogBinding.root)
    val dialog = alertDialogBuilder.create()
    dialog.setOnDismissListener {
        dismissListener?.onDialogDismissed()
    }
    dialog.show()

    val params = WindowManager.LayoutParams()
    val window = dialog.window
    params.copyFrom(window?.attributes)
    params.width = WindowManager.LayoutParams.WRAP_CONTENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = params

    Handler(Looper.getMainLooper()).postDelayed(
        {
            if (dialog.isShowing() && dialog.window?.decorView?.isAttachedToWindow == true)
                dialog.dismiss()
        },
        duration
    )
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes messageRes: Int,
    duration : Long = 3000L
) {
    if (fragment.canShowPopup(activity)) {
        // Repeats the null test that canShowPopup already made, so Kotlin can smart-cast activity
        // to Context for the call. Colour and icon stay at -1, and nobody is notified on dismiss.
        if (activity != null) {
            doShowCustomViewInfoPopup(
                context = activity,
                messageRes = messageRes,
                messageColor = -1,
                iconRes = -1,
                duration,
                dismissListener = null
            )
        }
    }
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    message: String,
    duration : Long = 3000L
) {
    if (fragment.canShowPopup(activity)) {
        // The String variant of the same path, which always overwrites the message text.
        if (activity != null) {
            doShowCustomViewInfoPopup(
                context = activity,
                message = message,
                messageColor = -1,
                iconRes = -1,
                duration,
                dismissListener = null
            )
        }
    }
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @StringRes messageRes: Int,
    @ColorRes messageColor: Int,
    @DrawableRes iconRes: Int,
    duration: Long = 3000L,
    dismissListener: DialogDismissListener? = null
) {
    // The full variant. Any of messageRes, messageColor or iconRes may be -1 to keep the layout's
    // default.
    if (fragment.canShowPopup(activity)) {
        if (activity != null) {
            doShowCustomViewInfoPopup(
                context = activity,
                messageRes = messageRes,
                messageColor = messageColor,
                iconRes = iconRes,
                duration,
                dismissListener
            )
        }
    }
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @LayoutRes layoutResId: Int
) {
    // A string resource id here is shown as the message, like the messageRes variant.
    if (activity?.resources?.getResourceTypeName(layoutResId) == "string") {
        // A string id is shown as the message with the default three-second duration.
        showCustomViewInfoPopup(fragment, activity, messageRes = layoutResId, duration = 3000L)
        return
    }
    // Any other resource type reaches this call with all three values at -1, so the popup shows
    // the inflated layout unchanged. A null activity also lands here, because the safe-call chain
    // yields null, and canShowPopup then refuses. An id unknown to the resources makes
    // getResourceTypeName throw before either branch.
    showCustomViewInfoPopup(
        fragment = fragment,
        activity = activity,
        messageRes = -1,
        messageColor = -1,
        iconRes = -1
    )
}

fun showBackupMessageSentBusyDialog(context: Context) {
    // Calls show on the builder directly, with no canShowPopup guard, and leaves the dialog
    // cancelable.
    context.getAlertDialogBuilder()
        .setTitle(R.string.communication_busy_dialog_title)
        .setMessage(R.string.communication_busy_dialog_message)
        .setPositiveButton(R.string.communication_busy_dialog_button) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        .show()
}

fun showInfoDialog(context: Context, title: String?, message: String?) {
    // Title and message may be null, in which case that part is left unset. The close button
    // reuses the busy dialog's button label.
    context.getAlertDialogBuilder()
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.communication_busy_dialog_button) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        .show()
}

fun showPdfError(context: Context) {
    // Same builder-and-show pattern with fixed PDF error texts. There is no guard, so the caller
    // supplies a usable context.
    context.getAlertDialogBuilder()
        .setTitle(R.string.error_saving_pdf_title)
        .setMessage(R.string.error_saving_pdf_message)
        .setPositiveButton(R.string.failure_details_close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        .show()
}

// Utils
private fun Context.getAlertDialogBuilder() = MaterialAlertDialogBuilder(this, R.style.AppThemeOverlayDialog)


/**
 * Declared on a nullable Fragment so that activity-only callers can pass null for the fragment. A
 * null activity always refuses. A fragment is refused only when isDetached is true, which reports
 * a fragment explicitly detached from its UI. A fragment that was never added, or has since been
 * removed, still passes this check.
 */
fun Fragment?.canShowPopup(activity: Context?) : Boolean {
    Timber.d("Determines if it is allowed to show popup")

    if(activity == null) {
        Timber.e("Not allowed to show popups, as Activity is null")
        return false
    }

    // Without a fragment only the activity is checked
    if(this != null) {
        if (isDetached) {
            Timber.e("Not allowed to show popups, as Fragment is not attached")
            return false
        }
    }

    Timber.d("It is allowed to show popups")
    return true
}
