/*
 * Decides whether the electricity widget onboarding should be shown and supplies its localized
 * texts. isOnboardRequired reads two values from the default shared preferences. When it returns
 * true, it also records the current app version, so later calls on that version return false.
 * getText maps each text key to one string resource, and getInstructions returns the instruction
 * steps in display order.
 */
package lv.gardalix.manslattelecom.repository.onboarding

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.R

class ElectricityOnboardRepository(private val context: Context) {

    /**
     * Resolved on first access, so constructing the repository does not touch preferences.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * The call has a side effect: a true result also stores VERSION_NAME. For example, on version
     * X the first call returns true and every later call returns false, until the version name
     * changes.
     */
    fun isOnboardRequired(): Boolean {
        // if widget was already enabled - no reason to show onboarding
        val widgetEnabled = prefs.getBoolean("preference_electricity_widget_enabled", false)
        if (widgetEnabled) return false

        // if already shown on specified version - don't show
        val stableVersion = prefs.getString("preference_electricity_widget_onboard_shown", null)
        // A value stored by an earlier version does not match, so the onboarding returns after
        // each version change.
        if (stableVersion != null && stableVersion == BuildConfig.VERSION_NAME) return false

        // save what was shown
        prefs.edit()
            .putString("preference_electricity_widget_onboard_shown", BuildConfig.VERSION_NAME)
            .apply()
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value for subsequent reads.
        return true
    }

    fun getText(key: WidgetOnboardRepositoryTextKey): String {
        // The when covers every enum constant, so adding a key fails compilation until a branch is
        // added here.
        return when (key) {
            WidgetOnboardRepositoryTextKey.MainTitle ->
                context.getString(R.string.ele_widget_onboarding_title_android)
            WidgetOnboardRepositoryTextKey.MainDescription ->
                context.getString(R.string.ele_widget_onboarding_description_android)
            WidgetOnboardRepositoryTextKey.ButtonTitleToMoreInfo ->
                context.getString(R.string.ele_widget_onboarding_instructions_button_android)
            WidgetOnboardRepositoryTextKey.MoreInfoTitle ->
                context.getString(R.string.ele_widget_onboarding_instructions_title_android)
            WidgetOnboardRepositoryTextKey.MoreInfoDescription ->
                context.getString(R.string.ele_widget_onboarding_instructions_description_android)
            WidgetOnboardRepositoryTextKey.MoreInfoNotaBene ->
                context.getString(R.string.ele_widget_onboarding_instruction_additional_android)
        }
    }

    /**
     * The five steps are returned in the fixed order listed.
     */
    fun getInstructions(): List<String> {
        return listOf(
            context.getString(R.string.ele_widget_onboarding_instruction_1_android),
            context.getString(R.string.ele_widget_onboarding_instruction_2_android),
            context.getString(R.string.ele_widget_onboarding_instruction_3_android),
            context.getString(R.string.ele_widget_onboarding_instruction_4_android),
            context.getString(R.string.ele_widget_onboarding_instruction_5_android)
        )
    }
}
