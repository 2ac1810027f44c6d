/*
 * Shows a choice field as a grid of radio buttons and keeps the checked button and the model's
 * selected index matched in both directions. setEventTicketInfoFieldModel stores the model, hands
 * it to the data binding, wires the listeners and then builds one button per option title, giving
 * each button an id equal to its option index. When the user checks a button, the model's
 * selectOptionIndex is called, and each non-null value from selectedIndexLiveData checks the
 * button with that id. After the buttons are built, the first option is checked.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import br.com.velrerix.databinding.EventTicketPurchaseInfoChoicesBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.components.RadioGridGroup
import br.com.velrerix.presentation.event.model.ChoiceFieldModel

/**
 * The constructor needs a lifecycle owner and a column count, so this view can't be inflated from
 * layout XML and must be created in code.
 */
@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldChoicesView constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    private val columnCount: Int,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var model: ChoiceFieldModel? = null

    var binding: EventTicketPurchaseInfoChoicesBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = EventTicketPurchaseInfoChoicesBinding.inflate(inflater, this, true)
        // bindListeners later reads this lifecycle owner with !! to observe the selected index, so
        // it must be set here first.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Checks the button at position 0, which is the one built for option index 0. With no options,
     * nothing is checked.
     */
    private fun selectFirstChoice() {
        if (binding.choicesGroup.childCount > 0) {
            val firstView = binding.choicesGroup.getChildAt(0)
            binding.choicesGroup.check(firstView.id)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun createChoiceButton(title: String?, index: Int): RadioButton {
        val radioButton = AppCompatRadioButton(context)
        radioButton.text = title
        radioButton.setTextColor(resources.getColor(R.color.on_surface_variant))

        val colorList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(surfaceVariantColor, secondaryColor)
        )
        radioButton.setSupportButtonTintList(colorList)
        val params = GridLayout.LayoutParams(context, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Weight 1 on an undefined column lets the GridLayout spread the buttons evenly across
            // columnCount columns.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        }
        params.leftMargin = 0
        radioButton.layoutParams = params
        // Because ids equal option indices, the check listener and the LiveData observer can map
        // between a checked id and a selected index directly. For example, the third title gets id
        // 2.
        radioButton.id = index

        return radioButton
    }

    private fun bindListeners() {
        val checkedChangeListener = RadioGridGroup.OnCheckedChangeListener { _, checkedId ->
            model?.selectOptionIndex(checkedId)
        }

        binding.choicesGroup.setOnCheckedChangeListener(checkedChangeListener)

        val observer = Observer<Int?> {
            it?.let {
                binding.choicesGroup.check(it)
            }
        }

        // Because the observer uses the view's lifecycle owner, LiveData stops delivering to it
        // once that owner is destroyed.
        model?.selectedIndexLiveData?.observe(binding.lifecycleOwner!!, observer)
    }

    private val secondaryColor: Int
        get() = ContextCompat.getColor(context, R.color.secondary)

    private val surfaceVariantColor: Int
        get() = ContextCompat.getColor(context, R.color.on_surface_variant)

    /**
     * Buttons are appended to the group and existing children are not removed, so a second call
     * adds a second set. If the model or its titles are null, only the column count is set.
     */
    fun populateChoices() {
        binding.choicesGroup.columnCount = columnCount
        model?.getOptionTitles()?.let {
            for (i in it.indices) {
                val choice = it[i]
                val radioButton = createChoiceButton(choice, i)
                binding.choicesGroup.addView(radioButton)
            }
        }

        selectFirstChoice()
    }

    fun setEventTicketInfoFieldModel(value: ChoiceFieldModel) {
        model = value
        binding.model = value

        // Listeners go in before the buttons, so the first-choice check made in populateChoices
        // passes through the group's check-change listener rather than bypassing it.
        bindListeners()
        populateChoices()
    }
}
