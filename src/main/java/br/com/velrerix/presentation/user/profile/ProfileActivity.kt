/*
 * Profile screen of the signed-in user. showPerson fills the name, e-mail and round photo from the
 * saved user, and setupButtons wires notifications, personal data and logout. onCreate runs both,
 * in that order, after the layout is set. Both are open, so a subclass can change them. The two
 * start functions pass the unread count that setupButtons reads.
 */
package br.com.velrerix.presentation.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import br.com.velrerix.VelreRixApp
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.util.PreferencesWrapper
import com.bumptech.glide.request.RequestOptions

/**
 * The signed-in person's profile, opened from the photo on the home: the photo, name and e-mail,
 * and the ways to personal data, notifications and logout. Subclasses may add to it.
 */
open class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity)
        setupToolbar(findViewById(R.id.toolbar))
        title = getString(R.string.profile_title)

        showPerson()
        setupButtons()
    }

    protected open fun showPerson() {
        val person = PreferencesWrapper.getInstance().getLoggedUser()

        // A missing user or field shows an empty text instead of failing.
        findViewById<TextView>(R.id.profile_txt_name).text = person?.fullName.orEmpty()
        findViewById<TextView>(R.id.profile_txt_email).text = person?.user?.email.orEmpty()

        // The placeholder shows while the photo loads, and circleCropTransform crops the photo to
        // a circle.
        ImageLoader.with(this)
            .load(person?.photo)
            .placeholder(R.drawable.img_placeholder_profile)
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById<ImageView>(R.id.profile_img_avatar))
    }

    protected open fun setupButtons() {
        // Defaults to 0 when the screen is opened without the extra.
        val unread = intent.getIntExtra(EXTRA_UNREAD_NOTIFICATIONS, 0)

        findViewById<Button>(R.id.profile_btn_notifications).apply {
            // A positive count uses the formatted label, so 3 gives the unread text with 3 in it;
            // 0 or a negative count gives the plain label.
            text = if (unread > 0) getString(R.string.profile_notifications_unread, unread)
            else getString(R.string.profile_notifications)
            setOnClickListener { NotificationListActivity.start(this@ProfileActivity) }
        }

        findViewById<Button>(R.id.profile_btn_personal_data).setOnClickListener {
            startActivity(Intent(this, PersonalDataActivity::class.java))
        }

        findViewById<Button>(R.id.profile_btn_logout).setOnClickListener { logout() }
    }

    /**
     * Drops the session and goes back to login as a new task, so back does not return to the home.
     */
    protected open fun logout() {
        VelreRixApp.logout()
        startActivity(
            Intent.makeRestartActivityTask(Intent(this, LoginActivity::class.java).component)
        )
        finish()
    }

    companion object {
        /**
         * The key is public, so it can also be set on an intent built outside start.
         */
        const val EXTRA_UNREAD_NOTIFICATIONS = "EXTRA_UNREAD_NOTIFICATIONS"

        @JvmStatic
        fun start(activity: Activity, unreadNotifications: Int) {
            start(activity, ProfileActivity::class.java, unreadNotifications)
        }

        /**
         * Opens the given profile screen, this one or a subclass of it.
         */
        @JvmStatic
        fun start(activity: Activity, profileClass: Class<out ProfileActivity>, unreadNotifications: Int) {
            // Both overloads end here; the one without a class opens ProfileActivity itself.
            val intent = Intent(activity, profileClass)
            intent.putExtra(EXTRA_UNREAD_NOTIFICATIONS, unreadNotifications)
            activity.startActivity(intent)
        }
    }
}
