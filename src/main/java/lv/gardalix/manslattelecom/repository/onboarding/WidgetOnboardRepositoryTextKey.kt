/*
 * Names each onboarding text that the repository's getText resolves to a string.
 */
package lv.gardalix.manslattelecom.repository.onboarding

enum class WidgetOnboardRepositoryTextKey {
    MainTitle, MainDescription, ButtonTitleToMoreInfo,
    MoreInfoTitle, MoreInfoDescription, MoreInfoNotaBene
}
