/*
 * Each suspend function wraps the gesture source, an offset and a new tracker in a SlideUpdate
 * scope, passes it with the animation state to d_2, and returns an AlertMode holding the ghost
 * offset minus the tracker's o field. slideWithOffset also clamps the state's new value by its old
 * one.
 */
package app.slider

import P3.q_2
import V1.z_2
import o.d_2
import o.g0_2
import o.m_2
import o.x_2
import r.q0_2

object Slider {
   const val DEFAULT_SPEED = 400f

   // Zero when delta is zero; otherwise base is bounded by delta, the bound chosen by delta's sign.
   fun clampDelta(base: Float, delta: Float): Float {
      return if (delta == 0.0F) {
         0.0F
      } else {
         if (delta > 0.0F) z_2.l(base, delta) else z_2.j(base, delta)
      }
   }

   suspend fun slideBy(
      gestures: q0_2,
      ghostOffset: Float,
      ghostAnimation: m_2,
      slideOffset: x_2,
      onPositionChange: StepCallback?,
   ): AlertMode {
      val velocityTracker = q_2()
      // False only when the value is exactly 0f; any nonzero value, even a tiny one, sets it.
      val animate = (ghostAnimation.a() as java.lang.Number).floatValue() != 0.0F
      val scope =
         SlideUpdate(
            ghostOffset = ghostOffset,
            velocityTracker = velocityTracker,
            gestures = gestures,
            onPositionChange = onPositionChange,
         )
      d_2.e(ghostAnimation, slideOffset, animate, scope)
      return AlertMode(ghostOffset - velocityTracker.o, ghostAnimation)
   }

   suspend fun slideWithOffset(
      gestures: q0_2,
      ghostOffset: Float,
      baseOffset: Float,
      baseAnimation: m_2,
      ghostAnimation: g0_2,
      onPositionChange: Function1<Any?, Any?>?,
   ): AlertMode {
      val velocityTracker = q_2()
      // Read before d_2.g runs, so it keeps the pre-slide value that clampDelta later uses as
      // delta; a start of 0 makes the result 0.
      val baseAnimationClosedDistance = (baseAnimation.a() as java.lang.Number).floatValue()
      val animate = (baseAnimation.a() as java.lang.Number).floatValue() != 0.0F
      val scope =
         SlideUpdate(
            ghostOffset = baseOffset,
            velocityTracker = velocityTracker,
            gestures = gestures,
            onPositionChange = onPositionChange,
         )
      d_2.g(baseAnimation, ghostOffset, ghostAnimation, animate, scope)
      val closedDistance = clampDelta((baseAnimation.a() as java.lang.Number).floatValue(), baseAnimationClosedDistance)
      // Read after d_2.g returns, so any change made to the tracker during that call counts.
      val deltaTranslation = ghostOffset - velocityTracker.o
      // Copy of the state; bitmask 29 keeps the defaults for every argument but the second.
      val animationClosedDistancex = d_2.k(baseAnimation, 0.0F, closedDistance, 29)
      return AlertMode(deltaTranslation, animationClosedDistancex)
   }
}
