/*
 * Inflates a banner layout into itself and fills its text, button label and icon from XML
 * attributes, using fallbacks when they are missing. It shows and hides the banner by animating
 * its height. expand grows layoutParams.height from zero up to the height measured beforehand, and
 * collapse shrinks it to zero. Each animation lasts as many milliseconds as the height has dp, and
 * a flag is raised while either one runs.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ViewMaterialBannerBinding

class BannerView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * This is lazy so that it binds on first access, which happens inside init after the layout
     * has been inflated.
     */
    val binding: ViewMaterialBannerBinding by lazy { ViewMaterialBannerBinding.bind(this) }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_material_banner, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerView, defStyle, 0)

        // When attributes are missing, the view falls back to empty text, the close string and the
        // notification icon.
        binding.contentText.text = a.getString(R.styleable.BannerView_contentText) ?: ""
        binding.button.text = a.getString(R.styleable.BannerView_buttonText) ?: context.getString(R.string.close)
        binding.icon.setImageDrawable(a.getDrawable(R.styleable.BannerView_icon) ?: AppCompatResources.getDrawable(context, R.drawable.ic_notification)!!)

        // Returns the TypedArray to the system, so a must not be read after this line.
        a.recycle()
    }

    fun setText(text: CharSequence) {
        binding.contentText.text = text
    }

    private var animationInprocess = false

    fun expand() {
        // Read before the height is zeroed; the view must already have been measured, or the
        // target height is 0.
        val targetHeight = measuredHeight
        // The view starts at zero height and only then becomes visible, so it grows in instead of
        // appearing at full size.
        layoutParams.height = 0
        requestLayout()
        visibility = View.VISIBLE
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                layoutParams.height =
                    if (interpolatedTime == 1f) ConstraintLayout.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // The duration equals the height in dp, counted as milliseconds: 200 px at density 2 lasts
        // 100 ms.
        anim.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                animationInprocess = false
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        startAnimation(anim)
        animationInprocess = true
    }

    fun collapse() {
        val initialHeight = measuredHeight
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The final frame hides the view rather than setting the height to 0. Earlier
                // frames shrink it, so 200 px at a quarter of the time gives 150.
                if (interpolatedTime == 1f) {
                    visibility = View.GONE
                } else {
                    layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        anim.duration = (initialHeight / context.resources.displayMetrics.density).toLong()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                animationInprocess = false
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        startAnimation(anim)
        animationInprocess = true
    }
}
