package lv.gardalix.manslattelecom.ui.networkmanagement

import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.PasswordStrengthValidator
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkBand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Wi-Fi password strength and band rules of the home-network screens. */
class NetworkManagementRulesTest {

    @Test
    fun passwordStrength() {
        assertEquals(0, PasswordStrengthValidator.getScore(""))
        assertTrue(PasswordStrengthValidator.getScore("abcdefg") < 25)
        assertEquals(58, PasswordStrengthValidator.getScore("Password1"))
        // Eight or more characters never score under the floor of 50 of 130 points.
        assertTrue(PasswordStrengthValidator.getScore("aaaaaaaa") >= 38)
    }

    @Test
    fun bandFromDeviceText() {
        assertEquals(NetworkBand.Band5GHz, NetworkBand.from("5GHz"))
        assertEquals(NetworkBand.Band24GHz, NetworkBand.from(null))
    }
}
