/*
 * Binds download folders into cards for a RecyclerView, optionally capped at six rows until
 * expanded. Items arrive through setItems from CreditCardListContract, which copies the list and
 * redraws everything. getItemCount applies the cap, and showRemaining lifts it and reports the
 * extra rows as inserted. Each card shows the folder and a file count, and a tap opens
 * DownloadHomeActivity for that folder.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.DownloadFolderItemBinding
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity

class FolderListAdapter(private val limited: Boolean) : RecyclerView.Adapter<FolderListAdapter.FolderViewHolder>(),
        CreditCardListContract<List<DownloadFolder>> {

    /**
     * Replaced by a copy in setItems, so later changes to the caller's list do not reach the
     * adapter.
     */
    private var folders: List<DownloadFolder> = ArrayList()
    private var collapsed = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder.create(parent)
    }

    // When limited, only the first 6 folders are shown until the list is expanded
    override fun getItemCount(): Int =
            if (limited)
                /**
                 * Examples: in limited mode, 4 folders give 4, and 10 folders give 6 while
                 * collapsed and 10 after showRemaining; when not limited the full size is always
                 * used.
                 */
                if (folders.size <= 6) folders.size else if (collapsed) 6 else folders.size
            else
                folders.size

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(folders[position])
    }

    override fun setItems(data: List<DownloadFolder>) {
        folders = data.toList()
        notifyDataSetChanged()
    }

    fun showRemaining() {
        collapsed = false
        // With 10 folders this reports 4 rows inserted from position 6, the same rows that
        // getItemCount has just begun to count.
        notifyItemRangeInserted(6, folders.size - 6)
    }

    class FolderViewHolder(private val binding: DownloadFolderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): FolderViewHolder {
                val binding = DownloadFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FolderViewHolder(binding)
            }
        }

        /**
         * Each bound card gets its own listener, which holds that card's folder.
         */
        private class OpenFolderListener(private val context: Context, private val folder: DownloadFolder) : View.OnClickListener {
            override fun onClick(v: View?) {
                context.startActivity(Intent(context, DownloadHomeActivity::class.java).apply {
                    putExtra("DOWNLOAD_FOLDER_CONTENT_ID", folder.id)
                    // The path extra uses the same DOWNLOAD_FOLDER_PATH key that
                    // DownloadSearchFragment reads from its arguments.
                    putExtra("DOWNLOAD_FOLDER_PATH", folder.path)
                    putExtra("DOWNLOAD_FOLDER_NAME", folder.title)
                })
            }
        }

        fun bind(item: DownloadFolder) {
            val context = binding.root.context
            binding.setDownloadFolder(item)

            // Counts up to 4 are shown as the number itself and anything larger as "+4", so 3
            // files give "3" and 9 give "+4".
            binding.folderSubtitle.text = if (item.total_items <= 4)
                context.resources.getString(R.string.download_folder_files_quantity, item.total_items.toString())
            else
                context.resources.getString(R.string.download_folder_files_quantity, "+4")
            binding.root.setOnClickListener(OpenFolderListener(context, item))
        }
    }
}
