package br.com.velrerix.presentation.live.detail.acceptjesus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.ToastUtils
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "I accepted Jesus" form: name, e-mail, cell phone (with country) and whether it has WhatsApp.
 */
class LiveDetailAcceptJesusFragment : Fragment() {

    /**
     * This view model is scoped to this fragment and not shared with the activity.
     */
    private val viewModel: LiveDetailAcceptJesusViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_detail_accept_jesus_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameInput = view.findViewById<TextInputEditText>(R.id.input_name)
        val emailInput = view.findViewById<TextInputEditText>(R.id.input_email)
        val phoneInput = view.findViewById<TextInputEditText>(R.id.input_phone)
        val countryPicker = view.findViewById<CountryCodePicker>(R.id.country_picker)
        // In this layout the chk_terms box is used as the WhatsApp question, and btn_next as the
        // send button.
        val whatsappCheck = view.findViewById<CheckBox>(R.id.chk_terms)
        val sendButton = view.findViewById<Button>(R.id.btn_next)
        val cancelButton = view.findViewById<Button>(R.id.btn_cancel)
        val progress = view.findViewById<View>(R.id.included_progress)

        view.findViewById<TextView>(R.id.txt_hint).setText(R.string.live_detail_accept_jesus_hint)
        // The newsletter box, back button and note of the reused layout have no use in this form,
        // so they are hidden.
        view.findViewById<View>(R.id.chk_newsletter).visibility = View.GONE
        view.findViewById<View>(R.id.btn_previous).visibility = View.GONE
        view.findViewById<View>(R.id.txt_note).visibility = View.GONE
        whatsappCheck.setText(R.string.live_detail_accept_jesus_has_whatsapp)
        sendButton.setText(R.string.live_detail_accept_jesus_send)
        cancelButton.setText(R.string.label_cancel)
        // The picker reads the number typed in phoneInput, so fullNumberWithPlus gives the country
        // code together with that number.
        countryPicker.registerCarrierNumberEditText(phoneInput)

        sendButton.setOnClickListener {
            viewModel.send(
                nameInput.text?.toString().orEmpty().trim(),
                if (phoneInput.text.isNullOrBlank()) "" else countryPicker.fullNumberWithPlus,
                emailInput.text?.toString().orEmpty().trim(),
                arguments?.getString(ARG_TRANSMISSION).orEmpty(),
                whatsappCheck.isChecked
            )
        }
        cancelButton.setOnClickListener {
            // Cancel only clears the fields. The view model's state stays as it was.
            listOf(nameInput, emailInput, phoneInput).forEach { it.setText("") }
            whatsappCheck.isChecked = false
        }

        // LiveData replays its current value to a new observer. Comparing each delivery with the
        // value held here, by identity, keeps a success from an earlier view from clearing the
        // form and showing the toast again.
        val replayed = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) {
            progress.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            // Sending is disabled while a request is in flight, so a double tap does not send
            // twice.
            sendButton.isEnabled = it.status != Status.LOADING
            when (it.status) {
                Status.SUCCESS -> if (it !== replayed) {
                    listOf(nameInput, emailInput, phoneInput).forEach { input -> input.setText("") }
                    whatsappCheck.isChecked = false
                    ToastUtils.show(requireContext(), R.string.live_detail_accept_jesus_sent)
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
        const val TAG = "LiveDetailAcceptJesusFragment"
        private const val ARG_TRANSMISSION = "br.com.velrerix.live_transmission"

        /**
         * transmission is the resource URI of the transmission being watched, or empty.
         */
        @JvmStatic
        fun create(transmission: String? = null): LiveDetailAcceptJesusFragment =
            LiveDetailAcceptJesusFragment().apply { arguments = bundleOf(ARG_TRANSMISSION to transmission) }
    }
}
