/*
 * Hosts a gallery page and a recent-uploads page in a ViewPager that is kept in step with a bottom
 * navigation bar. onCreate injects dependencies and asks the presenter to check login. The
 * presenter then calls back either showContent, which attaches the pager adapter, wires the
 * navigation listener and picks the first page from the intent's Input, or navigateToAuthScreen.
 * Navigation taps, back presses and new intents end in showFragment, which moves the pager and
 * records the index the adapter uses for currentFragment. The gallery page is only shown while
 * read-external-storage permission is held; otherwise a permission screen is started, and a
 * granted result tells the gallery fragment to start its loader.
 */
package com.dailymotion.partner.mainscreen.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.gallery.view.GalleryFragment
import com.dailymotion.partner.permissions.ExternalStorageReadPermissionEnforcer
import com.dailymotion.partner.permissions.PermissionRequestActivity
import com.dailymotion.partner.recentuploads.view.RecentUploadsFragment
import com.dailymotion.partner.ui.AnimationHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import net.hockeyapp.android.UpdateManager
import timber.log.Timber

class MainScreenActivity :
    AppCompatActivity(),
    MainScreenContract.View,
    HasSupportFragmentInjector,
    ExternalStorageReadPermissionEnforcer,
    RecentUploadsFragment.ItemActions {

    companion object {
        private const val INPUT_KEY = "input-data"
        private const val PERMISSION_REQUEST_CODE = 1

        /**
         * Stores an Input parcel under INPUT_KEY, which toInput reads back in showContent and
         * onNewIntent.
         */
        fun intent(context: Context, pageToDisplay: PAGE) = Intent(context, MainScreenActivity::class.java).putExtra(INPUT_KEY, Input(pageToDisplay))

        /**
         * The page values match pager positions: 0 is the gallery and 1 is recent uploads, the
         * order of the array given to the adapter in showContent.
         */
        enum class PAGE(val page: Int) {
            VIDEO_LIBRARY(0),
            RECENT_UPLOADS(1)
        }
    }

    @Parcelize
    data class Input(val pageToDisplay: PAGE) : Parcelable

    @Inject
    lateinit var presenter: MainScreenContract.Presenter
    @Inject
    lateinit var animationHelper: AnimationHelper
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Both fragments are created once with the activity and reused. galleryFragment later receives
     * initLoader after a permission result, and recentUploadsFragment serves as the ActionMode
     * callback in showActions.
     */
    private val galleryFragment = GalleryFragment.newInstance()
    private val recentUploadsFragment = RecentUploadsFragment.newInstance()
    /**
     * Stays null when the intent carries no Input extra, and navigateFromIntent then falls back to
     * the default page.
     */
    private var input: Input? = null

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter, animationHelper and
        // fragmentInjector are set before any fragment attaches and asks for its injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_screen)

        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the bottom bar in step with swipes: position 0 selects navigationSecond
            // (gallery), and any other position selects navigationThird.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigationSecond
                } else {
                    findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigationThird
                }
            }
        })
        // No content is built here; the presenter's login check decides later whether showContent
        // or navigateToAuthScreen runs.
        presenter.showContentIfLogged()
    }

    override fun showContent() {
        findViewById<ViewPager>(R.id.pager).apply {
            // The adapter is attached only after login is confirmed, and the array order defines
            // the page positions.
            adapter = MainScreenPagerAdapter(
                supportFragmentManager,
                arrayOf(galleryFragment, recentUploadsFragment))
        }

        findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener { onNavigationClicked(it) }

        input = intent.toInput()
        navigateFromIntent()

        if (packageName.contains("alpha")) {
            // HockeyApp update checks are only registered on alpha builds
            UpdateManager.register(this)
        }
    }

    /**
     * Re-reads Input when the running activity receives a new intent, so the requested page is
     * shown again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        input = intent.toInput()
        navigateFromIntent()
    }

    override fun onDestroy() {
        if (packageName.contains("alpha")) {
            UpdateManager.unregister()
        }
        super.onDestroy()
    }

    /**
     * Maps the requested page to a show call plus the matching bottom item. For example,
     * intent(ctx, RECENT_UPLOADS) leads to showRecentUploads, then showFragment(1), then
     * navigationThird. A null input goes to the gallery.
     */
    private fun navigateFromIntent() {
        when {
            input?.pageToDisplay == PAGE.VIDEO_LIBRARY -> {
                showVideoLibrary()
                findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigationSecond
            }
            input?.pageToDisplay == PAGE.RECENT_UPLOADS -> {
                showRecentUploads()
                findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigationThird
            }
            else -> showDefaultFragment()
        }
    }

    override fun onBackPressed() {
        // currentFragment is read from the adapter's currentFragmentIndex, which showFragment
        // updates.
        val currentFragment = findViewById<ViewPager>(R.id.pager).adapter.let { (it as MainScreenPagerAdapter).currentFragment }
        // A fragment implementing BackButtonInterceptor gets the first chance; returning true
        // consumes the press, while false falls through to super.
        if (currentFragment is BackButtonInterceptor) {
            if (currentFragment.onBackPressed())
                return
        } else if (currentFragment is RecentUploadsFragment) {
            showVideoLibrary()
            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigationSecond
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // Handles the result of the screen started by navigateToPermissionScreen; only
            // RESULT_OK triggers the gallery load, and other results are ignored.
            PERMISSION_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                galleryFragment.initLoader()
            }
        }
    }

    private fun showDefaultFragment() {
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigationSecond
        showVideoLibrary()
    }

    /**
     * Returning true tells BottomNavigationView to mark the tapped item as selected; ids other
     * than the two handled ones change nothing else.
     */
    private fun onNavigationClicked(item: MenuItem) = true.also {
        when (item.itemId) {
            R.id.navigationSecond -> showVideoLibrary()
            R.id.navigationThird -> showRecentUploads()
        }
    }

    private fun showVideoLibrary() {
        Timber.v("showVideoLibrary()")
        setTitle(R.string.gallery_label)
        // The title changes at once, but the pager moves to position 0 only if permission is
        // already held.
        checkExternalStoragePermission {
            showFragment(0)
        }
    }

    private fun showRecentUploads() {
        Timber.v("showRecentUploads()")
        setTitle(R.string.recent_uploads_label)
        showFragment(1)
    }

    /**
     * Smooth-scrolls the pager and stores the position in the adapter so onBackPressed sees the
     * matching fragment; returns the ViewPager.
     */
    private fun showFragment(position: Int) = findViewById<ViewPager>(R.id.pager).also {
        (it.adapter as MainScreenPagerAdapter).let {
            findViewById<ViewPager>(R.id.pager).setCurrentItem(position, true)
            it.currentFragmentIndex = position
        }
    }

    override fun navigateToAuthScreen() {
        Intent(this, AuthenticationActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the current task, so the auth screen is
            // left alone and back cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    /**
     * When permission is granted the action runs immediately; otherwise it is not kept, and after
     * a later grant onActivityResult calls only initLoader.
     */
    override fun checkExternalStoragePermission(onPermissionGrantedAction: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            navigateToPermissionScreen()
        } else {
            onPermissionGrantedAction()
        }
    }

    private fun navigateToPermissionScreen() = startActivityForResult(
        Intent(this, PermissionRequestActivity::class.java),
        PERMISSION_REQUEST_CODE
    )

    /**
     * Slides the bottom bar out and starts action mode with recentUploadsFragment as the callback;
     * hideActions slides the bar back in.
     */
    override fun showActions() {
        findViewById<BottomNavigationView>(R.id.navigation).also {
            animationHelper.slideViewOut(it, AnimationHelper.EDGE.BOTTOM)
        }
        startActionMode(recentUploadsFragment)
    }

    override fun hideActions() {
        findViewById<BottomNavigationView>(R.id.navigation).also {
            animationHelper.slideViewIn(it, AnimationHelper.EDGE.BOTTOM)
        }
    }

    /**
     * Returns null when the extra is absent or is not an Input.
     */
    private fun Intent.toInput(): Input? = getParcelableExtra(INPUT_KEY) as? Input
}
