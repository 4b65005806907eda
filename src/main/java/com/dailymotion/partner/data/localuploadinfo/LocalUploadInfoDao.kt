/*
 * Room data-access interface for the local_uploads table. Callers read it either as Flowable
 * streams, which emit again after writes to the table, or as one-shot Single results. Rows are
 * keyed by localId and filtered by user, upload state or x_id. Inserts replace any row with the
 * same primary key, so saving a changed entity updates that row in place.
 */
package com.dailymotion.partner.data.localuploadinfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface LocalUploadInfoDao {

    /**
     * Returns the rowid of the written row. Under REPLACE, a conflicting row is deleted and the
     * new one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uploadEntity: LocalUploadInfoEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uploadEntity: List<LocalUploadInfoEntity>)

    /**
     * Returns the number of rows removed, which is zero when nothing matches.
     */
    @Query("DELETE FROM local_uploads WHERE x_id LIKE :xId")
    fun deleteByXId(xId: String): Int

    @Query("DELETE FROM local_uploads WHERE state LIKE :uploadState")
    fun deleteByUploadState(uploadState: String): Int

    /**
     * While no row matches, this stream emits nothing rather than null. It emits again after later
     * writes to the table.
     */
    @Query("SELECT * FROM local_uploads WHERE x_id LIKE :xId")
    fun findByXId(xId: String): Flowable<LocalUploadInfoEntity>

    @Query("SELECT * FROM local_uploads WHERE user_id LIKE :userId")
    fun findByUserId(userId: String): Flowable<List<LocalUploadInfoEntity>>

    @Query("SELECT * FROM local_uploads WHERE user_id LIKE :userId")
    fun singleFindByUserId(userId: String): Single<List<LocalUploadInfoEntity>>

    /**
     * Room expands the array into one bound parameter per element. An empty array matches no rows.
     */
    @Query("SELECT * FROM local_uploads WHERE user_id LIKE :userId AND state IN (:stateList)")
    fun findByUserIdAndStateIn(userId: String, stateList: Array<String>): Flowable<List<LocalUploadInfoEntity>>

    @Query("SELECT * FROM local_uploads WHERE user_id LIKE :userId AND state IN (:stateList)")
    fun singleFindByUserIdAndStateIn(userId: String, stateList: Array<String>): Single<List<LocalUploadInfoEntity>>

    /**
     * Newest rows come first, capped at limit rows. SQLite sorts NULL as smallest, so rows with a
     * null timestamp come last in descending order.
     */
    @Query("SELECT * FROM local_uploads WHERE user_id LIKE :userId AND state IN (:stateList) ORDER BY creation_local_timestamp DESC LIMIT :limit")
    fun findByUserIdAndStateInWithLimit(userId: String, stateList: Array<String>, limit: Int): Flowable<List<LocalUploadInfoEntity>>

    /**
     * Covers every user, with the oldest rows first.
     */
    @Query("SELECT * FROM local_uploads WHERE state IN (:stateList) ORDER BY creation_local_timestamp")
    fun findByState(stateList: Array<String>): Single<List<LocalUploadInfoEntity>>

    @Query("SELECT * FROM local_uploads WHERE localId IS :id")
    fun findById(id: Long): Flowable<LocalUploadInfoEntity>

    /**
     * The Single fails with Room's EmptyResultSetException when no row has this id.
     */
    @Query("SELECT * FROM local_uploads WHERE localId IS :id")
    fun singleFindById(id: Long): Single<LocalUploadInfoEntity>

    @Query("SELECT COUNT(*) FROM local_uploads")
    fun getCount(): Single<Long>
}
