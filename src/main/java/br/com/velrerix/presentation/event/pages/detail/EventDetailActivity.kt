/*
 * Hosts the four event-detail fragments and drives them through one EventDetailViewModel, which is
 * built from the event id in the intent. The view model's state updates the title once the event
 * loads. Its navigation LiveData is turned by onNavigation into intents, dialogs or the purchase
 * screen, and most options are then reset to IDLE so they do not fire again when the LiveData is
 * observed anew. Actions handled by other apps go through open, which does nothing when no app
 * takes the intent. A successful purchase result makes the activity load the event again.
 */
package br.com.velrerix.presentation.event.pages.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import br.com.velrerix.databinding.EventDetailBinding2
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleInfoFragment
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * An event's page: cover and dates, schedule, speakers and contact, with the subscribe button.
 * The fragments share this activity's view model, which loads the event by the id in the intent.
 */
class EventDetailActivity : BaseColoredStatusBarActivity() {

    /**
     * A missing id extra gives id 0.
     */
    private val viewModel: EventDetailViewModel by viewModel { parametersOf(intent.getIntExtra(EXTRA_EVENT_ID, 0)) }

    private lateinit var binding: EventDetailBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, which may recreate fragments from saved
        // state.
        supportFragmentManager.fragmentFactory = EventDetailFragmentFactory()

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.event_detail_activity)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        // The name passed in shows at once; once the event loads, the loaded name replaces it.
        title = intent.getStringExtra(EXTRA_EVENT_NAME).orEmpty()

        // Fragments are added only on first creation. After a recreation the fragment manager
        // brings back the ones it saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.event_detail_fragment, EventDetailFragment())
                .replace(R.id.event_detail_activity_container_2, EventTimeScheduleFragment())
                .replace(R.id.event_detail_activity_container_3, EventSpeakersFragment())
                .replace(R.id.event_detail_activity_container_4, EventContactFragment())
                .commit()
        }

        viewModel.state.observe(this, Observer { state ->
            if (state.status == Status.SUCCESS) {
                (state.data as? EventModel)?.let { title = it.name }
            }
        })
        viewModel.navigation.observe(this, Observer { onNavigation(it) })

        // The event is fetched only when the view model has no state yet. The view model outlives
        // a configuration change, so a rotation keeps the loaded event instead of fetching it
        // again.
        if (viewModel.state.value == null) viewModel.fetchData()
    }

    private fun onNavigation(event: NavigationEvent) {
        // This is null unless the last state carries an EventModel, for example while the event is
        // still loading.
        val eventModel = viewModel.state.value?.data as? EventModel

        when (event.option) {
            EventDetailNavigationOptions.IDLE -> Unit
            EventDetailNavigationOptions.TICKET_PURCHASE -> {
                // A purchase starts only once the event has loaded. Otherwise nothing happens, and
                // the option is still reset below.
                eventModel?.let {
                    // The event goes to the view model before the purchase screen is launched.
                    viewModel.passEventToPurchase(it.entity)
                    EventTicketPurchaseActivity.launch(this, REQUEST_TICKET_PURCHASE)
                }
            }
            EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN -> {
                DialogUtils.createLoginDialog(this, LOGIN_DIALOG_CODE).show()
            }
            EventDetailNavigationOptions.OPEN_MAP -> (event.data as? String)?.let { open(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            EventDetailNavigationOptions.CALENDAR -> (event.data as? EventModel)?.let { addToCalendar(it) }
            EventDetailNavigationOptions.OPEN_URL -> (event.data as? Uri)?.let { open(Intent(Intent.ACTION_VIEW, it)) }
            EventDetailNavigationOptions.SEND_EMAIL -> (event.data as? String)?.let {
                open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it")))
            }
            EventDetailNavigationOptions.ACCESS_EVENT_SITE,
            EventDetailNavigationOptions.ACCESS_SITE -> (event.data as? String)?.takeIf { it.isNotBlank() }?.let {
                open(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO ->
                EventTimeScheduleInfoFragment.create().show(supportFragmentManager, EventTimeScheduleInfoFragment::class.java.simpleName)
            EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO ->
                EventSpeakerInfoFragment.create().show(supportFragmentManager, EventSpeakerInfoFragment::class.java.simpleName)
        }

        // Every option except IDLE and the two see-more sheets is set back to IDLE after it is
        // handled. That way a new observation, such as after a rotation, does not repeat the
        // intent or the dialog.
        if (event.option != EventDetailNavigationOptions.IDLE &&
            event.option != EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO &&
            event.option != EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO
        ) {
            viewModel.navigateToIdle()
        }
    }

    private fun addToCalendar(eventModel: EventModel) {
        // Begin and end are passed as epoch milliseconds, as the calendar insert extras expect.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, eventModel.name)
            .putExtra(CalendarContract.Events.DESCRIPTION, eventModel.description)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventModel.startDateModel.toEpochMillis())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventModel.endDateModel.toEpochMillis())
        // The location extra is added only when the event has an address.
        eventModel.location?.address?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        open(intent)
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device takes this action; the page stays as it is.
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A finished purchase changes the tickets left, so the event is loaded again.
        if (requestCode == REQUEST_TICKET_PURCHASE && resultCode == RESULT_OK) {
            viewModel.fetchData()
        }
    }

    companion object {
        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
        private const val EXTRA_EVENT_NAME = "EXTRA_EVENT_NAME"
        /**
         * onActivityResult matches this code to spot a finished purchase.
         */
        private const val REQUEST_TICKET_PURCHASE = 100
        private const val LOGIN_DIALOG_CODE = 10006

        /**
         * eventName may be null; the title then stays empty until the event loads.
         */
        fun start(activity: Activity, eventId: Int, eventName: String?) {
            activity.startActivity(
                Intent(activity, EventDetailActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
                    .putExtra(EXTRA_EVENT_NAME, eventName)
            )
        }
    }
}
