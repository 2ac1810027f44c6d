package br.com.velrerix.presentation.paymentnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.databinding.PaymentFragmentBinding3
import br.com.velrerix.ministerionovosrumos.R

/**
 * The payment form: the methods the payment takes, the saved cards, the CPF. It works on the
 * payment view model of its host, which reads the chosen payment from it.
 */
class PaymentFragment(private val viewModel: PaymentViewModel) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PaymentFragmentBinding3>(
            inflater,
            R.layout.paymentnew_payment_core_fragment,
            container,
            false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
