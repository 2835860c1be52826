/*
 * Shows the user's saved quotes in a list, and lets them open one in QuoteDefActivity. onCreate
 * binds the layout's views by hand, builds the adapter over the shared favorites list, and starts
 * a progress animation. A coroutine reloads the list each time the activity reaches STARTED. It
 * then swaps the contents of favorites on the main thread and shows either the rows or a "no data"
 * message.
 */
package cqg.tesovb.bagoed.item

import adapters.FavoritesAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.mewoec.sltvsg.R
import app.databinding.ActivityFavoritesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.quotes.TextQuotes
import viewmodel.FavoritesViewModel
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * 收藏夹
 */
class FavoritesActivity : AppCompatActivity() {

    /**
     * The adapter is built over this same instance, so reloads clear and refill it in place rather
     * than replacing it.
     */
    private val favorites: ArrayList<TextQuotes> = ArrayList()

    /**
     * Kept so the empty-result branch can cancel the progress animation.
     */
    private var animator: ValueAnimator? = null

    private lateinit var viewBinding: ActivityFavoritesBinding

    private lateinit var adapter: FavoritesAdapter

    private val viewModel by viewModels<FavoritesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_favorites, null, false)
        // ID of the child view being looked up, reported if it is missing
        var missingId = R.id.back
        // Each lookup leaves this block with null at the first missing view. missingId then still
        // holds that view's ID, so the exception names it. tvTitle must be present but is not
        // passed to the binding.
        val binding = run bind@{
            val back = ViewFinder.findChildViewById(view, R.id.back) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.loading
            val loading = ViewFinder.findChildViewById(view, R.id.loading) as LinearLayoutCompat?
                ?: return@bind null
            missingId = R.id.progress
            val progress = ViewFinder.findChildViewById(view, R.id.progress) as LinearProgressIndicator?
                ?: return@bind null
            missingId = R.id.quotes
            val quotes = ViewFinder.findChildViewById(view, R.id.quotes) as RecyclerView?
                ?: return@bind null
            missingId = R.id.tipsText
            val tipsText = ViewFinder.findChildViewById(view, R.id.tipsText) as AppCompatTextView?
                ?: return@bind null
            missingId = R.id.tvTitle
            ViewFinder.findChildViewById(view, R.id.tvTitle) as AppCompatTextView?
                ?: return@bind null
            ActivityFavoritesBinding(view as LinearLayoutCompat, back, loading, progress, quotes, tipsText)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        viewBinding = binding
        setContentView(view)
        viewBinding.apply {
            // repeatOnLifecycle reruns the load each time the activity returns to STARTED and
            // cancels it on STOPPED. load() runs on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val loaded = viewModel.favoritesSource.load()
                    // Dispatchers.Main posts this block to the main thread, so it runs only after
                    // onCreate returns and adapter is already assigned.
                    withContext(Dispatchers.Main) {
                        // The list the adapter reads changes on the main thread too, between
                        // layouts.
                        if (favorites.isNotEmpty()) {
                            favorites.clear()
                        }
                        favorites.addAll(loaded)
                        // With no favorites, the loading panel stays visible, but its progress bar
                        // is hidden and its text becomes the no-data message at 20sp.
                        if (favorites.isEmpty()) {
                            if (loading.isGone) {
                                loading.isVisible = true
                            }
                            progress.isVisible = false
                            animator?.cancel()
                            // Rows shown before this reload are gone from the list.
                            adapter.notifyDataSetChanged()
                            tipsText.textSize = 20f
                            tipsText.text = getString(R.string.no_data)
                        } else {
                            // With results, the whole loading panel, message included, is hidden
                            // and the list is redrawn.
                            if (loading.isVisible) {
                                loading.isVisible = false
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            back.setOnClickListener {
                this@FavoritesActivity.finish()
            }

            adapter = FavoritesAdapter(favorites)
            quotes.adapter = adapter
            quotes.layoutManager = LinearLayoutManager(baseContext)
            // pos indexes favorites directly. The chosen quote's id is passed to the detail screen
            // as the "quote_id" extra.
            adapter.onItemClick = { _, pos ->
                val intent = Intent(this@FavoritesActivity, QuoteDefActivity::class.java)
                startActivity(intent.putExtra("quote_id", favorites[pos].id))
            }
            // A single value is treated as the end value, so the bar animates toward 100 over 2000
            // ms with easing at both ends. Each frame writes the animated value to the progress
            // bar.
            animator = ValueAnimator.ofInt(100)
            animator?.addUpdateListener {
                viewBinding.progress.progress = it.animatedValue as Int
            }
            animator?.duration = 2000
            animator?.interpolator = AccelerateDecelerateInterpolator()
            animator?.start()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * The Back key is handled on release and closes the activity. Every other key goes to the
     * default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> { // 退出
                finish()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
