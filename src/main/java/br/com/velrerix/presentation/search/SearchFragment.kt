/*
 * Hosts the search list: Koin builds a SearchViewModel from the SearchParams passed to the
 * constructor, the layout binds to it, and each searchList emission is handed to a SearchAdapter.
 * setupRecyclerView runs before observeSearchResults, so the adapter exists when the first list
 * arrives.
 */
package br.com.velrerix.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.SearchFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchFragment(searchParams: SearchParams) : Fragment() {

    private val viewModel: SearchViewModel by viewModel {
        parametersOf(searchParams)
    }
    private lateinit var binding: SearchFragmentBinding
    private var searchAdapter: SearchAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchFragmentBinding.inflate(inflater)
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeSearchResults()
    }

    private fun observeSearchResults() {
        viewModel.searchList.observe(viewLifecycleOwner) {
            searchAdapter?.setItems(it)
        }
    }

    private fun setupRecyclerView() {
        // Row clicks go to the listener carried in the view model's params.
        searchAdapter = SearchAdapter(viewModel.searchParams.searchItemListener)

        binding.recyclerView.recyclerView.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recyclerView.recyclerView.adapter = searchAdapter
    }
}
