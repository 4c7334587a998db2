/*
 * Hosts a three-page tabbed screen (FAQ, announcements, messaging) whose tab bar, pager container
 * and login prompt switch with the view model's login state. Three BehaviorSubjects hold the login
 * state, the selected page and whether question data exists, and combining them decides whether
 * the new-message button shows. That combined subscription and the page listener live from onStart
 * to onStop, and the tab listener from onResume to onPause. The view model is created in
 * onViewCreated before setUp, because setUp may read the last saved page from it.
 */
package lv.gardalix.manslattelecom.ui.communication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentCommunicationBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListFragment
import lv.gardalix.manslattelecom.ui.components.info.LoginView
import lv.gardalix.manslattelecom.ui.components.layout.FullSizeBox
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.faq.FAQFragment

class CommunicationFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: CommunicationFragmentViewModel
    lateinit var binding: FragmentCommunicationBinding

    /**
     * BehaviorSubjects replay their latest value, so the stream rebuilt in each onStart gets the
     * current state at once.
     */
    private val userLogged = BehaviorSubject.create<Boolean>()
    private val pageSelected = BehaviorSubject.create<Int>()
    /**
     * Fed only through setHasQuestionsData; combineLatest emits nothing until all three subjects
     * have a value, so the button stays hidden until that call.
     */
    private val hasQuestionsData = BehaviorSubject.create<Boolean>()

    /**
     * Lazy, so one sheet instance is reused for every opening.
     */
    private val themeSheet by lazy { MessageThemesBottomSheet() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logInView.setContent {
            TetTheme {
                FullSizeBox {
                    LoginView(stringResource(R.string.login_to_see_messaging)) {
                        // Logs the source of the login attempt before handing off to the login
                        // screen.
                        firebaseLogUtils.logEventWithParam(
                            "login",
                            "login_source",
                            "communication"
                        )
                        openLogin()
                    }
                }
            }
        }

        //Init viewModel
        viewModel =
            ViewModelProvider(this, factory).get(CommunicationFragmentViewModel::class.java)

        //Set up viewpager with adapter
        setUp(arguments)

        //Setup observers
        observeViewModel()

        binding.bNewMessage.setOnClickListener {
            firebaseLogUtils.logEvent("messaging_new")
            openThemeSelection()
        }

        // Starts hidden; only the combined stream in subscribeToViewModel shows it later.
        binding.bNewMessage.setVisible(false)
    }

    private fun openThemeSelection() {
        // The tag check stops a second showNow of the same sheet instance while it is already
        // attached, for example on a quick double tap.
        if (childFragmentManager.findFragmentByTag("themes-bottom-sheet") == null) {
            themeSheet.showNow(childFragmentManager, "themes-bottom-sheet")
        }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle; each value feeds the button stream and switches which views
        // are visible.
        viewModel.loggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            userLogged.onNext(isLoggedIn)
            handleLoggedInStateChange(isLoggedIn)
        }
    }

    /**
     * The login prompt is always visible exactly when the tabs and the logged-in container are
     * hidden.
     */
    private fun handleLoggedInStateChange(isLoggedIn: Boolean) {
        binding.communicationContainerTabLayout.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
        binding.communicationContainerLoggedIn.visibility =
            if (isLoggedIn) View.VISIBLE else View.GONE
        binding.logInView.visibility =
            if (isLoggedIn) View.GONE else View.VISIBLE

    }

    private fun setUp(arguments: Bundle?) {
        val adapter = createAdapter(arguments)
        binding.vpPager.adapter = adapter

        // When coming from deep link, set the corresponding page
        val page = when (arguments?.getInt(ARGUMENT_ACTION)) {
            // A missing ARGUMENT_ACTION reads as 0 and null arguments give null, and both fall to
            // the saved position; action 1 opens page 1 (announcements), action 2 opens page 2
            // (messaging).
            ArgumentAction.ACTION_FROM_COMMUNICATION_DEEP_LINK -> CommunicationPage.COMMUNICATION
            ArgumentAction.ACTION_FROM_ANNOUNCEMENTS_DEEP_LINK -> CommunicationPage.ANNOUNCEMENTS

            // Load last position if there is no passed value
            else -> viewModel.getLastPosition()
        }
        // The page listener is only attached in onStart, so this jump neither fires it nor saves
        // the position, and the subject is fed by hand on the next line.
        binding.vpPager.setCurrentItem(page, false)
        pageSelected.onNext(page)
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed, so tab events are logged only for a visible screen.
        binding.communicationContainerTabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPause() {
        binding.communicationContainerTabLayout.removeOnTabSelectedListener(tabSelectedListener)
        super.onPause()
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) {
            // Tapping the current tab again logs the same event as selecting it.
            p0?.position?.let {
                onTabSelected(it)
            }
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {}

        override fun onTabSelected(p0: TabLayout.Tab?) {
            p0?.position?.let {
                onTabSelected(it)
            }
        }
    }

    private fun onTabSelected(position: Int) {
        // Positions follow CommunicationPage, so position 2 logs "messaging_tab_open"; any other
        // value maps to null and nothing is logged.
        val event = when (position) {
            CommunicationPage.FAQ -> "faq_tab_open"
            CommunicationPage.ANNOUNCEMENTS -> "announcements_tab_open"
            CommunicationPage.COMMUNICATION -> "messaging_tab_open"
            else -> null
        }
        if (event != null) firebaseLogUtils.logEvent(event)
    }

    /**
     * Feeds the third input of the button stream.
     */
    fun setHasQuestionsData(hasQuestions: Boolean) {
        hasQuestionsData.onNext(hasQuestions)
    }

    private fun toggleMessageButton(show: Boolean) {
        if (show) {
            binding.bNewMessage.setVisible(true)
        } else {
            binding.bNewMessage.setVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // Links the tabs to the pager on every start, before the page listener is added.
        binding.communicationContainerTabLayout.setupWithViewPager(binding.vpPager)
        binding.vpPager
            .addOnPageChangeListener(pageChangeCallback)

        // Subscribe to the observable
        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        // Lambda order is (page, logged, questions) but shouldShowButton takes (page, questions,
        // logged); each emission recomputes visibility from the latest values.
        Observable.combineLatest(pageSelected, userLogged, hasQuestionsData) { pos, logged, q ->
            shouldShowButton(pos, q, logged)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    toggleMessageButton(it)
                }
            )
            .addTo(disposable)
    }

    /**
     * clear() disposes the current subscription but leaves the container usable for the next
     * onStart; dispose() in onDestroy makes it dispose anything added later at once.
     */
    override fun onStop() {
        // Clear any disposables
        disposable.clear()

        binding.vpPager
            .removeOnPageChangeListener(pageChangeCallback)
        super.onStop()
    }

    override fun onDestroy() {
        // Clear any disposables
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Adding order fixes the page indices and must match CommunicationPage: FAQ 0, announcements
     * 1, messaging 2. The fragment arguments go to the announcements list only.
     */
    private fun createAdapter(arguments: Bundle?): CommunicationAdapter {
        val adapter =
            CommunicationAdapter(childFragmentManager, requireContext())
        adapter.addFragment(FAQFragment())
        adapter.addFragment(NotificationListFragment.newInstance(arguments))
        adapter.addFragment(MessagingFragment.newInstance())
        return adapter
    }

    private fun shouldShowButton(
        pos: Int,
        hasQuestions: Boolean,
        logged: Boolean
    ): Boolean {
        // For example page 2, logged in, questions true gives true; page 1 or logged out gives
        // false, and no questions always gives false.
        if (!hasQuestions) return false
        return logged && pos == CommunicationPage.COMMUNICATION
    }

    private val pageChangeCallback = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            //Not used
        }

        override fun onPageSelected(position: Int) {
            // Every page change updates the button stream and is stored so the next setUp without
            // a deep-link action reopens this page.
            pageSelected.onNext(position)
            viewModel.saveLastPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            //Not used
        }
    }

    /**
     * Page indices in the pager and tabs, used by setUp, the analytics mapping and the button
     * rule.
     */
    object CommunicationPage {
        const val FAQ = 0
        const val ANNOUNCEMENTS = 1
        const val COMMUNICATION = 2
    }

    /**
     * Values expected under ARGUMENT_ACTION in the fragment arguments; any other value falls back
     * to the saved page.
     */
    object ArgumentAction {
        const val ACTION_FROM_ANNOUNCEMENTS_DEEP_LINK = 1
        const val ACTION_FROM_COMMUNICATION_DEEP_LINK = 2
    }

    private val disposable = CompositeDisposable()

    companion object {
        const val ARGUMENT_ACTION = "argument_action"
    }
}
