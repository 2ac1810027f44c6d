/*
 * Inflates a share layout into this frame and holds the current ShareConfiguration. It exposes the
 * configuration both as read-only LiveData and through the data binding. setConfiguration feeds
 * both: the binding model is set at once, while LiveData observers get the value later.
 */
package br.com.velrerix.presentation.share.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.databinding.ShareBottomViewBinding
import br.com.velrerix.presentation.share.model.ShareConfiguration

@SuppressLint("ViewConstructor")
class ShareBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val configurationData = MutableLiveData<ShareConfiguration>()
    val configuration: LiveData<ShareConfiguration>
        get() = configurationData

    var binding: ShareBottomViewBinding

    init {
        // Passing true attaches the inflated layout to this FrameLayout, so no separate addView is
        // needed.
        binding = ShareBottomViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    fun setConfiguration(configuration: ShareConfiguration) {
        // postValue delivers on the main thread later, so observers may see the value after the
        // binding has already shown it; several quick posts can merge into the last one.
        configurationData.postValue(configuration)
        binding.setModel(configuration)
    }
}
