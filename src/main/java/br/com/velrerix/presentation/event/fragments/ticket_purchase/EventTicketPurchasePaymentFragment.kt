package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.EventTicketPurchasePaymentFragmentBinding
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.adapters.TicketPurchaseAdapter
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.utils.SnackbarUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Esta Fragment tem como finalidade o gerenciamento e recebimento das informações relativas a
 * seleção de forma de pagamento do usuário, para uma compra de ingresso de um evento.
 */
class EventTicketPurchasePaymentFragment : Fragment() {
    /**
     * Both view models are scoped to the activity, so state survives moving between the steps of
     * the purchase flow.
     */
    private val ticketPurchaseViewModel by sharedViewModel<EventTicketPurchaseViewModel>()
    private val paymentViewModel by sharedViewModel<PaymentViewModel>()

    private lateinit var eventTicketResumeAdapter: TicketPurchaseAdapter
    private lateinit var binding: EventTicketPurchasePaymentFragmentBinding

    // Variável que tem a função de indicar se o token do Captcha já foi enviado para request.
    private var tokenSent = false

    /**
     * Função utilizada para inflar o layout da Fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventTicketPurchasePaymentFragmentBinding.inflate(inflater)
        // Needed so LiveData bound in the layout updates with the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ticketPurchaseViewModel = ticketPurchaseViewModel
        binding.paymentViewModel = paymentViewModel

        return binding.root
    }

    /**
     * Função a ser utilizada após a criação do layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addPaymentFragment()
        setupRecyclerView()

        // Observers are tied to viewLifecycleOwner and are re-registered each time the view is
        // recreated, which may replay the current payment details.
        observePaymentResult()
        observeTicketPurchaseState()
    }

    /**
     * Função utilizada para adicionar o fragment de pagamento a Activity.
     */
    private fun addPaymentFragment() {
        // The payment fragment receives the same shared PaymentViewModel so its selection reaches
        // paymentDetailsLiveData observed here.
        val fragment = PaymentFragment(paymentViewModel)
        // Added through the parent manager, so the container id must exist in the hosting layout,
        // not only inside this fragment's view.
        parentFragmentManager.beginTransaction().apply {
            add(
                R.id.event_ticket_purchase_payment_payment_fragment,
                fragment
            )
            commit()
        }
    }

    /**
     * Função utilizada para configurar o recyclerview, utilizando o seu adapter e o seu layoutManager.
     */
    private fun setupRecyclerView() {
        eventTicketResumeAdapter = TicketPurchaseAdapter()

        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = eventTicketResumeAdapter
        }
    }

    /**
     * Função que tem como finalidade realizar a requisição do token de verificação do captcha.
     */
    private fun requestCaptchaToken(paymentDetails: PaymentDetails) {
        // The success and failure listeners are bound to the activity, so they are removed when it
        // stops and a result arriving afterwards is not delivered.
        SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(
                requireActivity(),
                OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> { response ->
                    val userResponseToken = response.tokenResult

                    // The token is forwarded only when non-empty and only once per purchase
                    // attempt; a repeated success callback would otherwise submit the same
                    // purchase twice.
                    if (!userResponseToken.isNullOrEmpty() && !tokenSent) {
                        ticketPurchaseViewModel.buyTicket(paymentDetails, userResponseToken)
                        // Set after the call so the next success is ignored until the purchase
                        // state observer clears this flag on SUCCESS or ERROR.
                        tokenSent = true
                    }
                }
            )
            .addOnCanceledListener(
                object : OnCanceledListener {
                    override fun onCanceled() {
                    }
                }
            )
            .addOnFailureListener(
                requireActivity(),
                object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        if (e is ApiException) {
                            // A timeout status gets the reproved message; any other ApiException
                            // status, and any other exception type, gets the generic captcha
                            // error.
                            if (e.status == Status.RESULT_TIMEOUT)
                                SnackbarUtils.show(requireContext(), binding.root, R.string.payment_captcha_reproved)
                            else
                                SnackbarUtils.show(requireContext(), binding.root, R.string.payment_captcha_error)
                        } else {
                            SnackbarUtils.show(requireContext(), binding.root, R.string.payment_captcha_error)
                        }
                    }
                }
            )
    }

    /**
     * Função que tem como finalidade observar o resultado da requisição de compra de ingressos.
     */
    private fun observeTicketPurchaseState() {
        ticketPurchaseViewModel.buyResult.observe(
            viewLifecycleOwner,
            Observer {
                when (it.status) {
                    // Ao retornar erro ou sucesso na requisição da compra, seta a variável como falsa.
                    br.com.velrerix.presentation.model.Status.SUCCESS -> tokenSent = false
                    // Clearing the flag on both outcomes lets the user retry with a fresh captcha;
                    // states other than SUCCESS and ERROR leave it set, so no second request goes
                    // out while one is pending.
                    br.com.velrerix.presentation.model.Status.ERROR -> tokenSent = false
                    else -> Unit
                }
            }
        )
    }

    /**
     * Função que tem como finalidade observar o resultado da forma de pagamento selecionada pelo usuário.
     */
    private fun observePaymentResult() {
        paymentViewModel.payment.observe(
            viewLifecycleOwner,
            Observer { paymentDetails ->
                if (paymentDetails != null) {
                    // Each non-null payment emission starts a new captcha request; duplicate
                    // purchases are prevented only by tokenSent, not by this call.
                    requestCaptchaToken(paymentDetails)
                } else {
                    // Sem forma de pagamento, a compra segue sem token apenas se "busy" estiver ativo.
                    if (paymentViewModel.busy.value == true) {
                        // Without payment details the purchase goes out with a null payment and an
                        // empty token, bypassing the captcha entirely, and only when busy is true.
                        ticketPurchaseViewModel.buyTicket(null, "")
                        // Resetting busy stops a later null emission from triggering a second
                        // purchase.
                        paymentViewModel.busy.value = false
                    }
                }
            }
        )
    }
}
