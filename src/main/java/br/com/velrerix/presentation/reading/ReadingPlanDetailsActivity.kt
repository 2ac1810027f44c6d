/*
 * Builds the screen in code rather than from one layout: a vertical root holds the shared toolbar
 * and, below it, a scroll view with the cover, name and description. The whole plan arrives as a
 * serializable extra that createIntent puts there, so nothing is fetched. Only the cover image is
 * loaded, through ImageLoader, and only when the plan has one.
 */
package br.com.velrerix.presentation.reading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.ReadingPlan
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.module.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * One reading plan: its cover, name and description.
 */
class ReadingPlanDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present: a missing plan fails at this cast before any view is built.
        val readingPlan = intent.getSerializableExtra(EXTRA_READING_PLAN) as ReadingPlan

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layoutInflater.inflate(R.layout.toolbar_default, root, true)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val padding = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
        val cover = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // The cover keeps a fixed height of 200 dp turned into pixels, so at density 2.0 it is 400
        // px, whether or not an image is loaded.
        content.addView(cover, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (200 * resources.displayMetrics.density).toInt()))
        content.addView(TextView(this).apply {
            setTextAppearance(android.R.style.TextAppearance_Material_Title)
            setPadding(padding, padding, padding, 0)
            text = readingPlan.name
        })
        content.addView(TextView(this).apply {
            setTextAppearance(android.R.style.TextAppearance_Material_Body1)
            setPadding(padding, padding, padding, padding)
            text = readingPlan.description.orEmpty()
        })
        // Height 0 with weight 1 lets the scroll view take all the height the toolbar leaves.
        root.addView(ScrollView(this).apply { addView(content) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        setupToolbar(root.findViewById<Toolbar>(R.id.toolbar))
        title = readingPlan.name

        // A null or blank image leaves the cover empty instead of starting a load.
        if (!readingPlan.image.isNullOrBlank()) {
            ImageLoader.with(this)
                .load(readingPlan.image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(cover)
        }
    }

    companion object {
        private const val EXTRA_READING_PLAN = "EXTRA_READING_PLAN"

        @JvmStatic
        fun createIntent(context: Context, readingPlan: ReadingPlan): Intent =
            Intent(context, ReadingPlanDetailsActivity::class.java).putExtra(EXTRA_READING_PLAN, readingPlan)
    }
}
