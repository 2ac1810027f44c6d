package br.com.velrerix.presentation.cell.management.report.register.participants

import android.view.View
import android.widget.TextView
import br.com.flima.powerfulrecyclerview.OnInflateListener
import br.com.velrerix.ministerionovosrumos.R

// Shows the "no members" text in the list's empty view.
internal object EmptyViewInflater : OnInflateListener {

    /**
     * Assumes the empty layout has a TextView with id txt_empty; any other view type there throws
     * a ClassCastException.
     */
    override fun onInflate(view: View) {
        (view.findViewById<View>(R.id.txt_empty) as TextView).setText(R.string.report_cell_meeting_register_participants_no_members)
    }
}
