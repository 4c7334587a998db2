/*
 * Controls the device torch through the camera service; close turns it off only when the system
 * reports a camera flash feature.
 */
package lv.gardalix.manslattelecom.util

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager

class FlashlightProvider(private val context: Context) {

    fun hasFlashlight(): Boolean = context.packageManager.hasSystemFeature(
        PackageManager.FEATURE_CAMERA_FLASH
    )

    fun turnFlashlightOn() {
        toggleFlash(true)
    }

    fun turnFlashlightOff() {
        toggleFlash(false)
    }

    fun close() {
        if (hasFlashlight()) {
            turnFlashlightOff()
        }
    }

    private fun toggleFlash(turnOn: Boolean) {
        try {
            val cameraManager = context
                .getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Uses the first listed camera; an empty list throws, and like any other failure here
            // it is only printed.
            val cameraId = cameraManager.cameraIdList[0]
            cameraManager.setTorchMode(cameraId, turnOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
