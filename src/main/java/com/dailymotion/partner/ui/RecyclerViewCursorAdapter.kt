package com.dailymotion.partner.ui

import android.database.Cursor
import android.provider.BaseColumns
import android.util.LongSparseArray
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.Adapter] that uses a [Cursor] as its backing data set.
 */
abstract class RecyclerViewCursorAdapter<VH: RecyclerView.ViewHolder> (c: Cursor?) : RecyclerView.Adapter<VH>() {
    /** Cached copy of the `_id` column index  */
    private var rowIDColumn = 0

    /** The cursor representing the underlying data set  */
    private var cursor: Cursor? = null

    /** Stores the position of all items in the dataset */
    private val itemPositions = LongSparseArray<Int?>()
    abstract fun onBindViewHolder(holder: VH, cursor: Cursor)

    init {
        // Item ids come from the cursor's _id column.
        setHasStableIds(true)
        swapCursor(c)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (cursor == null) {
            throw IllegalStateException("Cannot bind viewholder when cursor is in invalid state.")
        }
        if (!cursor!!.moveToPosition(position)) {
            throw IllegalStateException("Could not move cursor to position " + position + " when trying to bind viewholder")
        }
        onBindViewHolder(holder, cursor!!)
    }

    override fun getItemCount(): Int {
        return if (cursor != null) cursor!!.count else 0
    }

    override fun getItemId(position: Int): Long {
        if (cursor == null) {
            throw IllegalStateException("Cannot lookup item id when cursor is in invalid state.")
        }
        if (!cursor!!.moveToPosition(position)) {
            throw IllegalStateException("Could not move cursor to position " + position + " when trying to get an item id")
        }
        return cursor!!.getLong(rowIDColumn)
    }

    fun getItemStringValue(itemId: Long, columnName: String): String {
        val position = getItemPosition(itemId)
        if (cursor == null) {
            throw IllegalStateException("Cannot lookup item id when cursor is in invalid state.")
        }
        if (!cursor!!.moveToPosition(position)) {
            throw IllegalStateException("Could not move cursor to position " + position + " when trying to get an item string value")
        }
        // getColumnIndexOrThrow throws if the cursor has no column of that name.
        return cursor!!.getString(cursor!!.getColumnIndexOrThrow(columnName))
    }

    /**
     * Throws when the item is not in the current cursor
     */
    fun getItemPosition(itemId: Long): Int {
        val position = itemPositions[itemId]
        if (position == null) {
            throw IndexOutOfBoundsException("Could not retrieve position for item #$itemId")
        }
        return position
    }

    /**
     * Swaps the Cursor currently held in the adapter with a new one and triggers a UI refresh
     */
    fun swapCursor(newCursor: Cursor?) {
        // Passing the same cursor again triggers no refresh.
        if (newCursor === cursor) {
            return
        }
        itemPositions.clear()
        if (newCursor != null) {
            cursor = newCursor
            // The cursor must have a _id column, or this throws.
            rowIDColumn = cursor!!.getColumnIndexOrThrow(BaseColumns._ID)
            // getItemPosition relies on this map of every row's position.
            for (position in 0 until newCursor.count) {
                newCursor.moveToPosition(position)
                itemPositions.put(newCursor.getLong(rowIDColumn), position)
            }
            notifyDataSetChanged()
        } else {
            // itemCount is read while the old cursor is still set, so the removed range matches
            // the old row count.
            notifyItemRangeRemoved(0, itemCount)
            cursor = null
            // -1 marks that there is no id column until a non-null cursor is set.
            rowIDColumn = -1
        }
    }
}
