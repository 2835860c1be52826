/*
 * Builds the main category screen by inflating its layout by hand, checking each child view and
 * wrapping them in a MainBinding. While the activity is at least created, it reads the first list
 * of text categories from QuotesViewModel. Each category name goes into one of ten title views,
 * and the matching description view is filled on the IO dispatcher. The item rows and the more
 * icon get click listeners. The shared AdViewModel state then decides whether to start a native ad
 * load or to run a refresh callback at once, and populateNativeAd later puts the first cached ad
 * into the template view.
 */
package cqg.tesovb.bagoed.item

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.mewoec.sltvsg.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import ads.AdViewModel
import ads.NativeAdLoadListener
import ads.NativeAdLoadedListener

import app.databinding.MainBinding

import app.listeners.ActivityClickListener
import app.listeners.FavoritesClickListener
import app.listeners.HomeClickListener
import app.listeners.MainActivityRefreshTask
import app.listeners.MainActivityRefreshTaskAlt
import app.listeners.RateAppClickListener
import app.listeners.SpeakFirstLabelClickListener
import app.listeners.SpeakSecondLabelClickListener
import app.listeners.SpeakThirdLabelClickListener
import listeners.fillCategory

import viewmodel.QuotesViewModel

/**
 * viewBinding is assigned only in onCreate, and the companion populateNativeAd reads it, so that
 * function must not be called for an instance whose onCreate has not run.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: MainBinding

    /**
     * The viewModels delegate creates the view model on first access, scoped to this activity, and
     * keeps it across configuration changes.
     */
    private val viewModel: QuotesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and is attached later through setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val favorite = requireChild<View>(R.id.favorite)
        val itemContent1 = requireChild<LinearLayoutCompat>(R.id.itemContent1)
        val itemContent10 = requireChild<LinearLayoutCompat>(R.id.itemContent10)
        val itemContent2 = requireChild<LinearLayoutCompat>(R.id.itemContent2)
        val itemContent3 = requireChild<LinearLayoutCompat>(R.id.itemContent3)
        val itemContent4 = requireChild<LinearLayoutCompat>(R.id.itemContent4)
        val itemContent5 = requireChild<LinearLayoutCompat>(R.id.itemContent5)
        val itemContent6 = requireChild<LinearLayoutCompat>(R.id.itemContent6)
        val itemContent7 = requireChild<LinearLayoutCompat>(R.id.itemContent7)
        val itemContent8 = requireChild<LinearLayoutCompat>(R.id.itemContent8)
        val itemContent9 = requireChild<LinearLayoutCompat>(R.id.itemContent9)
        // itemLayout is only checked for presence; MainBinding has no slot for it.
        requireChild<LinearLayoutCompat>(R.id.itemLayout)
        val itemText1 = requireChild<AppCompatTextView>(R.id.itemText1)
        val itemText10 = requireChild<AppCompatTextView>(R.id.itemText10)
        val itemText2 = requireChild<AppCompatTextView>(R.id.itemText2)
        val itemText3 = requireChild<AppCompatTextView>(R.id.itemText3)
        val itemText4 = requireChild<AppCompatTextView>(R.id.itemText4)
        val itemText5 = requireChild<AppCompatTextView>(R.id.itemText5)
        val itemText6 = requireChild<AppCompatTextView>(R.id.itemText6)
        val itemText7 = requireChild<AppCompatTextView>(R.id.itemText7)
        val itemText8 = requireChild<AppCompatTextView>(R.id.itemText8)
        val itemText9 = requireChild<AppCompatTextView>(R.id.itemText9)
        val itemTextDescription1 = requireChild<AppCompatTextView>(R.id.itemTextDescription1)
        val itemTextDescription10 = requireChild<AppCompatTextView>(R.id.itemTextDescription10)
        val itemTextDescription2 = requireChild<AppCompatTextView>(R.id.itemTextDescription2)
        val itemTextDescription3 = requireChild<AppCompatTextView>(R.id.itemTextDescription3)
        val itemTextDescription4 = requireChild<AppCompatTextView>(R.id.itemTextDescription4)
        val itemTextDescription5 = requireChild<AppCompatTextView>(R.id.itemTextDescription5)
        val itemTextDescription6 = requireChild<AppCompatTextView>(R.id.itemTextDescription6)
        val itemTextDescription7 = requireChild<AppCompatTextView>(R.id.itemTextDescription7)
        val itemTextDescription8 = requireChild<AppCompatTextView>(R.id.itemTextDescription8)
        val itemTextDescription9 = requireChild<AppCompatTextView>(R.id.itemTextDescription9)
        val more = requireChild<AppCompatImageView>(R.id.more)
        val nateItem = requireChild<TemplateView>(R.id.nateItem)

        // The root of activity_main must be a LinearLayoutCompat, or this cast throws
        // ClassCastException.
        val root = rootView as LinearLayoutCompat
        // The arguments are positional and follow the sorted field order (1, 10, 2, 3…). Swapping
        // two views of the same type still compiles but binds the wrong views.
        viewBinding = MainBinding(
            root, favorite, itemContent1, itemContent10,
            itemContent2, itemContent3, itemContent4, itemContent5,
            itemContent6, itemContent7, itemContent8, itemContent9,
            itemText1, itemText10, itemText2, itemText3, itemText4,
            itemText5, itemText6, itemText7, itemText8, itemText9,
            itemTextDescription1, itemTextDescription10, itemTextDescription2, itemTextDescription3, itemTextDescription4,
            itemTextDescription5, itemTextDescription6, itemTextDescription7, itemTextDescription8, itemTextDescription9,
            more, nateItem
        )
        setContentView(root)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // first() takes only the first emission and ends collection, so later updates to
                // the categories are not shown until the block runs again.
                val textCategories = viewModel.textCategories().first()

                val uiTextViews = arrayListOf(
                    Pair(viewBinding.itemText1, viewBinding.itemTextDescription1),
                    Pair(viewBinding.itemText2, viewBinding.itemTextDescription2),
                    Pair(viewBinding.itemText3, viewBinding.itemTextDescription3),
                    Pair(viewBinding.itemText4, viewBinding.itemTextDescription4),
                    Pair(viewBinding.itemText5, viewBinding.itemTextDescription5),
                    Pair(viewBinding.itemText6, viewBinding.itemTextDescription6),
                    Pair(viewBinding.itemText7, viewBinding.itemTextDescription7),
                    Pair(viewBinding.itemText8, viewBinding.itemTextDescription8),
                    Pair(viewBinding.itemText9, viewBinding.itemTextDescription9),
                    Pair(viewBinding.itemText10, viewBinding.itemTextDescription10),
                )

                // The categories are written only if they fit. With 3 categories, rows 1–3 are
                // set. With 11 categories, none are set and all ten rows keep their layout text.
                // An empty list sets nothing.
                if (textCategories.size <= uiTextViews.size) {
                    textCategories.forEachIndexed { index, textCategory ->
                        val uiTextViewPair = uiTextViews[index]

                        uiTextViewPair.first.text = textCategory.text
                        // One IO coroutine is started per category in lifecycleScope, so these are
                        // cancelled when the activity is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            fillCategory(
                                this@MainActivity,
                                textCategory.text,
                                uiTextViewPair.second
                            )
                        }
                    }
                }
            }
        }

        with(viewBinding) {
            // The row numbers do not match the listener types: row 3 speaks the second label, and
            // row 4 speaks the third. The numbers passed to HomeClickListener are the row numbers,
            // except for the more icon, which uses HomeClickListener.MORE.
            itemContent1.setOnClickListener(SpeakFirstLabelClickListener(this@MainActivity))
            itemContent2.setOnClickListener(HomeClickListener(this@MainActivity, 2))
            itemContent3.setOnClickListener(SpeakSecondLabelClickListener(this@MainActivity))
            itemContent4.setOnClickListener(SpeakThirdLabelClickListener(this@MainActivity))
            itemContent5.setOnClickListener(HomeClickListener(this@MainActivity, 5))
            itemContent6.setOnClickListener(HomeClickListener(this@MainActivity, 6))
            itemContent7.setOnClickListener(ActivityClickListener(this@MainActivity, 1))
            itemContent8.setOnClickListener(FavoritesClickListener(this@MainActivity, 1))
            itemContent9.setOnClickListener(HomeClickListener(this@MainActivity, 9))
            itemContent10.setOnClickListener(RateAppClickListener(this@MainActivity, 1))
            more.setOnClickListener(HomeClickListener(this@MainActivity, HomeClickListener.MORE))
        }

        // Loads a native ad when none is cached yet; otherwise runs the pending callback right away
        AdViewModel.instance.value.apply {
            // While a load is already running, no second load starts. MainActivityRefreshTask is
            // left in pendingCallback, and the return exits onCreate itself because apply is
            // inline.
            if (loading) {
                pendingCallback = MainActivityRefreshTask(this@MainActivity)
                return
            }

            // The ad loader gets the base context rather than the activity.
            val context: Context = baseContext

            pendingCallback = MainActivityRefreshTaskAlt(this@MainActivity)

            // A load starts only when ads are enabled and nothing is cached. When either condition
            // fails, control falls through to run the callback at once.
            if (enabled && nativeAds.isEmpty()) {
                if (!loading) {
                    // loading is set before the request is built, so another onCreate during the
                    // load takes the early branch above.
                    loading = true

                    val videoOptions = VideoOptions.Builder()
                        .setStartMuted(false)
                        .build()

                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()

                    // Both listeners receive this shared AdViewModel state. The result of the load
                    // is handled there, not in this activity.
                    AdLoader.Builder(context, adUnitId)
                        .forNativeAd(NativeAdLoadedListener(this))
                        .withAdListener(NativeAdLoadListener(this))
                        .withNativeAdOptions(adOptions)
                        .build()
                        .loadAd(AdRequest.Builder().build())
                }
                // This returns while the load runs, leaving MainActivityRefreshTaskAlt in
                // pendingCallback.
                return
            }

            // Here ads are disabled or an ad is already cached, so the callback runs immediately.
            // It is cleared after it returns so it cannot run twice; if it throws, it stays set.
            pendingCallback?.apply {
                invoke()
                pendingCallback = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This destroys only the ad currently set on this template view. If no ad was set, nothing
        // happens.
        viewBinding.nateItem.nativeAd?.destroy()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * The category name travels as a String under the "category" extra, so the receiving screen
     * must read that same key.
     */
    fun openQuotesScreen(text: CharSequence) {
        val intent = Intent(this, QuotesActivity::class.java)
        intent.putExtra("category", text.toString())
        startActivity(intent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is handled on key-up by finishing the activity, and it returns true so the
            // event is treated as consumed.
            KeyEvent.KEYCODE_BACK -> {
                finish()
                true
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val initialValue: Int = 0

        @JvmStatic
        fun populateNativeAd(activity: MainActivity) {
            val state = AdViewModel.instance.value
            val nativeAd = state.nativeAds.firstOrNull()

            if (nativeAd != null) {
                val adView = activity.viewBinding.nateItem
                adView.setNativeAd(nativeAd)
            }
        }
    }
}
