package br.com.velrerix.domain.model.filter

import android.content.Context
import br.com.velrerix.ministerionovosrumos.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Filter on one publish date; the value stays null until a date is picked.
 */
class DateFilter(value: Date?) : Filter<Date>(FilterType.DATE, value) {

    /**
     * Shows the picked date as dd/MM/yyyy, or the type's label while no date is set.
     */
    override fun getLabel(context: Context): String =
        value?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: super.getLabel(context)
}
