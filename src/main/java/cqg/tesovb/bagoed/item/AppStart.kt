/*
 * onCreate picks a path by PrefsReader.getFirstOpenTime(). At zero it only builds an
 * InstallReferrerClient and connects it with an InstallReferrerListener that holds this activity.
 * Otherwise it calls init and posts startRunnable on the root view. On the zero path, onCreate
 * itself neither calls init nor posts startRunnable.
 */
package cqg.tesovb.bagoed.item

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AppStartBinding
import app.listeners.InstallReferrerListener
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import cqg.tesovb.bagoed.AdLifecycleManager
import cqg.tesovb.bagoed.AppContext
import cqg.tesovb.bagoed.PrefsReader

/**
 * Start screen. On the first launch of an install it reads the install referrer (through
 * InstallReferrerListener); every launch then starts the app-open ad load and opens the home screen
 * after delayMillis.
 */
class AppStart : AppCompatActivity() {
    lateinit var viewBinding: AppStartBinding

    /** How long the start screen stays; a Facebook referral makes it 8000 ms. */
    @JvmField
    var delayMillis = 3000L

    @JvmField
    val startRunnable = Runnable {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AppStartBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        if (PrefsReader.getFirstOpenTime() == 0L) {
            val client = InstallReferrerClient.newBuilder(this).build()
            client.startConnection(InstallReferrerListener(client, this))
        } else {
            init()
            // delayMillis is read only here, so changing it later does not move a start that is
            // already posted.
            viewBinding.root.postDelayed(startRunnable, delayMillis)
        }
    }

    /** Gives the app-open ad manager the stored op type and starts loading its ad. */
    fun init() {
        // opType is set before the load begins, so the manager has it even if no ad arrives.
        val manager = AdLifecycleManager.Companion.getInstance()
        manager.opType = PrefsReader.getOpType()
        AppOpenAd.load(this, manager.adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Only success is handled; a failed load leaves appOpenAd as it was.
                manager.appOpenAd = ad
            }
        })
    }

    /** Stores the first-open time, so later launches skip the referrer. */
    fun onReferrerHandled() {
        AppContext.Companion.get().prefs.edit().putLong("first_opt", System.currentTimeMillis()).apply()
    }

    companion object {
        const val initialValue: Int = 0
    }
}
