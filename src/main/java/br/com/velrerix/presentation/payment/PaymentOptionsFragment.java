/*
 * Lets the user choose a payment type. onCreate reads a PaymentWizard from the fragment arguments,
 * and once the view exists the adapter is filled with the wizard's enabled options. A tap stores
 * the chosen type in the wizard and hands the wizard to the host's PaymentFlowListener. Android
 * calls onAttach, onCreate and onViewCreated in that order, so the listener and the wizard are set
 * before setupRecyclerView runs.
 */
package br.com.velrerix.presentation.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.common.util.AnalyticsTracker;
import br.com.velrerix.util.AppLogger;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.PaymentType;
import br.com.velrerix.models.PaymentWizard;
import br.com.velrerix.ui.decoration.EdgeSpacingItemDecoration;
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration;
import br.com.velrerix.ui.decoration.GridEdgeSpacingItemDecoration;
import br.com.velrerix.ui.base.fragment.BaseFragment2;
import br.com.velrerix.ui.shared.listener.PaymentFlowListener;

import butterknife.BindView;

public class PaymentOptionsFragment extends BaseFragment2 {
    @BindView(R.id.donation_choice_txt_explain)
    protected TextView mTxtExplain;
    @BindView(R.id.donation_choice_rcv_options)
    protected PowerfulRecyclerView mRcvTypes;

    // Flow Listener
    protected PaymentFlowListener flowListener;

    // Adapter
    protected PaymentOptionsAdapter adapter;

    // Model
    protected PaymentWizard paymentWizard;

    static {
        AppLogger.getLogger(PaymentOptionsFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host context does not implement PaymentFlowListener.
        this.flowListener = (PaymentFlowListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_donation_types);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Google analytics
        AnalyticsTracker.trackScreen(requireActivity(), "Inscricao - Pagamento");

        // getArguments() must be non-null. If the key is absent, paymentWizard stays null and
        // setupRecyclerView leaves the list empty, so no tap can reach onPaymentTypeChosen.
        this.paymentWizard = (PaymentWizard) getArguments().getSerializable("ARG_PAYMENT_WIZARD");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        mTxtExplain.setText(getString(R.string.payment_options_choose_payment_type));
        mRcvTypes.setLayoutManager(new LinearLayoutManager(requireContext()));
        // getDimension returns pixels as a float, and the cast truncates; for example, 10.5
        // becomes 10.
        int defSpacing = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        int tinySpacing = (int) getResources().getDimension(R.dimen.padding_or_margin_tiny);

        // RecyclerView adds the offsets of all attached decorations, so these three spacing rules
        // combine into each item's final gap.
        mRcvTypes.getRecyclerView().addItemDecoration(new FlatSpacingItemDecoration(tinySpacing, false));
        mRcvTypes.getRecyclerView().addItemDecoration(new EdgeSpacingItemDecoration(defSpacing, true));
        mRcvTypes.getRecyclerView().addItemDecoration(new GridEdgeSpacingItemDecoration(defSpacing, 0));

        // A new adapter is built each time the view is created, with this fragment's handler as
        // the listener.
        adapter = new PaymentOptionsAdapter(this::onPaymentTypeChosen);
        mRcvTypes.setAdapter(adapter);

        if (paymentWizard != null) {
            adapter.updateOptions(paymentWizard.getPaymentOptions());
        }
    }

    /**
     * Changes the shared wizard in place, then passes that same object to the host, so the host
     * sees the chosen type.
     */
    private void onPaymentTypeChosen(PaymentType type) {
        paymentWizard.setPaymentType(type);
        flowListener.onPaymentWizardUpdated(paymentWizard);
    }
}
