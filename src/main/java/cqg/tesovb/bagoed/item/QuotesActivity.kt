/*
 * Shows the quotes for one category, taken from the "category" intent extra or "Favorited" when
 * that extra is absent. onCreate asks the shared AdManager to preload an interstitial, builds the
 * view binding by hand and starts a one-second progress animation. It also fetches the quotes from
 * the view model's repository on an IO thread. Back on the main thread the results go into the
 * list the adapter shares, then either a no-data message or a delayed QuotesLoadedTask follows.
 * Pressing back shows an ad through AdManager before finishing.
 */
package cqg.tesovb.bagoed.item

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.mewoec.sltvsg.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.AdLoadListener
import app.ads.AdManager
import app.adapter.QuotesAdapter
import app.quotes.TextQuotes
import app.databinding.ActivityQuotesBinding
import app.listeners.QuotesAnimationUpdateListener
import app.listeners.QuotesCloseClickListener
import app.listeners.QuotesListenerHolder
import app.listeners.QuotesLoadedTask
import viewmodel.QuotesViewModel

class QuotesActivity: AppCompatActivity() {
    private val viewModel: QuotesViewModel by viewModels()
    private val quotes: MutableList<TextQuotes> = ArrayList()
    /**
     * One duration in milliseconds serves both the progress animator and the delay before
     * QuotesLoadedTask, so the task is posted to run about when the animation ends.
     */
    private var animationDuration: Long = 1000
    /**
     * Kept as a field so the empty-result branch can cancel the running animation.
     */
    private var animator: ValueAnimator? = null
    lateinit var adapter: QuotesAdapter
    lateinit var binding: ActivityQuotesBinding

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preload an ad unless one is already loading or cached
        val adManager = AdManager.instance()
        // Shared singleton state: isLoading blocks a second load while one is in flight, and a
        // load starts only when no ad is cached and ads are enabled.
        adManager.callback = null
        if (!adManager.isLoading) {
            if (adManager.loadedAds.isEmpty() && adManager.isEnabled) {
                adManager.isLoading = true
                InterstitialAd.load(baseContext, adManager.adUnitId, AdRequest.Builder().build(), AdLoadListener(adManager))
            } else {
                adManager.callback?.invoke()
                adManager.callback = null
            }
        }
        // Each required child is looked up under the inflated root, and a missing one throws with
        // its resource name instead of failing later.
        val view = layoutInflater.inflate(R.layout.activity_quotes, null, false)
        val back = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.back)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.back)))
        val loading = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.loading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loading)))
        val progress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress)))
        val quotesView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.quotes)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.quotes)))
        val tipsText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tipsText)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tipsText)))
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvTitle)))
        // The root is cast to LinearLayoutCompat, so the layout's top view must be one or this
        // line throws.
        binding = ActivityQuotesBinding(view as LinearLayoutCompat, back, loading, progress, quotesView, tipsText, tvTitle)
        setContentView(binding.root)
        val category = intent.getStringExtra("category")?: "Favorited"
        binding.tvTitle.text = category
        lifecycleScope.launch(Dispatchers.IO) {
            // With CREATED the block starts once the activity is created and is cancelled on
            // destroy, so the fetch runs once per activity instance.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val datas = viewModel.repository.getQuotes(category)
                withContext(Dispatchers.Main) {
                    // The list the adapter reads changes on the main thread only.
                    quotes.addAll(datas)
                    // An empty result hides the progress bar, stops the animator and turns the
                    // tips text into a larger no-data message, so QuotesLoadedTask is not posted.
                    if (quotes.isEmpty()) {
                        binding.progress.visibility = View.GONE
                        animator?.cancel()
                        binding.tipsText.textSize = 20F
                        binding.tipsText.text = getString(R.string.no_data)
                    } else {
                        binding.root.postDelayed(
                            QuotesLoadedTask(this@QuotesActivity),
                            animationDuration
                        )
                    }
                }
            }
        }
        binding.back.setOnClickListener(QuotesCloseClickListener(this))
        // The adapter gets the same list instance that the coroutine later fills, so it sees the
        // added quotes without a copy.
        adapter = QuotesAdapter(quotes)
        binding.quotes.adapter = adapter
        binding.quotes.layoutManager = LinearLayoutManager(baseContext)
        adapter.listener = QuotesListenerHolder(this)
        // Built after the coroutine launch. The main-thread block is dispatched, not run inline,
        // so it can only run once onCreate has returned and this animator exists.
        animator = ValueAnimator.ofInt(100)
        animator?.addUpdateListener(QuotesAnimationUpdateListener(this))
        animator?.duration = animationDuration
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.start()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up: the ad is shown and the activity is finished, and true is
        // returned so the event goes no further.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdManager.instance().show(this)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
