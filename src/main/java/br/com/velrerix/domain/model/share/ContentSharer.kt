/*
 * Builds localized share texts for app content and opens an Android share chooser for them. Each
 * public share method formats a string resource with its own arguments, usually the church name
 * and shareContent.shareUrl, picks a title resource, then calls sendShare. sendShare makes a
 * plain-text ACTION_SEND intent, wraps it in either an unfiltered chooser or one limited to
 * packageNames, and starts it from context.
 */
package br.com.velrerix.domain.model.share

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.ministerionovosrumos.R
import java.util.Locale

class ContentSharer(
    private val context: Context,
    private val shareContent: ShareContent,
    private val packageNames: List<String>? = null,
) {
    /**
     * Read again on every access: the subgroup name of the stored basic user, or the placeholder
     * string when the user, subgroup or name is null.
     */
    private val churchName: String
        get() {
            return PreferencesWrapper.getInstance().getBasicUserPerson()?.subgroup?.name
                ?: context.resources.getString(R.string.share_church_placeholder)
        }

    /**
     * Adds the subject and text extras to the given intent in place and wraps it in a system
     * chooser titled with title.
     */
    private fun buildChooserIntent(
        intent: Intent,
        text: String,
        title: String,
    ): Intent {
        intent.putExtra(Intent.EXTRA_SUBJECT, "subject")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(intent, title)
    }

    // Builds a chooser limited to the installed apps whose package is in packageNames.
    private fun buildFilteredChooserIntent(
        intent: Intent,
        text: String,
        title: String,
    ): Intent {
        val targeted = arrayListOf<Intent>()
        // Asks the package manager which activities can handle the bare plain-text send intent.
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        return if (resInfo.isNotEmpty()) {
            for (resolveInfo in resInfo) {
                val targetedShareIntent = Intent(Intent.ACTION_SEND)
                targetedShareIntent.type = "text/plain"
                // Package names are lowercased before the lookup, so packageNames entries match
                // only in lowercase; packageNames is non-null here because sendShare calls this
                // only for a non-empty list, and a package with several matching activities yields
                // one targeted intent per activity.
                if (resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()) in packageNames!!) {
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    targetedShareIntent.setPackage(resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()))
                    targeted.add(targetedShareIntent)
                }
            }
            // The first matched intent becomes the chooser's main target and the rest are passed
            // as initial intents; if no installed package is in packageNames, the unfiltered
            // chooser is used instead.
            if (targeted.isEmpty()) {
                return buildChooserIntent(intent, text, title)
            }
            // With matches [a, b, c], removeAt(0) takes a as the chooser's intent and leaves [b,
            // c] for EXTRA_INITIAL_INTENTS.
            val chooserIntent = Intent.createChooser(targeted.removeAt(0), title)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targeted.toTypedArray<Parcelable>())
            chooserIntent
        } else {
            // When no activity resolves the send intent, the plain intent, carrying only its type,
            // is returned without a chooser.
            intent
        }
    }

    private fun sendShare(
        text: String,
        title: String,
    ) {
        val intent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }

        // A null or empty packageNames means no filtering, so every app accepting plain text is
        // offered.
        val chooserIntent: Intent =
            if (packageNames.isNullOrEmpty()) {
                buildChooserIntent(intent, text, title)
            } else {
                buildFilteredChooserIntent(intent, text, title)
            }

        context.startActivity(chooserIntent)
    }

    /**
     * The share URL may be null; it is passed to the format string as is, like every other
     * argument here.
     */
    fun shareApp() {
        val text = context.resources.getString(R.string.share_app_content, churchName, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_app_title_2)
        sendShare(text, title)
    }

    /**
     * Unlike most share methods, the Bible, news, reading and reading-plan texts leave out the
     * church name.
     */
    fun shareBible(bibleText: String) {
        val text =
            context.resources.getString(
                R.string.share_bible_content,
                bibleText,
                shareContent.shareUrl,
            )
        val title = context.resources.getString(R.string.share_bible_title)
        sendShare(text, title)
    }

    fun shareDonation() {
        val text =
            context.resources.getString(
                R.string.share_donation_done_content,
                churchName,
                shareContent.shareUrl,
            )
        val title = context.resources.getString(R.string.share_donation_title)
        sendShare(text, title)
    }

    /**
     * Uses the same title resource as shareDonation and differs only in the content string.
     */
    fun shareDonationType() {
        val text = context.resources.getString(R.string.share_donation_type_content, churchName, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_donation_title)
        sendShare(text, title)
    }

    fun shareDownload(downloadTitle: String) {
        val text = context.resources.getString(R.string.share_download_content, downloadTitle, churchName, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_download_title)
        sendShare(text, title)
    }

    /**
     * A null eventTitle is passed to the format string unchanged.
     */
    fun shareEvent(eventTitle: String?) {
        val text = context.resources.getString(R.string.share_event_content, eventTitle, churchName, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_event_title)
        sendShare(text, title)
    }

    fun shareLive() {
        val text = context.resources.getString(R.string.share_live_content, churchName, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_live_title)
        sendShare(text, title)
    }

    fun shareNews(newsTitle: String) {
        val text = context.resources.getString(R.string.share_news_content, newsTitle, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_news_title)
        sendShare(text, title)
    }

    fun sharePreach(preachTitle: String) {
        val text =
            context.resources.getString(
                R.string.share_preach_content,
                preachTitle,
                churchName,
                shareContent.shareUrl,
            )
        val title = context.resources.getString(R.string.share_preach_title)
        sendShare(text, title)
    }

    fun sharePreachSeries(preachSeriesTitle: String) {
        val text =
            context.resources.getString(
                R.string.share_preach_series_content,
                preachSeriesTitle,
                churchName,
                shareContent.shareUrl,
            )
        val title = context.resources.getString(R.string.share_preach_series_title)
        sendShare(text, title)
    }

    /**
     * Reading and reading-plan shares take the share URL as their only format argument.
     */
    fun shareReading() {
        val text = context.resources.getString(R.string.share_reading_content, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_reading_title)
        sendShare(text, title)
    }

    fun shareReadingPlan() {
        val text = context.resources.getString(R.string.share_reading_plan_content, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_reading_plan_title)
        sendShare(text, title)
    }
}
