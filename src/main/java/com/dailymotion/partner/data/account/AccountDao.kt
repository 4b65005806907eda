/*
 * Room access to the account table: read one row, insert or replace by primary key, and clear the
 * table.
 */
package com.dailymotion.partner.data.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface AccountDao {

    /**
     * Maybe completes empty when the table has no rows.
     */
    @Query("SELECT * FROM account LIMIT 1")
    fun get(): Maybe<AccountEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccount(accountEntity: AccountEntity)

    @Query("DELETE FROM account")
    fun deleteAll()
}
