/*
 * Shows one quote picked by an int extra. The activity inflates its binding, loads the quote by id
 * from the view model's repository on an IO coroutine, then passes it on the main thread to
 * QuoteDefSetDataCoroutine for display. updateCollectState switches the collect label and icon on
 * the quote's favorite field and reads viewBinding, so onCreate must have run first. Both the back
 * button and the hardware back key call CustomsUtils.instance.setData before finishing.
 */
package cqg.tesovb.bagoed.item

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mewoec.sltvsg.R
import app.databinding.QuoteDefBinding
import app.listeners.QuoteDefSetDataCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.quotes.TextQuotes
import utils.CustomsUtils
import app.viewmodel.QuoteViewModel

class QuoteDefActivity : AppCompatActivity() {

    val viewModel by viewModels<QuoteViewModel>()

    lateinit var viewBinding: QuoteDefBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomsUtils.instance.setData(this)
        viewBinding = QuoteDefBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Without a "quote_id" extra the id falls back to 1.
        val quoteId = intent.getIntExtra("quote_id", 1)
        // Load the quote off the main thread, then show it on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            // The block runs while the activity is at least CREATED and is cancelled once it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val quote = viewModel.repository.getQuoteById(quoteId)
                withContext(Dispatchers.Main) {
                    showQuote(quote)
                }
            }
        }
        viewBinding.back.setOnClickListener {
            CustomsUtils.instance.setData(this)
            finish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun showQuote(quote: TextQuotes) {
        // setData: the text, the favourite state and the three buttons' listeners.
        withContext(Dispatchers.Main, QuoteDefSetDataCoroutine(this, quote, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateCollectState(quote: TextQuotes, activity: QuoteDefActivity) {
            // Only 0 counts as not collected; any other value, such as 1, shows the collected text
            // and icon.
            if (quote.favorite == 0) {
                activity.viewBinding.collectText.text = activity.getString(R.string.collect)
                activity.viewBinding.collectImage.setImageResource(R.mipmap.ic_collect)
            } else {
                activity.viewBinding.collectText.text = activity.getString(R.string.collected)
                activity.viewBinding.collectImage.setImageResource(R.mipmap.ic_collected)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is consumed here; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CustomsUtils.instance.setData(this)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
