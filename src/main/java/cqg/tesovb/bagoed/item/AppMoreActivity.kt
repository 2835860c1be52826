/*
 * Inflates activity_app_more in onCreate and gives each of its three controls a listener built
 * from this activity and the int 0. The screen keeps no state of its own.
 */
package cqg.tesovb.bagoed.item

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ActivityClickListener
import app.listeners.FavoritesClickListener
import app.listeners.RateAppClickListener
import com.mewoec.sltvsg.R

/**
 * The more screen: back, favourites and rate this app.
 */
class AppMoreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_more)
        // setContentView must come first; otherwise findViewById finds nothing and the !! throws.
        findViewById<View>(R.id.back)!!.setOnClickListener(ActivityClickListener(this, 0))
        findViewById<View>(R.id.favorites)!!.setOnClickListener(FavoritesClickListener(this, 0))
        findViewById<View>(R.id.rateApp)!!.setOnClickListener(RateAppClickListener(this, 0))
    }

    companion object {
        const val initialValue: Int = 0
    }
}
