/*
 * Groups the app's navigation destination ids into a tree of singleton objects. Each object is
 * typed by the TopLevelScreen subclass of its tab, so every destination id carries a tab index.
 * Nesting only scopes the names: a child such as Services.Networks extends TopLevelScreen.Services
 * directly and shares that tab, not its parent object's type. allDestinations flattens the tree
 * into a single list.
 */
package lv.gardalix.manslattelecom.navigation

import lv.gardalix.manslattelecom.R

object Destination {

    object Dashboard: TopLevelScreen.Dashboard(R.id.homeFragment) {
        object TechOffer : TopLevelScreen.Dashboard(R.id.techOfferFragment)
        object ContentOffer : TopLevelScreen.Dashboard(R.id.contentOffersFragment)
    }

    object Services: TopLevelScreen.Services(R.id.servicesFragment) {
        object ServicesDetails : TopLevelScreen.Services(R.id.servicesDetailsFragment)
        object NetworkDetail : TopLevelScreen.Services(R.id.networkDetailFragment)
        object SplitPayments : TopLevelScreen.Services(R.id.splitPaymentsFragment)
        object Networks : TopLevelScreen.Services(R.id.networksFragment)
    }

    /**
     * Bills has no nested screens and uses tab index 1.
     */
    object Bills: TopLevelScreen.Bills(R.id.billListFragment)

    object Communication: TopLevelScreen.Communication(R.id.communicationFragment) {
        object NotificationList : TopLevelScreen.Communication(R.id.notificationListFragment)
        object Notification : TopLevelScreen.Communication(R.id.notificationFragment)
        object MessageDetail : TopLevelScreen.Communication(R.id.messageDetail)
        object MessageNew : TopLevelScreen.Communication(R.id.messageNew)
    }

    object More: TopLevelScreen.More(R.id.moreFragment) {
        object Eshop : TopLevelScreen.More(R.id.shopWebViewFragment)
        object Stores : TopLevelScreen.More(R.id.shopsMapFragment)
        object Electricity : TopLevelScreen.More(R.id.electricityContainer)
        /**
         * Contracts and its three nested installation steps all map to the More tab, index 4.
         */
        object Contracts : TopLevelScreen.More(R.id.contractsFragment) {
            object FsmStart : TopLevelScreen.More(R.id.serviceInstallationStartFragment)
            object FsmTimeSlot : TopLevelScreen.More(R.id.serviceInstallationTimeSlotFragment)
            object FsmOverview : TopLevelScreen.More(R.id.serviceInstallationOverviewFragment)
        }
        object Settings : TopLevelScreen.More(R.id.settingsFragment) {
            object Profile : TopLevelScreen.More(R.id.profileFragment)
            object Testers : TopLevelScreen.More(R.id.testersFragment)
            object Licences : TopLevelScreen.More(R.id.licencesFragment)
        }
    }

    /**
     * Each call returns a new list holding every object declared above exactly once, in an order
     * that differs from the declaration order. A destination added to the tree but not added here
     * is missing from any search over this list.
     */
    fun allDestinations(): List<TopLevelScreen> = listOf(
        Dashboard,
        Dashboard.TechOffer,
        Dashboard.ContentOffer,
        Bills,
        Services,
        Services.SplitPayments,
        Services.NetworkDetail,
        Services.ServicesDetails,
        Services.Networks,
        Communication,
        Communication.NotificationList,
        Communication.Notification,
        Communication.MessageDetail,
        Communication.MessageNew,
        More,
        More.Eshop,
        More.Stores,
        More.Electricity,
        More.Contracts,
        More.Contracts.FsmStart,
        More.Contracts.FsmTimeSlot,
        More.Contracts.FsmOverview,
        More.Settings,
        More.Settings.Profile,
        More.Settings.Licences,
        More.Settings.Testers
    )

}
