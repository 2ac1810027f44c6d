/*
 * Horizontally scrolling row of text chips for categories, with one selected at a time.
 * setCategories stores the categories and the selected index. rebuildViews then builds one
 * TextView per category with padding, font and the unselected background, and restyles the chosen
 * one as selected. On click, the handler swaps the selected and unselected styles and the
 * isSelected flag between the previous view and the new one. It then passes the new category to
 * the listener, which must be set before any click. The look is changed by explicit background and
 * text appearance calls, not only by the selected flag.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import br.com.velrerix.ministerionovosrumos.R

class CategoryButtonViewDownloads @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    private var lastSelectedPosition = 0
    private var currentSelectedPosition = 0

    private lateinit var onClickListener: (CategoryType) -> Unit

    private val categories = arrayListOf<CategoryType>()
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    init {

        addView(container)

        if (isInEditMode) {
            setCategories(
                listOf(
                    CategoryType(1L, "Todos"),
                    CategoryType(2L, "Pendentes"),
                    CategoryType(3L, "Preenchidos")
                )
            )
        }
    }

    private fun getCategoryTextView(): TextView {
        return TextView(context).apply {

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.padding_or_margin_large)
            val paddingVertical = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)

            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            params.rightMargin = paddingVertical

            TextViewCompat.setTextAppearance(this, R.style.CategoryItem_Unselected)

            layoutParams = params
            typeface = ResourcesCompat.getFont(context, R.font.circular_book)
            setBackgroundResource(R.drawable.bg_category_item_unselected)
        }
    }

    private fun createCategoryView(category: CategoryType): TextView {

        return getCategoryTextView().apply {
            // A string resource id takes precedence over the plain title.
            text = if (category.titleRes != null) {
                resources.getString(category.titleRes)
            } else {
                category.title
            }
        }
    }

    private fun applySelectedStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_category_item_selected)
        TextViewCompat.setTextAppearance(view, R.style.CategoryItem_Selected)
        // The font is set after the text appearance, so it wins over any typeface the style
        // carries.
        view.typeface = ResourcesCompat.getFont(context, R.font.circular_book)
    }

    private fun applyUnselectedStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_category_item_unselected)
        TextViewCompat.setTextAppearance(view, R.style.CategoryItem_Unselected)
        view.typeface = ResourcesCompat.getFont(context, R.font.circular_book)
    }

    private fun rebuildViews() {

        container.removeAllViews()

        categories.forEachIndexed { index, category ->

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Inner chips get the small trailing margin. The first chip also gets a normal leading
            // margin and the last a normal trailing one, so a single chip gets both.
            params.marginEnd = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
            if (index == 0) {
                params.marginStart = resources.getDimensionPixelSize(R.dimen.padding_or_margin_normal)
            }

            if (index == categories.size - 1) {
                params.marginEnd = resources.getDimensionPixelSize(R.dimen.padding_or_margin_normal)
            }

            val categoryView = createCategoryView(category).apply {
                isSelected = index == currentSelectedPosition
                // getCategoryTextView already applies the unselected styling, so only the selected
                // chip needs restyling here.
                if (index == currentSelectedPosition) applySelectedStyle(this)
                setOnClickListener {
                    if (index == currentSelectedPosition) return@setOnClickListener

                    lastSelectedPosition = currentSelectedPosition
                    currentSelectedPosition = index

                    // For example, moving from chip 0 to chip 2 sets lastSelectedPosition to 0.
                    // Chip 0 is then styled as unselected, and this view, chip 2, is styled as
                    // selected.
                    val categoryPrevious = (container.getChildAt(lastSelectedPosition) as TextView)

                    applySelectedStyle(this)
                    applyUnselectedStyle(categoryPrevious)

                    container.getChildAt(lastSelectedPosition).isSelected = false
                    container.getChildAt(currentSelectedPosition).isSelected = true

                    onClickListener.invoke(categories[currentSelectedPosition])
                }
            }

            container.addView(categoryView, params)
        }
    }

    fun setCategories(categories: List<CategoryType>, position: Int = 0) {
        // Appends to the categories already held, then rebuilds every view from the whole list.
        this.categories.addAll(categories)
        lastSelectedPosition = position
        currentSelectedPosition = position
        rebuildViews()
        postInvalidate()
    }

    fun setOnClickListener(onClickListener: (CategoryType) -> Unit) {
        this.onClickListener = onClickListener
    }
}
