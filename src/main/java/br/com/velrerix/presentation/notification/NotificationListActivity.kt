/*
 * Fetches the first page of notifications once, when the screen is created, and shows them in a
 * RecyclerView. On an error, a failure or an empty result it shows a message text in place of the
 * progress view instead. The adapter keeps its own copy of the list. A tap goes back to
 * openNotification, which sends the read mark in the background, updates the row locally and opens
 * the detail dialog. listCall holds the pending list request so that onDestroy can cancel it.
 */
package br.com.velrerix.presentation.notification

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.core.network.callback.CallbackWrapper
import br.com.velrerix.data.network.service.ApiClient
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallUtils
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.Notification
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import retrofit2.Call
import retrofit2.Response

/**
 * The signed-in person's notifications, newest first; unread ones are in bold. Tapping one marks it
 * read and shows it in a NotificationDetailDialog.
 */
class NotificationListActivity : BaseOldActivity() {

    /**
     * Kept only so onDestroy can cancel the request if the screen closes before the reply comes;
     * null until loadNotifications runs.
     */
    private var listCall: Call<BaseListResponse<Notification>>? = null

    /**
     * Built with the activity, before onCreate runs; the lambda hands each tapped row to
     * openNotification.
     */
    private val adapter = NotificationAdapter { openNotification(it) }

    override fun getLayoutResource(): Int = R.layout.notification_list_activity

    override fun getTitleText(): String = getString(R.string.notification_list_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()

        findViewById<RecyclerView>(R.id.notification_list_rcv_items).apply {
            layoutManager = LinearLayoutManager(this@NotificationListActivity)
            adapter = this@NotificationListActivity.adapter
        }

        // Called from onCreate, so an activity re-created on rotation fetches the list again.
        loadNotifications()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallUtils.cancel(listCall)
    }

    private fun loadNotifications() {
        // Asks for LIMIT (50) items from offset 0; no further page is requested anywhere on this
        // screen.
        listCall = ApiClient.create(VelreRixApi::class.java).getNotifications(LIMIT, 0L)
        listCall!!.enqueue(
            CallbackWrapper(
                object : CallbackWrapper.ApiCallback<BaseListResponse<Notification>>() {
                    override fun onResponse(
                        call: Call<BaseListResponse<Notification>>,
                        response: Response<BaseListResponse<Notification>>
                    ) {
                        // A missing body or a body without objects gives null, which is handled as
                        // an error rather than as an empty list.
                        val notifications = response.body()?.objects
                        when {
                            !response.isSuccessful || notifications == null -> showMessage(R.string.notification_list_error)
                            notifications.isEmpty() -> showMessage(R.string.notification_list_empty)
                            else -> {
                                // The progress view is hidden here because this branch does not go
                                // through showMessage.
                                findViewById<View>(R.id.notification_list_progress).visibility = View.GONE
                                adapter.setItems(notifications)
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseListResponse<Notification>>, t: Throwable) {
                        // Network and conversion failures show the same text as an unsuccessful
                        // reply.
                        showMessage(R.string.notification_list_error)
                    }
                }, this
            )
        )
    }

    /**
     * Swaps the spinner for a message; used for both the error and the empty case, and the list
     * stays empty in both.
     */
    private fun showMessage(textRes: Int) {
        findViewById<View>(R.id.notification_list_progress).visibility = View.GONE
        findViewById<TextView>(R.id.notification_list_txt_message).apply {
            visibility = View.VISIBLE
            setText(textRes)
        }
    }

    /**
     * The read mark is sent without waiting; the list shows it at once.
     */
    private fun openNotification(notification: Notification) {
        // Already-read items skip the request and go straight to the dialog.
        if (!notification.read) {
            ApiClient.create(VelreRixApi::class.java).readNotification(notification.id).enqueue(
                CallbackWrapper(object : CallbackWrapper.ApiCallback<Notification>() {
                    // A failed read mark is ignored; the row stays shown as read until the list is
                    // loaded again.
                    override fun onFailure(call: Call<Notification>, t: Throwable) {
                    }
                }, this)
            )
            // Runs right after enqueue, before any reply, so the bold goes away at once.
            adapter.markRead(notification)
        }

        // The dialog gets the object as tapped, so for an unread item its read flag is still
        // false.
        NotificationDialogFactory(this, notification).createDialog().show()
    }

    private class NotificationAdapter(
        private val onClick: (Notification) -> Unit
    ) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

        /**
         * The adapter's own copy, so markRead can replace an entry without touching the list from
         * the reply.
         */
        private val items = mutableListOf<Notification>()

        fun setItems(notifications: List<Notification>) {
            items.clear()
            items.addAll(notifications)
            notifyDataSetChanged()
        }

        fun markRead(notification: Notification) {
            // Found by equality; a value not found gives -1 and nothing changes. For example,
            // tapping the third row gives 2, and that entry is replaced and redrawn in normal
            // weight.
            val position = items.indexOf(notification)
            if (position >= 0) {
                // Replaced by a copy with read set to true, not changed in place.
                items[position] = notification.copy(read = true)
                notifyItemChanged(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val notification = items[position]
            holder.title.text = notification.notificationInfo.title
            // Both weights are set on each bind because a recycled holder keeps the typeface of
            // the last row it showed.
            holder.title.setTypeface(null, if (notification.read) Typeface.NORMAL else Typeface.BOLD)
            holder.content.text = notification.notificationInfo.content
            // The item is read at the holder's position at click time, not at bind time, so a row
            // that has moved opens its own item.
            holder.itemView.setOnClickListener { onClick(items[holder.adapterPosition]) }
        }

        override fun getItemCount() = items.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.notification_item_txt_title)
            val content: TextView = view.findViewById(R.id.notification_item_txt_content)
        }
    }

    companion object {
        /**
         * Page size of the single request made by loadNotifications.
         */
        private const val LIMIT = 50

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationListActivity::class.java))
        }
    }
}
