/*
 * Renders the preach's HTML text into descriptionView and keeps its size in step with
 * PreachTextViewModel. The layout also binds to that view model through setPreachText. A null text
 * renders as empty.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import br.com.velrerix.databinding.PreachDetailTextBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The written text of a preach, shown from its HTML, with buttons to change the reading size.
 */
class PreachDetailTextFragment(private val preach: Preach) : BaseFragment() {

    private val viewModel: PreachTextViewModel by viewModel { parametersOf(preach) }
    private lateinit var binding: PreachDetailTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreachDetailTextBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPreachText(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Legacy mode puts blank lines between block elements such as paragraphs.
        binding.descriptionView.text = HtmlCompat.fromHtml(preach.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Each size, in sp, is applied to the view; the current value is delivered as soon as the
        // observer becomes active.
        viewModel.textSize.observe(viewLifecycleOwner) { size ->
            binding.descriptionView.textSize = size
        }
    }
}
