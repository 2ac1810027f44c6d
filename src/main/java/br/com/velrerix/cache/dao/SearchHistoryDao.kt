/*
 * Stores past searches in Room, reads them back per type as LiveData, and clears them with a
 * suspending call.
 */
package br.com.velrerix.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.velrerix.cache.entity.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM search_history WHERE type = :type")
    fun getByType(type: String): LiveData<List<SearchHistoryEntity>>

    /**
     * The query text is the primary key, so repeating a search replaces its old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entities: SearchHistoryEntity)

    /**
     * Removes the rows of every type at once.
     */
    @Query("DELETE FROM search_history")
    suspend fun clear()

}
