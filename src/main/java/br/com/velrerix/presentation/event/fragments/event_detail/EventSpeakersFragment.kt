/*
 * Shows an event's speakers inside the event detail screen, fed by the EventDetailViewModel it
 * shares with its host activity and sibling fragments. onCreateView inflates the binding, and
 * onViewCreated builds the RecyclerView and adapter before it subscribes to the view model state.
 * A speaker's more-info action is sent to the view model as a navigation request. Tapping a
 * speaker image opens it in a zoomable dialog that reloads it through ImageLoader. A successful
 * state with an empty attraction list hides the whole fragment view.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.databinding.EventSpeakersFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.event.adapters.SpeakerAdapter
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventAttractionModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventSpeakersFragment : Fragment() {
    /**
     * sharedViewModel returns the instance owned by the host activity, so every detail fragment
     * reads the same state and routes navigation through it.
     */
    private val viewModel by sharedViewModel<EventDetailViewModel>()
    private lateinit var binding: EventSpeakersFragmentBinding
    /**
     * Null until setupList runs; the observer uses a safe call, so a state delivered without an
     * adapter updates nothing.
     */
    private var adapter: SpeakerAdapter? = null

    private fun onSeeMoreInfoClick(speaker: EventAttractionModel) {
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO, speaker)
    }

    private fun setupList() {
        // The adapter gets two callbacks: the more-info click and the full-screen request, which
        // passes the image URL and its drawable.
        adapter = SpeakerAdapter(::onSeeMoreInfoClick, ::showImageFullScreen)

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            val spacing = it.resources.getDimension(R.dimen.padding_or_margin_small).toInt()
            it.addItemDecoration(FlatSpacingItemDecoration(spacing, false, false))
            it.adapter = adapter
        }
    }

    /**
     * The drawable argument is not used; the dialog loads the image again from url.
     */
    private fun showImageFullScreen(url: String, drawable: Drawable) {
        val builder = AlertDialog.Builder(this.activity)
        // Inflated with a null parent because the view is given to the dialog through setView
        // rather than attached to a container.
        val view = layoutInflater.inflate(R.layout.event_custom_image_layout, null)
        val photoView = view.findViewById<PhotoView>(R.id.event_custom_image_layout_image_view)
        val closeButton = view.findViewById<AppCompatImageView>(R.id.event_custom_image_layout_close_button)

        with(builder) {
            // Set once the dialog is shown; the close button dismisses it
            var alertDialog: AlertDialog? = null
            ImageLoader.with(requireActivity().applicationContext)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so no error drawable is
                    // set on photoView and the view stays empty.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return true
                    }

                    // Returning true stops Glide from setting the resource on the target itself,
                    // so the next line is what puts the image into photoView.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        photoView.setImageDrawable(resource)
                        return true
                    }
                })
                .into(photoView)

            // The lambda reads alertDialog when the button is clicked, after show() has assigned
            // it; the safe call makes an earlier click do nothing.
            closeButton.setOnClickListener { alertDialog?.dismiss() }

            // show() builds and displays the dialog and returns it, giving the close button
            // something to dismiss.
            alertDialog = setView(view).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventSpeakersFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before observe because LiveData can deliver its current value right away, and that
        // value needs the adapter to exist.
        setupList()

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Only a SUCCESS state whose data is an EventModel with a non-null attraction list
            // gets through; loading, error and other data leave the list unchanged.
            if (it.status == Status.SUCCESS && (it.data as? EventModel)?.eventAttractions != null) {
                (it.data as? EventModel)?.eventAttractions?.let { items ->
                    if (items.isEmpty()) {
                        // An empty list hides the entire fragment root, not just the RecyclerView;
                        // no code here shows it again.
                        binding.root.hide()
                    } else {
                        adapter?.setItems(items)
                    }
                }
            }
        })
    }
}
