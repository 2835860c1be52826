/*
 * Backs a RecyclerView with a fixed list of quotes and routes every tap through onRowClick, which
 * subclasses may override.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quotes.TextQuotes
import com.mewoec.sltvsg.R

/**
 * Rows of quotes, one a quote's text, over the screen's own list. A tapped row goes to the listener.
 */
open class QuotesAdapter(private val quotes: List<TextQuotes>) : RecyclerView.Adapter<QuotesAdapter.Holder>() {
    interface Listener {
        fun onItemClick(quote: TextQuotes)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    var listener: Listener? = null

    /**
     * The cast requires item_quote's root to be a TextView; attachToRoot false leaves adding the
     * row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_quote, parent, false) as TextView)

    override fun getItemCount() = quotes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = quotes[position].text
        // The position is read when the tap happens, not at bind time, so a row that shifted since
        // binding reports its current place.
        holder.text.setOnClickListener { onRowClick(it, holder.bindingAdapterPosition) }
    }

    open fun onRowClick(view: View, position: Int) {
        listener?.onItemClick(quotes[position])
    }
}
