/*
 * Shows mixed filters as rows and handles date filters through a picker dialog. onBindViewHolder
 * passes each holder its item, the whole items list and onDateFilterClick. A tap on an unselected
 * non-date row clears the list and then turns that row on. A tap on an unselected date row opens
 * the picker instead, and its listener writes the date into the DateFilter, clears the list and
 * selects that row. setItems replaces the list and redraws every row.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.core.util.DateUtils
import br.com.velrerix.databinding.PreachSeriesFilterSelectableItemBinding
import br.com.velrerix.domain.model.filter.DateFilter
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.ministerionovosrumos.R
import java.util.Calendar

class PreachSeriesSelectableAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<PreachSeriesSelectableAdapter.SeriesViewHolder>() {
    private var items = listOf<PreachSeriesFilterModel>()

    private fun getOnSurfaceColor(): Int = ContextCompat.getColor(
        context,
        R.color.on_surface
    )

    /**
     * Opens a date picker for a date row, preset to the filter's stored date if it has one,
     * otherwise to today.
     */
    private fun onDateFilterClick(
        item: PreachSeriesFilterModel,
        list: List<PreachSeriesFilterModel>,
        binding: PreachSeriesFilterSelectableItemBinding
    ) {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        // Cleared when the dialog is cancelled so the picked date is not applied
        var isValid = true

        // This cast throws for a non-DateFilter entity; bind only routes DATE items here.
        val filter = item.getEntity() as DateFilter
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
        // unchanged.
        filter.value?.let {
            var date = Calendar.getInstance()
            date.time = it
            day = date.get(Calendar.DAY_OF_MONTH)
            month = date.get(Calendar.MONTH)
            year = date.get(Calendar.YEAR)
        }

        // Runs when a date is confirmed: it rebuilds the date as a zero-padded dd/MM/yyyy string
        // and parses it through DateUtils.
        val dateListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            if (!isValid) return@OnDateSetListener

            val selectedDayString = when {
                selectedDay >= 10 -> selectedDay.toString()
                else -> "0$selectedDay"
            }
            // The picker's month is zero-based, so adding one gives the calendar month; day 5 with
            // month index 2 becomes "05/03/" followed by the year.
            val calendarMonth = selectedMonth + 1
            val selectedMonthString = when {
                calendarMonth >= 10 -> calendarMonth.toString()
                else -> "0$calendarMonth"
            }
            val selectedDateString = "$selectedDayString/$selectedMonthString/$selectedYear"
            val selectedDate = DateUtils.getDateFromString(selectedDateString, "dd/MM/yyyy")
            filter.value = selectedDate.time
            // Clearing every row, this one included, before select leaves this date row as the
            // only row this tap selected.
            list.forEach { filterModel -> filterModel.deselect() }
            item.select()
            // Rebinds so the layout reads the item again after its filter value changed.
            binding.setFilterItem(item)
        }

        // The themed constructor is used only from API 21 up.
        val datePickerDialog = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> DatePickerDialog(context, R.style.CalendarDialogTheme, dateListener, year, month, day)
            else -> DatePickerDialog(context, dateListener, year, month, day)
        }

        // Replaces the default negative button so that cancelling also marks the pending date
        // invalid.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getString(R.string.label_cancel)) { dialogInterface, _ ->
            isValid = false
            dialogInterface.cancel()
        }

        // show must come before getButton, which returns null until the dialog has been created.
        datePickerDialog.show()

        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getOnSurfaceColor())
        val ok = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
        ok.setTextColor(getOnSurfaceColor())
        ok.setText(R.string.label_ok)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Passes the whole list and the date handler so a tap can clear the other rows or open the
     * picker.
     */
    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        holder.bind(
            lifecycleOwner,
            items[position],
            items,
            ::onDateFilterClick
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder =
        SeriesViewHolder.create(parent)

    /**
     * Replaces the list without a diff, so every visible row rebinds.
     */
    fun setItems(data: List<PreachSeriesFilterModel>) {
        items = data
        notifyDataSetChanged()
    }

    class SeriesViewHolder(
        private val binding: PreachSeriesFilterSelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: PreachSeriesFilterModel,
            list: List<PreachSeriesFilterModel>,
            onDateFilterClick: (PreachSeriesFilterModel, List<PreachSeriesFilterModel>, PreachSeriesFilterSelectableItemBinding) -> Unit
        ) {
            binding.setFilterItem(item)
            binding.lifecycleOwner = lifecycleOwner
            // Reassigned on every bind, so it always uses the current item and list.
            binding.root.setOnClickListener {
                when (item.getType()) {
                    // An unselected date row opens the picker and becomes selected only once a
                    // date is confirmed; any other flag state just deselects it.
                    FilterType.DATE -> when (item.getSelected().value) {
                        false -> onDateFilterClick(item, list, binding)
                        else -> item.deselect()
                    }
                    else -> {
                        // Only when turning a row on: clearing every row first, this one included,
                        // makes toggle leave it as the only selected row, while tapping a selected
                        // row just turns it off.
                        if (item.getSelected().value == false) {
                            list.forEach { filterModel -> filterModel.deselect() }
                        }
                        item.toggle()
                    }
                }
            }
        }

        companion object SeriesViewHolderFactory {
            fun create(parent: ViewGroup): SeriesViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = PreachSeriesFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SeriesViewHolder(binding)
            }
        }
    }
}
