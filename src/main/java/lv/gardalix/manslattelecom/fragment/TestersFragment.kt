/*
 * Tester screen that shows a customers text from TestersViewModel. Its three buttons each share
 * one identifier through the system chooser: the auth token held by the view model, the Firebase
 * instance id, or the push token fetched asynchronously. Every path ends in openSend, which builds
 * an email-typed share intent. When a value can't be obtained, a long toast is shown instead. The
 * view model is created lazily from the injected factory, so injection must happen before
 * onViewCreated first reads it.
 */
package lv.gardalix.manslattelecom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.viewmodel.TestersViewModel

class TestersFragment : BaseFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Reading viewModel before factory is injected throws UninitializedPropertyAccessException for
     * the lateinit field.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(TestersViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_testers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.customers().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tvCustomers).text = it
        })

        requireView().findViewById<Button>(R.id.bSendPushToken).setOnClickListener {
            openSendPushToken()
        }
        requireView().findViewById<Button>(R.id.bSendAuthToken).setOnClickListener {
            openSendAuthToken()
        }
        requireView().findViewById<Button>(R.id.bSendInstanceId).setOnClickListener {
            openSendFirebaseInstanceId()
        }
    }

    private fun openSendAuthToken() {
        // Reads the current LiveData value synchronously; if it has not been set yet, it is null
        // and the toast branch runs.
        val token = viewModel.authToken().value

        if (token.isNullOrBlank()) {
            showToast("Lietotājs nav ielogojies")
            return
        }

        openSend(token, subject = "Auth token")
    }

    private fun openSendFirebaseInstanceId() {
        val instanceId = FirebaseInstanceId.getInstance().id
        openSend(instanceId, subject = "Firebase instance id")
    }

    private fun openSendPushToken() {
        // The listener runs later, possibly after the fragment is detached, which is why showToast
        // and openSend go through the nullable context and activity.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                showToast("Nevarēja iegūt push tokenu")
                return@addOnCompleteListener
            }
            val token = task.result?.token ?: ""
            openSend(token, subject = "Push token")
        }
    }

    private fun showToast(message: String) {
        // Does nothing when the fragment has no context.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    private fun openSend(token: String, subject: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            ShareCompat.IntentBuilder.from(it)
                .setType("message/rfc822")
                .addEmailTo("")
                .setSubject(subject)
                .setText(token)
                .setChooserTitle("Send using")
                .startChooser()
        }
    }
}
