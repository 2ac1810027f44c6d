/*
 * Horizontally scrolling row of category buttons in which one is selected at a time. setCategories
 * stores the categories and the selected index. rebuildButtons then inflates one MaterialButton
 * per category into an inner LinearLayout. Each button's click handler moves the selected state
 * from the old child to the new one and reports the chosen category. The listener from
 * setOnClickListener must be set before any button is clicked, because that lateinit field is read
 * on every click. In the layout editor, three sample categories are shown.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.button.MaterialButton

class CategoryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    /**
     * These indexes point into both categories and container children, which are kept in the same
     * order.
     */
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

    private fun createCategoryButton(category: CategoryType): MaterialButton {

        return (LayoutInflater
            .from(context)
            .inflate(
                R.layout.component_category_button_view,
                this,
                false
            ) as MaterialButton)
            .apply {
                // A string resource id takes precedence over the plain title; with neither, the
                // text is null.
                text = if (category.titleRes != null) {
                    resources.getString(category.titleRes)
                } else {
                    category.title
                }
            }
    }

    private fun rebuildButtons() {

        container.removeAllViews()

        categories.forEachIndexed { index, category ->
            val marginRight = resources.getDimensionPixelSize(R.dimen.space_3x)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = marginRight
            if (index == 0) {
                // Only the first button gets a leading margin, and every button gets the same
                // trailing margin.
                params.marginStart = resources.getDimensionPixelSize(R.dimen.space_5x)
            }

            val categoryButton = createCategoryButton(category)
            categoryButton.isSelected = index == currentSelectedPosition
            categoryButton.setOnClickListener {
                // Clicking the current selection does nothing and does not call the listener.
                if (index == currentSelectedPosition) return@setOnClickListener
                lastSelectedPosition = currentSelectedPosition
                currentSelectedPosition = index
                container.getChildAt(lastSelectedPosition).isSelected = false
                container.getChildAt(currentSelectedPosition).isSelected = true
                onClickListener.invoke(categories[currentSelectedPosition])
            }
            container.addView(categoryButton, params)
        }
    }

    fun setCategories(categories: List<CategoryType>, position: Int = 0) {
        // Appends to the categories already held, then rebuilds every button from the whole list.
        this.categories.addAll(categories)
        lastSelectedPosition = position
        currentSelectedPosition = position
        rebuildButtons()
        postInvalidate()
    }

    fun setOnClickListener(onClickListener: (CategoryType) -> Unit) {
        this.onClickListener = onClickListener
    }
}
