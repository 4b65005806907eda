/*
 * Declares the Room database over three entity tables at schema version 5 and exposes one DAO per
 * table. The companion holds the database file name and a migration from version 4 to 5. Whoever
 * builds the database must register that migration so existing version 4 files can be upgraded.
 */
package com.dailymotion.partner.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dailymotion.partner.data.account.AccountDao
import com.dailymotion.partner.data.account.AccountEntity
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoDao
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoEntity
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoEntity

@Database(entities = [LocalUploadInfoEntity::class, DailymotionVideoEntity::class, AccountEntity::class], version = 5)
abstract class PartnerDatabase: RoomDatabase() {
    abstract fun localUploadInfoDao(): LocalUploadInfoDao
    abstract fun dailymotionVideoDao(): DailymotionVideoDao
    abstract fun accountDao(): AccountDao

    companion object {
        const val NAME = "partner.db"

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new error column has no default, so existing rows get NULL in it.
                database.execSQL("ALTER TABLE local_uploads ADD COLUMN error TEXT")
            }
        }
    }
}
