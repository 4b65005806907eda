/*
 * Room data access for the dm_videos table, covering bulk insert, deletes by video or user, and
 * reactive lookups. refreshVideos combines the user delete and the insert into one transaction, so
 * a user's cached list is replaced as a whole.
 */
package com.dailymotion.partner.data.dailymotionvideo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class DailymotionVideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(dailymotionVideoEntityList: List<DailymotionVideoEntity>)

    /**
     * LIKE without wildcards matches the whole value, but SQLite ignores ASCII case and treats %
     * or _ in the argument as patterns.
     */
    @Query("DELETE FROM dm_videos WHERE x_id LIKE :xId")
    abstract fun deleteByXId(xId: String)

    @Query("DELETE FROM dm_videos WHERE user_id LIKE :userId")
    abstract fun deleteByUserId(userId: String)

    /**
     * Each vararg value becomes one element of the IN list, and the Flowable emits again whenever
     * the table changes.
     */
    @Query("SELECT * FROM dm_videos WHERE x_id IN (:xIds)")
    abstract fun findByXId(vararg xIds: String) : Flowable<List<DailymotionVideoEntity>>

    @Query("SELECT * FROM dm_videos WHERE x_id LIKE :xId")
    abstract fun findOneByXId(xId: String): Maybe<DailymotionVideoEntity>

    /**
     * Deleting first drops videos the user no longer has, and inserting then restores the current
     * ones; the transaction keeps readers from seeing the gap between the two steps.
     */
    @Transaction
    open fun refreshVideos(userId: String, dailymotionVideoEntityList: List<DailymotionVideoEntity>) {
        deleteByUserId(userId)
        insert(dailymotionVideoEntityList)
    }

}
