/*
 * Reads and writes nomenclature rows through Room; getAll returns a LiveData list that updates as
 * the table changes.
 */
package br.com.velrerix.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.velrerix.cache.entity.NomenclatureTable

@Dao
interface NomenclatureDao {

    @Query("SELECT * FROM nomenclatures")
    fun getAll(): LiveData<List<NomenclatureTable>>

    /**
     * A row whose id already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg nomenclatures: NomenclatureTable)
}
