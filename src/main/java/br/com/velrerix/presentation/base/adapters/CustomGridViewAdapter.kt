/*
 * Binds MenuItem entries into a grid, reusing recycled views, and enables or disables the whole
 * grid through menuEnabled. Changing menuEnabled redraws nothing by itself: only the next getView
 * reads it, so the adapter must be notified of a data change for the change to show.
 */
package br.com.velrerix.presentation.base.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.MenuItem

/**
 * Grid of home menu entries: icon, title, and the live or external-link marks. While menuEnabled
 * is false the entries are dimmed and cannot be tapped.
 */
class CustomGridViewAdapter(
    activity: Activity,
    @LayoutRes private val layoutRes: Int,
    items: List<MenuItem>
) : ArrayAdapter<MenuItem>(activity, layoutRes, items) {

    var menuEnabled: Boolean = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // getItem is nullable in the ArrayAdapter API, but positions come from the adapter's own
        // range, so !! expects a non-null entry there.
        val item = getItem(position)!!

        view.findViewById<ImageView>(R.id.item_options_icon).setImageResource(item.image)
        view.findViewById<TextView>(R.id.item_options_txt_title).text = item.title
        // Every mark is set on each bind, so a recycled view never keeps a mark from its previous
        // entry.
        view.findViewById<View>(R.id.item_home_more_txt_badge).visibility = View.GONE
        view.findViewById<View>(R.id.item_options_view_live).visibility = if (item.isLive) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.item_options_external_link).visibility =
            if (item.isExternalLink) View.VISIBLE else View.GONE
        view.alpha = if (menuEnabled) 1f else 0.5f

        return view
    }

    override fun areAllItemsEnabled(): Boolean = menuEnabled

    /**
     * Returning false makes the grid ignore taps on every entry while the menu is off.
     */
    override fun isEnabled(position: Int): Boolean = menuEnabled
}
