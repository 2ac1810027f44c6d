/*
 * Shows a list of TermsOfUse items in a RecyclerView. addTerms appends items to the adapter's own
 * list, and each row hands its item to the data-binding variable of an inflated item layout.
 * Holders are built only through the create factory, which inflates the layout against the parent
 * without attaching it.
 */
package br.com.velrerix.presentation.termsofuse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.TermsOfUseItemBinding
import br.com.velrerix.domain.model.termsofuse.TermsOfUse

class TermsOfUseAdapter : RecyclerView.Adapter<TermsOfUseAdapter.TermsOfUseViewHolder>() {

    private val terms = mutableListOf<TermsOfUse>()

    /**
     * Appends rather than replaces, so calling it twice shows both lists, duplicates included, and
     * the full refresh redraws every row.
     */
    fun addTerms(termsList: List<TermsOfUse>) {
        terms.addAll(termsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TermsOfUseViewHolder, position: Int) {
        terms[position].let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsOfUseViewHolder = TermsOfUseViewHolder.create(parent)

    override fun getItemCount(): Int {
        return terms.size
    }

    class TermsOfUseViewHolder(private val binding: TermsOfUseItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TermsOfUse) = with(binding) {
            termsOfUse = item
        }

        companion object {
            fun create(parent: ViewGroup): TermsOfUseViewHolder {
                val binding = TermsOfUseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TermsOfUseViewHolder(binding)
            }
        }
    }
}
