/*
 * Groups meta with downloads and subfolders, giving data-class-style equality, hashing and
 * printing over all three fields.
 */
package br.com.velrerix.domain.model.download

import br.com.velrerix.event.model.Meta2

class DownloadFolderContent(
    val meta: Meta2,
    downloadList: MutableList<Download>,
    val folderList: MutableList<DownloadFolder>
) {
    /**
     * Readable everywhere but reassignable only inside this class; equality compares list
     * contents, so mutating a list changes equals and hashCode.
     */
    var downloadList = downloadList
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFolderContent) return false
        return meta == other.meta && downloadList == other.downloadList && folderList == other.folderList
    }

    /**
     * Folds the three hashes with multiplier 31 over the same fields equals uses, so equal
     * contents give equal hashes.
     */
    override fun hashCode(): Int {
        var result = meta.hashCode()
        result = result * 31 + downloadList.hashCode()
        result = result * 31 + folderList.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadFolderContent(meta=$meta, downloadList=$downloadList, folderList=$folderList)"
    }
}
