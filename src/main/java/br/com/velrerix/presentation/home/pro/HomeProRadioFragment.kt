/*
 * Binds the HomeProRadioItem view model to the radio control layout. Taps on the arrows and on the
 * play icon go to the item. The item's LiveData drive the title, the progress bar, the play or
 * pause icon and the arrows. Radios come from the activity-shared HomeProViewModel and reach the
 * item whenever a non-empty list is posted.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.common.ui.extensions.invisible
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.databinding.HomeProRadioFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Radio controls of the home: the selected radio's title, previous and next, and play or pause.
 * The radios come from the home feed the activity already loaded.
 */
class HomeProRadioFragment : Fragment() {

    private lateinit var binding: HomeProRadioFragmentBinding

    /**
     * This is scoped to this fragment, so the player the item owns survives rotation and is
     * released when the fragment is finally destroyed.
     */
    private val item: HomeProRadioItem by viewModel()

    private val homeViewModel: HomeProViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeProRadioFragmentBinding.inflate(inflater)
        binding.setItem(item)
        // Binding expressions that read LiveData update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitleIcon.setImageResource(R.drawable.ic_menu_radio)
        binding.leftIcon.setImageResource(R.drawable.ic_arrow_left)
        binding.rightIcon.setImageResource(R.drawable.ic_arrow_right)
        binding.badgeIcon.hide()

        binding.leftIcon.setOnClickListener { item.onAction(HomeProRadioFragmentActions.PREVIOUS_RADIO) }
        binding.rightIcon.setOnClickListener { item.onAction(HomeProRadioFragmentActions.NEXT_RADIO) }
        // The item decides between play and pause from its last delivered playing value.
        binding.checkIcon.setOnClickListener { item.togglePlay() }

        observe()
    }

    private fun observe() {
        // Null or empty lists are skipped, so the player keeps its earlier radios. Each non-empty
        // post replaces the list.
        homeViewModel.getRadios().observe(viewLifecycleOwner) { radios ->
            if (!radios.isNullOrEmpty()) item.setRadios(requireContext(), radios)
        }

        item.getTitle().observe(viewLifecycleOwner) { binding.titleView.text = it }

        item.isLoading().observe(viewLifecycleOwner) { loading ->
            if (loading) binding.progressBar.show() else binding.progressBar.hide()
        }

        item.isPlaying().observe(viewLifecycleOwner) { playing ->
            binding.checkIcon.setImageResource(
                if (playing) R.drawable.ic_pause_black_36dp else R.drawable.ic_play_arrow_black_36dp
            )
        }

        // Each arrow is shown only while the player reports a radio in that direction.
        item.hasNext().observe(viewLifecycleOwner) { if (it) binding.rightIcon.show() else binding.rightIcon.invisible() }

        item.hasPrevious().observe(viewLifecycleOwner) { if (it) binding.leftIcon.show() else binding.leftIcon.invisible() }
    }
}
