/*
 * Lets the user switch the app language between Latvian and Russian. The choice is stored in the
 * default shared preferences under "language_preference", which is also where the radio buttons
 * read their state. onViewCreated first checks the matching radio button and then wires the row
 * clicks. A real change logs the switch, applies the locale, clears alerts on an io thread, then
 * resets alerts on the main thread and relaunches the app's launch activity.
 */
package lv.gardalix.manslattelecom.ui.settings.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.manager.config.LocaleConfigurationManager
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository

class LanguageFragment : BaseFragment() {

	@Inject lateinit var localeConfigurationManager: LocaleConfigurationManager
	@Inject lateinit var notificationsRepository: CommunicationRepository

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(R.layout.fragment_settings_language, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		populateSelected()
		initClicks()
	}

	private fun initClicks() {
		// Uses view!!, so it must run only after the view exists, as it does from onViewCreated.
		view!!.findViewById<RelativeLayout>(R.id.rlLatvian).setOnClickListener {
			onLanguageSelected("lv")
		}
		view!!.findViewById<RelativeLayout>(R.id.rlRussian).setOnClickListener {
			onLanguageSelected("ru")
		}
	}

	private fun onLanguageSelected(newLanguage: String) {
		val oldLanguage = getSelected()
		// Tapping the language that is already selected does nothing, so it neither restarts the
		// app nor clears alerts.
		if (oldLanguage != newLanguage) {
			// commit() writes synchronously, so populateSelected on the next step reads the new
			// value back.
			PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
				.putString("language_preference", newLanguage)
				.commit()
			populateSelected()
			processLanguagePreferenceChange(newLanguage)
		}
	}

	private fun populateSelected() {
		// Any stored value other than "ru", including the "lv" default, checks the Latvian button.
		if (getSelected() == "ru") {
			view!!.findViewById<RadioButton>(R.id.rbRussian).isChecked = true
		} else {
			view!!.findViewById<RadioButton>(R.id.rbLatvian).isChecked = true
		}
	}

	/**
	 * A missing key, or a stored null, both resolve to "lv".
	 */
	private fun getSelected(): String {
		return PreferenceManager
			.getDefaultSharedPreferences(requireContext())
			.getString("language_preference", "lv")
			?: "lv"
	}

	private fun processLanguagePreferenceChange(newLanguage: String) {

		val locale = Locale(newLanguage)
		// For these codes, locale.language is the same string, for example Locale("ru").language
		// is "ru".
		firebaseLogUtils.logEventWithParam("switch_language", "language", locale.language)
		localeConfigurationManager.setLocale(locale)

		// clear stored alerts off the main thread, then reset them and restart on the main thread
		Observable.fromCallable {
			notificationsRepository.clearAlerts()
		}
			.subscribeOn(Schedulers.io())
			.subscribe {
				// The subscribe callback runs on the io thread, so UI work is posted back. If the
				// fragment is detached, activity is null and nothing runs.
				activity?.runOnUiThread {
					notificationsRepository.resetAlerts()

					activity?.let {
						val mgr: PackageManager? = it.packageManager
						// If there is no launch intent, the current activity is neither finished
						// nor replaced.
						val intent: Intent? = mgr?.getLaunchIntentForPackage(it.packageName)
							?.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
						intent?.let { startIntent ->
							it.finish()
							startActivity(startIntent)
						}
					}
				}
			}
	}
}
