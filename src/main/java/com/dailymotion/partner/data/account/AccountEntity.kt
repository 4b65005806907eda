/*
 * Room row for the account table, keyed by the account's xId. Every other column is nullable text.
 */
package com.dailymotion.partner.data.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * accountType holds the names written by AccountMapper.mapToEntity, and column names differ from
 * property names.
 */
@Entity(tableName = "account")
data class AccountEntity(
        @PrimaryKey @ColumnInfo(name = "x_id") var xId: String,
        @ColumnInfo(name = "e_mail") var eMail: String?,
        @ColumnInfo(name = "account_type") var accountType: String?,
        @ColumnInfo(name = "language") var language: String?,
        @ColumnInfo(name = "name") var name: String?,
        @ColumnInfo(name = "user_name") var userName: String?
)
