/*
 * Gates both touch entry points of ViewPager on one flag, which starts false.
 */
package br.com.velrerix.presentation.base.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages do not follow swipes while paging is disabled (the default); pages still
 * change in code through currentItem.
 */
class NotScrollableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var pagingEnabled = false

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With paging off, the pager never intercepts, so touches reach the page's own children,
        // such as buttons and lists.
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When the flag is off, && skips super and returns false, so drags are never turned into
        // page swipes.
        return pagingEnabled && super.onTouchEvent(ev)
    }
}
