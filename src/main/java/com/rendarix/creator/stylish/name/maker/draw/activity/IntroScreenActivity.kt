/*
 * Runs the onboarding pager. The ViewPager holds intro pages, and each page's title, subtitle,
 * image and accent color come from MyConstants.getIntroMenu() at the same index. Every page change
 * recolors six indicator dots, swaps which navigation controls are visible, and refreshes the text
 * and image. Skip and Start both go through nextIntent, which records that the intro is done,
 * opens MainActivity and closes this screen. Each time the window regains focus, immersive
 * full-screen mode and the top margin for a display cutout are applied again.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityIntroScreenBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils

class IntroScreenActivity : AppCompatActivity() {
    /**
     * This is assigned in onCreate before setupViewPager and the listeners use it.
     */
    private lateinit var binding: ActivityIntroScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroScreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupViewPager()
        // Page 0 is filled in by hand because the page-change listener is added later and is not
        // triggered for the starting page. This step requires the intro menu to have at least one
        // item.
        val menuItems = MyConstants.getIntroMenu()

        val anItem = menuItems[0]

        binding.txtTitle.text = anItem.title
        binding.txtSubTitle.text = anItem.subTitle
        binding.centerImg.setBackgroundResource(anItem.image)

        binding.btnNext.setOnClickListener {
            // arrowScroll moves the pager one page in the given direction, or does nothing at
            // either end.
            binding.viewPager.arrowScroll(View.FOCUS_RIGHT)
        }
        binding.btnBack.setOnClickListener {
            binding.viewPager.arrowScroll(View.FOCUS_LEFT)
        }

        binding.txtSkip.setOnClickListener {
            nextIntent()
        }

        binding.btnStart.setOnClickListener {
            nextIntent()
        }


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every dot is first reset to gray, and then only the dot for this position gets the
            // page's accent color. For example, position 2 colors imgDot3, while positions of 6 or
            // more leave all dots gray.
            override fun onPageSelected(position: Int) {
                // The lookup uses the pager position directly, so the menu list must have at least
                // as many items as the adapter has pages.
                val introMenuItem = MyConstants.getIntroMenu()[position]
                val color = Color.parseColor("#A2A2A2")
                binding.imgDot1.setColorFilter(color)
                binding.imgDot2.setColorFilter(color)
                binding.imgDot3.setColorFilter(color)
                binding.imgDot4.setColorFilter(color)
                binding.imgDot5.setColorFilter(color)
                binding.imgDot6.setColorFilter(color)
                when (position) {
                    0 -> {
                        binding.imgDot1.setColorFilter(introMenuItem.iconColor)
                    }

                    1 -> {
                        binding.imgDot2.setColorFilter(introMenuItem.iconColor)
                    }

                    2 -> {
                        binding.imgDot3.setColorFilter(introMenuItem.iconColor)
                    }

                    3 -> {
                        binding.imgDot4.setColorFilter(introMenuItem.iconColor)
                    }

                    4 -> {
                        binding.imgDot5.setColorFilter(introMenuItem.iconColor)
                    }

                    5 -> {
                        binding.imgDot6.setColorFilter(introMenuItem.iconColor)
                    }
                }


                // Positions 0 to 5 show Skip, Next and the dot row, and tint Next with the page
                // color. Any position of 6 or more hides those and shows Back and Start instead.
                // Each visibility is only written when it actually changes.
                if (position < 6) {
                    if (binding.txtSkip.visibility != View.VISIBLE) binding.txtSkip.visibility = View.VISIBLE
                    if (binding.btnBack.visibility != View.INVISIBLE) binding.btnBack.visibility = View.INVISIBLE
                    if (binding.bottomLayout.visibility != View.VISIBLE) binding.bottomLayout.visibility = View.VISIBLE
                    if (binding.btnNext.visibility != View.VISIBLE) binding.btnNext.visibility = View.VISIBLE
                    binding.btnNext.setColorFilter(introMenuItem.iconColor)
                    if (binding.btnStart.visibility != View.INVISIBLE) binding.btnStart.visibility = View.INVISIBLE
                } else {
                    if (binding.txtSkip.visibility != View.INVISIBLE) binding.txtSkip.visibility = View.INVISIBLE
                    if (binding.btnBack.visibility != View.VISIBLE) binding.btnBack.visibility = View.VISIBLE
                    if (binding.bottomLayout.visibility != View.INVISIBLE) binding.bottomLayout.visibility = View.INVISIBLE
                    if (binding.btnNext.visibility != View.INVISIBLE) binding.btnNext.visibility = View.INVISIBLE
                    if (binding.btnStart.visibility != View.VISIBLE) binding.btnStart.visibility = View.VISIBLE
                }


                binding.txtTitle.text = introMenuItem.title
                binding.txtSubTitle.text = introMenuItem.subTitle
                // On API 26 and below, the background is cleared and the image is loaded with
                // Glide into the view. Newer versions set the resource directly as the background.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    binding.centerImg.background = null
                    Glide.with(this@IntroScreenActivity)
                        .load(introMenuItem.image).into(binding.centerImg)
                } else {
                    binding.centerImg.setBackgroundResource(introMenuItem.image)
                }


            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    private fun nextIntent() {
        // The "intro" flag is saved and PhUtils is marked complete before finish, so both are
        // recorded by the time this screen closes.
        SharedPrefs.savePref(this@IntroScreenActivity, "intro", true)
        startActivity(Intent(this@IntroScreenActivity, MainActivity::class.java))
        PhUtils.setIntoCompleted(true)
        finish()
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        // The adapter uses supportFragmentManager, so the page fragments are tied to this
        // activity's fragment manager.
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Both steps run on every focus gain. The system UI flags can be cleared while the window
        // is away, and the cutout insets can only be read once the window is attached.
        if (hasFocus) {
            hideSystemUIAndNavigation(this@IntroScreenActivity)
            adjustToolbarMarginForNotch()
        }
    }

    @SuppressLint("NewApi")
    private fun adjustToolbarMarginForNotch() {
        // displayCutout exists only on API 28 and up. rootWindowInsets is null before the view is
        // attached, and the cutout is null on screens without one, so in those cases the margin
        // stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val rootWindowInsets = window.decorView.rootWindowInsets
            if (rootWindowInsets != null) {
                val displayCutout = rootWindowInsets.displayCutout
                if (displayCutout != null) {
                    val safeInsetTop = displayCutout.safeInsetTop
                    val params = binding.topView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, safeInsetTop, 0, 0) // Push the top view below the cutout
                    binding.topView.layoutParams = params
                }
            }
        }
    }

    private fun hideSystemUIAndNavigation(activity: Activity) {
        val decorView = activity.window.decorView
        // These flags lay content out under the status and navigation bars, hide both bars, and
        // use IMMERSIVE so the bars stay hidden until the user swipes from an edge.
        @Suppress("DEPRECATION") val uiOptions =
            (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = uiOptions
    }

}
