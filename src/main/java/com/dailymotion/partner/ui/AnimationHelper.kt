/*
 * Slides Android views in or out along one edge by animating translationX or translationY with
 * ObjectAnimator. Each public call first works out a travel distance, either from the view's size
 * plus margins or from a dp value converted to pixels. It then turns the edge and distance into an
 * off-screen offset and a resting offset of zero, and builds an animator between them. Sliding in
 * shows the view at the start and enables and shows it at the end. Sliding out disables it at the
 * start and hides it at the end. replaceViewWith chains the two, starting the incoming slide only
 * when the outgoing one ends.
 */
package com.dailymotion.partner.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.dailymotion.shared.disable
import com.dailymotion.shared.enable
import com.dailymotion.shared.hide
import com.dailymotion.shared.show
import javax.inject.Inject

class AnimationHelper @Inject constructor() {
    /**
     * outPosition is the off-screen offset and inPosition the resting one, which
     * translationParameters always sets to 0f; in-animators run from out to in, out-animators from
     * in to out.
     */
    private data class TranslationParameters(val propertyName: String, val outPosition: Float, val inPosition: Float)
    enum class EDGE {
        TOP, BOTTOM, LEFT, RIGHT
    }

    fun slideViewIn(view: View, from: EDGE) {
        // The distance is the view's full size on that axis plus both margins, so the view clears
        // its own slot; a 100px-tall view with 8px top and bottom margins travels 116px.
        val distance: Float = viewDimensionAlong(view, from)
        slideInAnimator(view, translationParameters(from, distance)).start()
    }

    fun slideViewOut(view: View, to: EDGE) {
        val distance: Float = viewDimensionAlong(view, to)
        slideOutAnimator(view, translationParameters(to, distance)).start()
    }

    fun replaceViewWith(viewOut: View, viewIn: View, edge: EDGE) {
        val outDimension = viewDimensionAlong(viewOut, edge)
        val outParams = translationParameters(edge, outDimension)

        // Each view gets its own distance, so views of different sizes both move fully clear.
        val inDimension = viewDimensionAlong(viewIn, edge)
        val inParams = translationParameters(edge, inDimension)

        val outAnimator = slideOutAnimator(viewOut, outParams)
        outAnimator.addListener(object : Animator.AnimatorListener {
            // The incoming slide starts here, so it begins only after the outgoing view has
            // finished moving; the hide listener inside slideOutAnimator was added earlier and
            // runs first.
            override fun onAnimationEnd(animator: Animator) {
                slideInAnimator(viewIn, inParams).start()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationStart(animator: Animator) {
            }
        })
        outAnimator.start()
    }

    /**
     * @param distanceInDp Distance in dp the view travels from and to
     */
    fun slideViewInFrom(view: View, from: EDGE, distanceInDp: Float) {
        slideInAnimator(view, translationParametersFromDp(from, distanceInDp)).start()
    }

    /**
     * @param distanceInDp Distance in dp the view travels from and to
     */
    fun slideViewOutTo(view: View, to: EDGE, distanceInDp: Float) {
        slideOutAnimator(view, translationParametersFromDp(to, distanceInDp)).start()
    }

    private fun slideInAnimator(view: View, properties: TranslationParameters): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(
                view,
                properties.propertyName,
                properties.outPosition, properties.inPosition
        ).apply {
            // Both directions use the same length, so replaceViewWith runs two of these back to
            // back.
            duration = DECENT_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // The view is shown at the start so it is visible while it moves in from
                    // off-screen.
                    view.show()
                }

                override fun onAnimationEnd(animator: Animator) {
                }
                override fun onAnimationCancel(animator: Animator) {
                }
                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // Enabling undoes the disable() that slideOutAnimator applies when the view
                // leaves.
                view.enable()
                view.show()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationStart(animator: Animator) {
            }
        })
        return animator

    }

    private fun slideOutAnimator(view: View, properties: TranslationParameters) =
            ObjectAnimator.ofFloat(
                    view,
                    properties.propertyName,
                    properties.inPosition, properties.outPosition
            ).apply {
                duration = DECENT_ANIMATION_DURATION
                // Accelerating on the way out mirrors the decelerating entry in slideInAnimator.
                interpolator = AccelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // The view is disabled as soon as it starts leaving, so it takes no input
                        // while moving away.
                        view.disable()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }
                    override fun onAnimationCancel(animator: Animator) {
                    }
                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) {
                        // The view is hidden once it is fully off-screen; slideInAnimator shows it
                        // again.
                        view.hide()
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                    override fun onAnimationCancel(animator: Animator) {
                    }
                    override fun onAnimationStart(animator: Animator) {
                    }
                })
            }

    private fun translationParametersFromDp(edge: EDGE, distanceInDp: Float): TranslationParameters {
        val distanceInPx = convertDpToPixel(distanceInDp)
        return translationParameters(edge, distanceInPx)
    }

    private fun translationParameters(edge: EDGE, distanceInPx: Float): TranslationParameters {
        return when(edge) {
            // Screen coordinates grow downward and rightward, so TOP and LEFT start at negative
            // offsets; BOTTOM with 116px animates translationY from 116 to 0 when sliding in.
            EDGE.TOP ->  TranslationParameters(TRANSLATION_Y_PROPERTY_NAME, -distanceInPx, 0f)
            EDGE.BOTTOM -> TranslationParameters(TRANSLATION_Y_PROPERTY_NAME, distanceInPx, 0f)
            EDGE.LEFT -> TranslationParameters(TRANSLATION_X_PROPERTY_NAME, -distanceInPx, 0f)
            EDGE.RIGHT -> TranslationParameters(TRANSLATION_X_PROPERTY_NAME, distanceInPx, 0f)
        }
    }

    /**
     * The edge picks only the axis here (height for TOP/BOTTOM, width for LEFT/RIGHT); the sign
     * comes from translationParameters.
     */
    private fun viewDimensionAlong(view: View, from: EDGE) =
            when (from) {
                EDGE.TOP -> view.height + verticalMargin(view)
                EDGE.BOTTOM -> view.height + verticalMargin(view)
                EDGE.LEFT -> view.width + horizontalMargin(view)
                EDGE.RIGHT -> view.width + horizontalMargin(view)
            }.toFloat()

    /**
     * layoutParams must be a MarginLayoutParams, or the cast throws a ClassCastException.
     */
    private fun verticalMargin(view: View) = (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    private fun horizontalMargin(view: View) = (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin

    private fun convertDpToPixel(dp: Float): Float {
        val resources = Resources.getSystem()
        // densityDpi / 160 is pixels per dp, so on a 480 dpi screen 10 dp gives 30 px, rounded to
        // a whole pixel; the metrics come from the system resources.
        return Math.round(dp * (resources.displayMetrics.densityDpi / 160f)).toFloat()
    }

    companion object {
        /**
         * The value is in milliseconds, as ObjectAnimator expects.
         */
        const val DECENT_ANIMATION_DURATION = 200L
        /**
         * ObjectAnimator maps these names to the View's setTranslationY and setTranslationX
         * setters.
         */
        const val TRANSLATION_Y_PROPERTY_NAME = "translationY"
        const val TRANSLATION_X_PROPERTY_NAME = "translationX"
    }
}
