/*
 * A tester screen that lists the signed-in user's customers and lets the tester send one of three
 * identifiers through an e-mail share chooser: the stored auth token, the Firebase Messaging push
 * token or the Firebase Installations ID. Each button fetches its value, either from the view
 * model's LiveData or from an asynchronous Firebase task. It then passes the value to openSend
 * with a subject label, or shows a long toast when the value is missing. The view model is created
 * lazily from the injected factory, so the factory must be set before the first access in
 * onViewCreated.
 */
package lv.gardalix.manslattelecom.ui.testers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentTestersBinding
import timber.log.Timber

class TestersFragment : BaseFragment() {

    lateinit var binding: FragmentTestersBinding

    @Inject
    lateinit var factory : ViewModelProvider.Factory

    /**
     * Lazy creation means the factory is only read on first use. Repeated view creations reuse the
     * same view model instance.
     */
    private val viewModel: TestersViewModel by lazy {
        ViewModelProvider(this, factory).get(TestersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume
        // against the new binding after recreation.
        viewModel.customers().observe(viewLifecycleOwner) {
            binding.tvCustomers.text = it
        }

        binding.bSendPushToken.setOnClickListener {
            openSendPushToken()
        }

        binding.bSendAuthToken.setOnClickListener {
            openSendAuthToken()
        }

        binding.bSendInstanceId.setOnClickListener {
            openSendFirebaseInstanceId()
        }

    }

    private fun openSendAuthToken(){
        // Reads the current value once rather than observing. If the view model's coroutine has
        // not stored the token yet, the value is null and the toast branch runs. The else branch
        // gets a non-null String from the isNullOrBlank check.
        viewModel.authToken().value.let {
            if (it.isNullOrBlank()){
                showToast("Lietotājs nav ielogojies")
            }else{
                openSend(it, "Auth token")
            }
        }

    }

    private fun openSendFirebaseInstanceId(){
        // The callback arrives asynchronously, possibly after the fragment has left its activity,
        // which openSend tolerates.
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            if (it==null){
                showToast("Nevarēja iegūt Firebase Instance ID")
            }else{
                openSend(it, "Firebase Instance ID")
            }
        }
    }

    private fun openSendPushToken(){
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            if (it==null){
                showToast("Nevarēja iegūt Firebase Messaging Push tokenu")
            }else{
                openSend(it, "Firebase Messaging Push token")
            }

        }
    }

    private fun showToast(str : String){
        Toast.makeText(context, str, Toast.LENGTH_LONG).show()
    }

    // Opens an e-mail share chooser with the token as the message body
    private fun openSend(token : String, subject : String){
        Timber.d("TestersFragment :: subject = $subject")

        // If the fragment is no longer attached when an async callback fires, activity is null and
        // nothing is shared.
        activity?.let {
            // The message/rfc822 type limits the chooser to e-mail apps. The token goes in the
            // body and the label goes in the subject.
            ShareCompat.IntentBuilder.from(it)
                .setType("message/rfc822")
                .addEmailTo("")
                .setSubject(subject)
                .setText((token))
                .setChooserTitle("Send using")
                .startChooser()
        }
    }
}
