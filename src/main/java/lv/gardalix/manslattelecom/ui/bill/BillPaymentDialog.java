/*
 * A dialog fragment built on WebViewDialog and set up for one bill. newInstance stores a title,
 * URL, bill number and close-redirect URL in the fragment arguments. onViewCreated masks the view
 * from UXCam and then reads the bill number back from those arguments. onCreateDialog gives the
 * window a no-title transparent style.
 */
package lv.gardalix.manslattelecom.ui.bill;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uxcam.UXCam;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.WebViewDialog;

public class BillPaymentDialog extends WebViewDialog {

    public static final String STATUS_PAYMENT_SUCCESS = "success";
    public static final String STATUS_PAYMENT_CANCEL = "cancel";

    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String CLOSE_REDIRECT = "redirect";
    private static final String BILL_NO = "billNo";

    /**
     * The values go into the argument Bundle rather than fields so the framework can restore them
     * when it recreates the fragment; a null value is stored as is.
     */
    public static BillPaymentDialog newInstance(String title, String url, String billNr, String redirectUrl) {
        BillPaymentDialog fragment = new BillPaymentDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(CLOSE_REDIRECT, redirectUrl);
        args.putString(BILL_NO, billNr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Masks this whole view, and so everything inside it, in UXCam session recordings.
        UXCam.occludeSensitiveView(view);

        logSingleBillToFirebase();
    }

    private void logSingleBillToFirebase(){
        // Skips the bill-number step when the fragment is not attached to an activity.
        if (getActivity() == null){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("bill_number", getArguments().getString(BILL_NO));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.NoTitleBarTransparent);
    }
}
