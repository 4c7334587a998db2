/*
 * Top-level helpers that build and show Material alert dialogs and snackbars from string resources
 * or plain text. Most entry points take a nullable fragment and context and first ask
 * canShowPopup. It refuses when the context is null or the fragment is detached, and the non-null
 * assertions that follow rely on that check. Every dialog comes from getAlertDialogBuilder, so all
 * of them share one theme overlay. The custom-view variants all funnel into
 * doShowCustomViewInfoPopup, where -1 marks a message, colour or icon that is left as the layout
 * defines it.
 */
package lv.gardalix.smarthome.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import lv.gardalix.manslattelecom.R
import timber.log.Timber

/**
 * Retry is wired to the positive button and abort to the negative one. The dialog stays
 * cancelable, so a back press or an outside tap closes it without calling either listener.
 */
fun showAbortOrRetryPopup(
    fragment: Fragment?,
    activity: Context?,
    message: Int,
    retryAction: DialogInterface.OnClickListener,
    abortAction: DialogInterface.OnClickListener
) {
    if (canShowPopup(fragment, activity)) {
        // canShowPopup has already returned false for a null context, so the assertion holds here;
        // the same reasoning applies to every guarded overload below.
        val messageString = activity!!.getString(message)
        Timber.d("Showing AlertDialog with message: $messageString")

        val builder = getAlertDialogBuilder(activity)
        builder.setMessage(messageString)
        builder.setPositiveButton(activity.getString(R.string.dialog_retry), retryAction)
        builder.setNegativeButton(activity.getString(R.string.dialog_abort), abortAction)

        val dialog = builder.create()
        dialog.show()
    }
}

fun showOKPopup(
    fragment: Fragment?,
    activity: Context?,
    message: Int,
    okAction: DialogInterface.OnClickListener
) {
    if (canShowPopup(fragment, activity)) {
        val messageString = activity!!.getString(message)
        Timber.d("Showing AlertDialog with message: $messageString")
        val builder = getAlertDialogBuilder(activity)
        builder.setMessage(messageString)
        builder.setPositiveButton(activity.getString(R.string.dialog_ok), okAction)
        // Not cancelable, so the OK button and okAction are the only way to close it.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
}

/**
 * Resolves the resource, then delegates to the String overload, which runs the canShowPopup check
 * a second time.
 */
fun showInfoPopup(fragment: Fragment?, activity: Context?, message: Int) {
    if (canShowPopup(fragment, activity)) {
        val messageString = activity!!.getString(message)
        showInfoPopup(fragment, activity, messageString)
    }
}

fun showInfoPopup(fragment: Fragment?, activity: Context?, message: String) {
    if (canShowPopup(fragment, activity)) {
        Timber.d("Showing AlertDialog with message: $message")
        val builder = getAlertDialogBuilder(activity!!)
        builder.setMessage(message)
        builder.setPositiveButton(activity.getString(R.string.dialog_ok)) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
}

/**
 * Unlike the other overloads, this one skips canShowPopup and shows the dialog at once with the
 * given context. closeRes is the string resource for its only button.
 */
fun showInfoPopup(ctx: Context, title: String, message: String, closeRes: Int) {
    val builder = getAlertDialogBuilder(ctx)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(ctx.getString(closeRes)) { dialog, _ -> dialog.dismiss() }
    builder.setCancelable(false)
    val dialog = builder.create()
    dialog.show()
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    title: Int,
    message: Int,
    negativeButtonText: Int,
    positiveButtonText: Int,
    negativeButtonClick: () -> Unit,
    positiveButtonClick: () -> Unit
) {
    if (canShowPopup(fragment, activity)) {
        val titleString = activity!!.getString(title)
        val messageString = activity.getString(message)
        val negativeText = activity.getString(negativeButtonText)
        val positiveText = activity.getString(positiveButtonText)

        Timber.d("Showing AlertDialog with message: $messageString")
        val builder = getAlertDialogBuilder(activity)
        builder.setTitle(titleString)
        builder.setMessage(messageString)
        // Each button dismisses the dialog and then runs its callback. The dialog stays
        // cancelable, so a back press closes it with neither callback called.
        builder.setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            positiveButtonClick()
        }
        builder.setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
            negativeButtonClick()
        }
        val dialog = builder.create()
        dialog.show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    title: Int,
    message: String,
    cancelButtonText: Int,
) {
    if (canShowPopup(fragment, activity)) {
        val titleString = activity!!.getString(title)
        val cancelButton = activity.getString(cancelButtonText)

        Timber.d("Showing AlertDialog with message: $message")
        val builder = getAlertDialogBuilder(activity)
        builder.setTitle(titleString)
        builder.setMessage(message)
        // Only a negative button, and it just closes the dialog; no caller code runs.
        builder.setNegativeButton(cancelButton) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    title: Int,
    message: String,
    cancelButtonText: Int,
    onDismiss: () -> Unit
) {
    if (canShowPopup(fragment, activity)) {
        val titleString = activity!!.getString(title)
        val cancelButton = activity.getString(cancelButtonText)

        Timber.d("Showing AlertDialog with message: $message")
        val builder = getAlertDialogBuilder(activity)
        builder.setTitle(titleString)
        builder.setMessage(message)
        // onDismiss runs only when this button is pressed. Closing by back press or an outside tap
        // skips it, because the dialog stays cancelable.
        builder.setNegativeButton(cancelButton) { dialog, _ ->
            onDismiss()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }
}

fun showShortMessage(fragment: Fragment?, activity: Context?, inView: View?, message: Int) {
    // Needs a non-null anchor view as well as a passing canShowPopup check; otherwise nothing is
    // shown.
    if (inView != null && canShowPopup(fragment, activity)) {
        val messageString = activity!!.getString(message)
        Timber.d("Showing showShortMessage Snackbar with message: $messageString")
        Snackbar.make(inView, messageString, Snackbar.LENGTH_LONG).show()
    }
}

fun showInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    title: Int,
    message: Int,
    neutralButtonText: Int,
    negativeButtonText: Int,
    positiveButtonText: Int,
    neutralButtonClick: () -> Unit,
    negativeButtonClick: () -> Unit,
    positiveButtonClick: () -> Unit
) {
    if (canShowPopup(fragment, activity)) {
        val titleString = activity!!.getString(title)
        val messageString = activity.getString(message)
        val neutralText = activity.getString(neutralButtonText)
        val negativeText = activity.getString(negativeButtonText)
        val positiveText = activity.getString(positiveButtonText)

        Timber.d("Showing AlertDialog with message: $messageString")
        val builder = getAlertDialogBuilder(activity)
        builder.setTitle(titleString)
        builder.setMessage(messageString)
        // Three buttons, each dismissing the dialog before running its own callback.
        builder.setNeutralButton(neutralText) { dialog, _ ->
            dialog.dismiss()
            neutralButtonClick()
        }
        builder.setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            positiveButtonClick()
        }
        builder.setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
            negativeButtonClick()
        }

        val dialog = builder.create()
        dialog.show()
    }
}

/**
 * Inflates a custom layout into a dialog, fills in the optional parts, sizes the window to its
 * content and closes the dialog on its own after a delay. The layout must contain R.id.tvMessage
 * when messageRes or messageColor is not -1, and R.id.icon when iconRes is not -1.
 */
fun doShowCustomViewInfoPopup(
    context: Context,
    @LayoutRes layoutResId: Int,
    @StringRes messageRes: Int,
    @ColorRes messageColor: Int,
    @DrawableRes iconRes: Int,
    dismissListener: DialogDismissListener? = null
) {
    val builder = getAlertDialogBuilder(context)
    val inflater = LayoutInflater.from(context)
    // Inflated without a parent, so layout attributes on the root view that depend on a parent are
    // not applied.
    val view = inflater.inflate(layoutResId, null)

    //optionally set the text
    if (messageRes != -1) {
        view.findViewById<MaterialTextView>(R.id.tvMessage).text = context.getString(messageRes)
    }

    //optionally set the text color
    if (messageColor != -1) {
        view.findViewById<MaterialTextView>(R.id.tvMessage)
            .setTextColor(ContextCompat.getColor(context, messageColor))
    }

    //optionally set the icon
    if (iconRes != -1) {
        view.findViewById<AppCompatImageView>(R.id.icon).setImageResource(iconRes)
    }

    builder.setView(view)

    val dialog = builder.create()

    // Fires for any dismissal, including the timed one below, a back press or an outside tap.
    dialog.setOnDismissListener {
        dismissListener?.onDialogDismissed()
    }

    dialog.show()

    //make the dialog narrower
    val lp = WindowManager.LayoutParams()
    // Copies the current window attributes so that only width and height are overridden.
    lp.copyFrom(dialog.window?.attributes)
    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog.window?.attributes = lp

    //auto dismiss after 3 seconds
    Handler(Looper.getMainLooper()).postDelayed({
        // By this time the user may already have closed the dialog, or its window may have been
        // removed along with the host screen; the check skips dismissing it in either case.
        if (dialog.isShowing && dialog.window?.decorView?.isAttachedToWindow == true) {
            dialog.dismiss()
        }
    }, 3000)
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @LayoutRes layoutResId: Int,
    @StringRes messageRes: Int,
) {
    if (canShowPopup(fragment, activity)) {
        // Passes -1 for colour and icon, so only the message text changes and no dismiss listener
        // is attached.
        activity?.let { context ->
            doShowCustomViewInfoPopup(context, layoutResId, messageRes, -1, -1)
        }
    }
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @LayoutRes layoutResId: Int,
    @StringRes messageRes: Int,
    @ColorRes messageColor: Int,
    @DrawableRes iconRes: Int,
    dismissListener: DialogDismissListener? = null
) {
    if (canShowPopup(fragment, activity)) {
        activity?.let { context ->
            doShowCustomViewInfoPopup(
                context,
                layoutResId,
                messageRes,
                messageColor,
                iconRes,
                dismissListener
            )
        }
    }
}

fun showCustomViewInfoPopup(
    fragment: Fragment?,
    activity: Context?,
    @LayoutRes layoutResId: Int,
) {
    // All three values are -1, so the layout is shown exactly as inflated, with no dismiss
    // listener.
    showCustomViewInfoPopup(fragment, activity, layoutResId, -1, -1, -1)
}

fun showMessageSentBusyDialog(context: Context) {
    // Shown directly, without canShowPopup. Calling show() on the builder creates and displays the
    // dialog in one step.
    getAlertDialogBuilder(context)
        .setTitle(R.string.communication_busy_dialog_title)
        .setMessage(R.string.communication_busy_dialog_message)
        .setPositiveButton(R.string.communication_busy_dialog_button) { dialog, _ ->
            dialog.dismiss()
        }.show()
}

fun showPdfError(context: Context) {
    getAlertDialogBuilder(context)
        .setTitle(R.string.error_saving_pdf_title)
        .setMessage(R.string.error_saving_pdf_message)
        .setPositiveButton(R.string.failure_details_close) { dialog, _ ->
            dialog.dismiss()
        }.show()
}

/**
 * The single place that sets the theme overlay for every dialog in this file.
 */
private fun getAlertDialogBuilder(context: Context): MaterialAlertDialogBuilder =
    MaterialAlertDialogBuilder(context, R.style.AppThemeOverlayDialog)

/**
 * A null fragment counts as allowed, so callers without a fragment are judged on the context
 * alone.
 */
fun canShowPopup(fragment: Fragment?, activity: Context?): Boolean {
    Timber.d("Determines if it is allowed to show popup")
    if (activity == null) {
        Timber.e("Not allowed to show popups, as Activity is null")
        return false
    }

    // isDetached reflects an explicit detach of the fragment; other fragment states, such as not
    // yet being added, are not checked here.
    if (fragment != null && fragment.isDetached) {
        Timber.e("Not allowed to show popups, as Fragment is not attached")
        return false
    }

    Timber.d("It is allowed to show popups")
    return true
}
