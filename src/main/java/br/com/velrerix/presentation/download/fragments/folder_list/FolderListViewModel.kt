/*
 * Holds the folder list, plus a flag telling whether there are more folders than the six a limited
 * adapter shows.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.download.DownloadFolder

class FolderListViewModel : ViewModel() {
    private val _folders = MutableLiveData<List<DownloadFolder>>()
    val folders: LiveData<List<DownloadFolder>>
        get() = _folders

    private val _hasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean>
        get() = _hasMore

    fun loadFolders(folders: List<DownloadFolder>) {
        _folders.value = folders
        // This only raises the flag: a later list of six or fewer leaves hasMore at its previous
        // value, and hideMore is the one place that lowers it.
        if (folders.size > 6) {
            _hasMore.value = true
        }
    }

    fun hideMore() {
        _hasMore.value = false
    }
}
