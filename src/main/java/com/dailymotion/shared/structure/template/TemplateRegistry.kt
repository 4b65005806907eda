/*
 * Supplies layout templates for lists of content, choosing by device size, orientation and what
 * the list holds. A fixed table of custom grid templates for phone and tablet widths is built once
 * in init. getRandomCustomTemplate filters that table by the current width and item count, and
 * getDefaultTemplate sends a list there, to a horizontal scroll, or to SINGLE_COMPONENT. Size and
 * orientation are read from SharedUtil on every call, so the same input can give a different
 * template after a rotation.
 */
package com.dailymotion.shared.structure.template

import android.util.SparseArray
import com.dailymotion.apollo.fragment.ChannelFields
import com.dailymotion.apollo.fragment.CollectionFields
import com.dailymotion.apollo.fragment.TopicFields
import com.dailymotion.shared.SharedUtil
import com.dailymotion.shared.structure.Component
import java.util.Random

class TemplateRegistry {

    /**
     * Filled only in init; getRandomCustomTemplate scans it in insertion order.
     */
    private val customList = ArrayList<Template.Custom>()
    private val horizontalList = ArrayList<Template.HorizontalScroll>()

    /**
     * Internal and mutable, so code in the same module can swap in a seeded Random to make
     * template picks repeatable.
     */
    internal var sRandom: Random = Random()
    internal var candidateCache: SparseArray<List<Template>> = SparseArray()

    /**
     * Recomputed on every read: tablets get style 16 with 4 columns in landscape or 3 in portrait,
     * and phones get style 32 in a single column.
     */
    val singleSectionTemplate: Template
        get() {
            val style: Int
            var columnCount = 1
            if (SharedUtil.is7inchesOrHigher()) {
                style = 16
                columnCount = if (SharedUtil.isLandscape()) 4 else 3
            } else {
                style = 32
            }
            return getVerticalScroll(style, columnCount)
        }

    /**
     * Entries are grouped by grid width, phone first; several tablet entries share a name such as
     * t3 or t5 and differ only in their values, so the random pick can have more than one layout
     * per size.
     */
    init {
        customList.add(Template.Custom(Component.GRID_WIDTH_PHONE, "t1", 64))
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_PHONE,
                "t2_1m1xsv",
                64,
                32
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_PHONE,
                "t3_1m2xsv",
                64,
                32,
                32
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_PHONE,
                "t3_1m2xsh",
                64,
                16,
                16
            )
        )

        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t1",
                96
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t2",
                32,
                32
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t2",
                64,
                64
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t3",
                48,
                48,
                48
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t3",
                96,
                64,
                64
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t3",
                64,
                32,
                32
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t4",
                16,
                16,
                16,
                16
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t4",
                32,
                32,
                32,
                32
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t4",
                96,
                48,
                48,
                48
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t5",
                96,
                16,
                16,
                16,
                16
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t5",
                64,
                64,
                48,
                48,
                48
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t5",
                96,
                32,
                32,
                32,
                32
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t6",
                64,
                64,
                16,
                16,
                16,
                16
            )
        )
        customList.add(
            Template.Custom(
                Component.GRID_WIDTH_TABLET,
                "t6",
                64,
                64,
                32,
                32,
                32,
                32
            )
        )
    }

    /* Picks a random custom template for the current grid width, among those with the most components not exceeding count. */
    fun getRandomCustomTemplate(count: Int): Template {
        val candidate = ArrayList<Template.Custom>()
        val width =
            if (SharedUtil.is7inchesOrHigher()) Component.GRID_WIDTH_TABLET else Component.GRID_WIDTH_PHONE
        // Starts below any count, so the first fitting template always sets the maximum.
        var maxSize = -1
        for (i in customList.indices) {
            val template = customList[i]
            // Skips templates for the other width and those needing more items than are available.
            if (template.gridWidth != width || template.componentCount > count)
                continue
            // A larger count discards the earlier, smaller candidates, while an equal count is
            // added beside them. For example, fitting counts 1, 2, 3, 3 with count 5 leave both
            // 3-count templates, each picked with probability 1/2.
            if (template.componentCount > maxSize) {
                maxSize = template.componentCount
                candidate.clear()
            }
            candidate.add(template)
        }
        // Reached when nothing fits, as when count is zero or negative or every template for this
        // width needs more items.
        if (candidate.size == 0) {
            return SINGLE_COMPONENT
        }
        return candidate[sRandom.nextInt(candidate.size)]
    }

    /**
     * Only the first element decides the kind: lists led by channel, topic or collection fields
     * get a two-column horizontal scroll at style 16, any other list gets a custom template sized
     * to its length, and an empty list gets SINGLE_COMPONENT.
     */
    fun getDefaultTemplate(objectList: List<Any>): Template {
        if (objectList.size > 0) {
            val `object` = objectList[0]
            return if (`object` is ChannelFields || `object` is TopicFields || `object` is CollectionFields) {
                getHorizontalScroll(2f, 16)
            } else getRandomCustomTemplate(objectList.size)
        }
        return SINGLE_COMPONENT
    }

    fun getHorizontalScroll(columnCount: Float, style: Int): Template.HorizontalScroll {
        var columnCount = columnCount
        // AUTO_COLUMN passes through unchanged. Other counts are multiplied on tablets, so 2
        // becomes 6 in landscape or 4 in portrait, and they stay as given on phones.
        if (columnCount != Template.HorizontalScroll.AUTO_COLUMN && SharedUtil.is7inchesOrHigher()) {
            if (SharedUtil.isLandscape()) {
                columnCount *= 3f
            } else {
                columnCount *= 2f
            }
        }
        return Template.HorizontalScroll(
            "hrz_scroll",
            style,
            1,
            columnCount
        )
    }

    /**
     * Fills paddingDp with -1; use the three-argument overload to give a padding.
     */
    fun getVerticalScroll(style: Int, columnCount: Int): Template.VerticalScroll {
        return Template.VerticalScroll("vrt_scroll", style, columnCount, -1)
    }

    fun getVerticalScroll(
        style: Int,
        columnCount: Int,
        paddingDp: Int
    ): Template.VerticalScroll {
        return Template.VerticalScroll("vrt_scroll", style, columnCount, paddingDp)
    }

    companion object {
        private var sRegistry: TemplateRegistry? = null
        /**
         * Creates the instance on the first call and returns that same instance afterwards, so
         * init runs once.
         */
        fun get(): TemplateRegistry {
            if (sRegistry == null)
                sRegistry = TemplateRegistry()
            return sRegistry!!
        }
        /**
         * Fallback for empty lists and for counts that no custom template fits.
         */
        val SINGLE_COMPONENT: Template.SingleComponent =
            Template.SingleComponent("t1", 64)
    }
}
