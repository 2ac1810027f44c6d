/*
 * Shows a prayer request form, used both inside a live and on its own screen. It reuses a form
 * layout, relabelling its texts and hiding its help and close views. The name is filled in from
 * the signed-in user, and a category is picked from a string array by index. Confirm sends the
 * message and the chosen category index to a view model created with the ARG_PRAYER_SENT flag. The
 * view model's state drives the progress view and the confirm button, and on success clears the
 * message and category and shows a toast.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.util.PreferencesWrapper
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Prayer request form, shown on its own screen and inside a live. The request goes in the name of
 * the signed-in user; "anonymous" leaves the name out of the form.
 */
class LiveDetailAskForPrayerFragment : Fragment() {

    /**
     * A fragment without arguments passes false, which is also the value create always stores.
     */
    private val viewModel: LiveDetailAskForPrayerViewModel by viewModel {
        parametersOf(arguments?.getBoolean(ARG_PRAYER_SENT) ?: false)
    }

    /**
     * The index into prayer_request_categories, or null until one is picked. It is a plain field,
     * so recreation resets it.
     */
    private var selectedCategory: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_detail_ask_for_prayer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameInput = view.findViewById<TextInputEditText>(R.id.name_input)
        val messageInput = view.findViewById<TextInputEditText>(R.id.message_input)
        val categoryDropdown = view.findViewById<AutoCompleteTextView>(R.id.category_dropdown)
        val confirmButton = view.findViewById<Button>(R.id.confirm_button)
        val cancelButton = view.findViewById<Button>(R.id.cancel_button)
        val anonymousButton = view.findViewById<Button>(R.id.anonymous_button)
        val progress = view.findViewById<View>(R.id.included_layout)

        view.findViewById<TextView>(R.id.name_text).setText(R.string.prayer_request_name_label)
        view.findViewById<TextView>(R.id.category_text).setText(R.string.prayer_request_category_label)
        view.findViewById<TextView>(R.id.message_text).setText(R.string.prayer_request_message_label)
        view.findViewById<View>(R.id.help_button).visibility = View.GONE
        // The reused layout's help button and close icon are hidden in this form.
        view.findViewById<View>(R.id.close_icon).visibility = View.GONE
        anonymousButton.setText(R.string.prayer_request_anonymous)
        confirmButton.setText(R.string.prayer_request_send)
        cancelButton.setText(R.string.label_cancel)

        // With no signed-in user the text is null, which leaves the field empty.
        nameInput.setText(PreferencesWrapper.getInstance().user?.fullName)
        // The name field is not passed to sendPrayer; only the message and category are.
        anonymousButton.setOnClickListener { nameInput.setText("") }

        val categories = resources.getStringArray(R.array.prayer_request_categories)
        categoryDropdown.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, categories))
        // The position is the index in the categories array, which the view model receives as the
        // category.
        categoryDropdown.setOnItemClickListener { _, _, position, _ -> selectedCategory = position }

        confirmButton.setOnClickListener {
            // The message is sent untrimmed, and the category may be null if none was picked.
            viewModel.sendPrayer(messageInput.text?.toString().orEmpty(), selectedCategory)
        }
        cancelButton.setOnClickListener {
            messageInput.setText("")
            // Passing false as the second argument sets the text without filtering, so the
            // dropdown does not open.
            categoryDropdown.setText("", false)
            // Cancel resets only the message and the category. The name and the view model's state
            // are left as they were.
            selectedCategory = null
        }

        // LiveData replays its current value to a new observer. This identity check keeps a
        // success from an earlier view from clearing the form and showing the toast again.
        val stateAtViewCreation = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) {
            progress.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            // Confirming is disabled while a request is in flight.
            confirmButton.isEnabled = it.status != Status.LOADING
            when (it.status) {
                Status.SUCCESS -> if (it !== stateAtViewCreation) {
                    messageInput.setText("")
                    categoryDropdown.setText("", false)
                    selectedCategory = null
                    ToastUtils.show(requireContext(), R.string.prayer_request_sent)
                }
                Status.ERROR -> ToastUtils.showError(requireContext(), it.error?.message)
                else -> Unit
            }
        }
        // Deliveries start only once the view is started, so the progress view is hidden until the
        // first state arrives.
        progress.visibility = View.GONE
    }

    companion object {
        const val TAG = "LiveDetailAskForPrayerFragment"
        private const val ARG_PRAYER_SENT = "br.com.velrerix.prayer_sent"

        @JvmStatic
        fun create(): LiveDetailAskForPrayerFragment =
            LiveDetailAskForPrayerFragment().apply { arguments = bundleOf(ARG_PRAYER_SENT to false) }
    }
}
