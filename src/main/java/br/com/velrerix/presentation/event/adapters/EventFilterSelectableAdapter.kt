/*
 * Shows event filter options that the user switches on and off. Switching one on first deactivates
 * every item in the list, so it becomes the only active one. A date filter opens a
 * DatePickerDialog that starts at its stored day/month/year text, or at today when none is stored,
 * and becomes active only once a date is set. The adapter owns the dialog and its button colors,
 * and each holder handles taps using the shared item list it receives at bind time.
 */
package br.com.velrerix.presentation.event.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventListFilterSelectableItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.EventFilterState
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar

@SuppressLint("NotifyDataSetChanged")
class EventFilterSelectableAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<EventFilterSelectableAdapter.EventFilterSelectableViewHolder>() {

    /**
     * Replaced wholesale by setItems, and the same list instance goes to each holder so that a tap
     * can deactivate its siblings.
     */
    private var items: List<EventFilterState> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventFilterSelectableViewHolder {
        return EventFilterSelectableViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: EventFilterSelectableViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], items, ::onDateFilterClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun getOnSurfaceColor() = ContextCompat.getColor(context, R.color.on_surface)

    fun setItems(data: List<EventFilterState>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * Builds the dialog's start date, then a listener that stores the picked date and activates
     * this filter, then a cancel button that blocks that listener.
     */
    private fun onDateFilterClick(
        filter: EventFilterState,
        items: List<EventFilterState>,
        binding: EventListFilterSelectableItemBinding
    ) {
        val now = Calendar.getInstance()
        var year = now.get(Calendar.YEAR)
        var month = now.get(Calendar.MONTH)
        var day = now.get(Calendar.DAY_OF_MONTH)

        // Set to false by the negative button, after which the date listener leaves the filter
        // unchanged.
        var isSelected = true

        // The selected date is kept as day/month/year
        filter.getSelectedDate()?.let {
            val currentDate = it

            // The stored month is 1-based while Calendar and the dialog use 0-based months, so a
            // stored 03 becomes index 2. A part that is not a number makes toInt throw.
            day = currentDate.substringBefore("/").toInt()
            month = currentDate.substringBeforeLast("/").substringAfterLast("/").toInt() - 1
            year = currentDate.substringAfterLast("/").toInt()
        }

        val listener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            if (isSelected) {
                // Both parts are padded to two digits: d = 7 gives 07, and picker month m = 0
                // gives 01.
                val selectedDay = if (d < 10) "0$d" else d.toString()
                val selectedMonth = if (m + 1 < 10) "0${m + 1}" else (m + 1).toString()

                filter.setSelectedDate("$selectedDay/$selectedMonth/$y")
                // All items are cleared before this one is activated, and binding.model is set
                // again so the row redraws.
                items.forEach { it.deactivate() }
                filter.activate()

                binding.model = filter
            }
        }

        val datePickerDialog = when {
            // From Lollipop on the dialog uses CalendarDialogTheme, and older versions use the
            // default theme.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                DatePickerDialog(
                    context,
                    R.style.CalendarDialogTheme,
                    listener,
                    year,
                    month,
                    day
                )
            }
            else -> {
                DatePickerDialog(context, listener, year, month, day)
            }
        }

        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.label_cancel)
        ) { dialog, _ ->
            isSelected = false
            dialog.cancel()
        }

        datePickerDialog.show()

        // The buttons are looked up after show because the dialog creates them only at that point.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getOnSurfaceColor())
        // The positive button gets the same color, and its text is replaced by label_ok.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(getOnSurfaceColor())
            setText(R.string.label_ok)
        }
    }

    class EventFilterSelectableViewHolder(
        private val binding: EventListFilterSelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilterState,
            list: List<EventFilterState>,
            onDateFilterClick: (
                item: EventFilterState,
                items: List<EventFilterState>,
                binding: EventListFilterSelectableItemBinding
            ) -> Unit
        ) {
            binding.model = item
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                // A date filter turns on only through the dialog, while every other type toggles
                // at once.
                when (item.getFilterType()) {
                    EventFilterType.DATE -> {
                        // The check compares with false, so a null active value counts as active
                        // and the tap deactivates the filter.
                        if (item.activeLiveData.value == false) {
                            onDateFilterClick(item, list, binding)
                        } else {
                            item.deactivate()
                        }
                    }
                    else -> {
                        // If the item is off, every item is cleared first so the toggle leaves it
                        // as the only active one. If it is on, the toggle just turns it off.
                        if (item.activeLiveData.value == false) {
                            list.forEach { it.deactivate() }
                        }
                        item.toggle()
                    }
                }
            }
        }

        companion object EventFilterSelectableViewHolderFactory {
            fun create(parent: ViewGroup): EventFilterSelectableViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The view is not attached here because RecyclerView adds it to the parent itself.
                val binding = EventListFilterSelectableItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                return EventFilterSelectableViewHolder(binding)
            }
        }
    }
}
