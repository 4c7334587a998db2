/*
 * Defines the fixed set of bottom-bar destinations, each pairing a Latvian label, a Material icon
 * and a route string.
 */
package lv.gardalix.manslattelecom.ui.components.bottombar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Because the class is sealed, the five objects below are its only instances. The title also
 * serves as the icon's content description in the bar.
 */
sealed class BottomNavigationItem(
    val title: String,
    val icon: ImageVector,
    val route: String
) {
    object Dashboard : BottomNavigationItem("Sākums", Icons.Filled.Home, "home")
    object Bills : BottomNavigationItem("Rēķini", Icons.Filled.ShoppingCart, "bills")
    object Services : BottomNavigationItem("Pakalpojumi", Icons.Filled.Star, "services")
    object Communication : BottomNavigationItem("Saziņa", Icons.Filled.Email, "communication")
    object More : BottomNavigationItem("Vairāk", Icons.Filled.List, "more")
}
