/*
 * Shakes a value sideways by driving a Float Animatable through fixed offsets: +8, then -8 and +8
 * twice, then back to 0.
 */
package lv.gardalix.manslattelecom.ui.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Each animateTo suspends until it finishes, so the steps run strictly in order. The whole shake
 * takes 25 + 4×50 + 25 = 250 ms, and it must be called from a coroutine.
 */
suspend fun shakeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    toRight(animatable, 8f, 25)
    repeat(2) {
        toLeft(animatable, 8f, 50)
        toRight(animatable, 8f, 50)
    }
    center(animatable, 25)
}

private suspend fun toRight(
    animatable: Animatable<Float, AnimationVector1D>,
    fromCenter: Float,
    duration: Int
) {
    animatable.animateTo(
        targetValue = fromCenter,
        animationSpec = tween(duration)
    )
}

private suspend fun toLeft(
    animatable: Animatable<Float, AnimationVector1D>,
    fromCenter: Float,
    duration: Int
) {
    animatable.animateTo(
        targetValue = -fromCenter,
        animationSpec = tween(duration)
    )
}

private suspend fun center(
    animatable: Animatable<Float, AnimationVector1D>,
    duration: Int
) {
    animatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(duration)
    )
}
