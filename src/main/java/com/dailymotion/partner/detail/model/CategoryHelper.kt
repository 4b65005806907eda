/*
 * Maps category code strings to Category entries that carry icon and label resources, and needs no
 * dependencies to inject. The fixed table is built on first access, and categoryFromCode scans it
 * in order, so lookups succeed only for codes listed in it.
 */
package com.dailymotion.partner.detail.model

import com.dailymotion.partner.R
import javax.inject.Inject

class CategoryHelper @Inject constructor() {
    /**
     * Built once on first read; lazy is synchronized by default. Codes need not match labels: the
     * cars entry uses AUTO and the movies entry uses SHORTFILMS. Array order sets lookup order, so
     * if a code appeared twice, only its first entry would ever be returned.
     */
    val supportedCategories: Array<Category> by lazy {
        arrayOf(
            Category(R.drawable.category_animals_icon, R.string.category_animals_label, "ANIMALS"),
            Category(R.drawable.category_cars_icon, R.string.category_cars_label, "AUTO"),
            Category(R.drawable.category_celeb_icon, R.string.category_celeb_label, "PEOPLE"),
            Category(R.drawable.category_comedy_icon, R.string.category_comedy_label, "FUN"),
            Category(R.drawable.category_creative_icon, R.string.category_creative_label, "CREATION"),
            Category(R.drawable.category_education_icon, R.string.category_education_label, "SCHOOL"),
            Category(R.drawable.category_gaming_icon, R.string.category_gaming_label, "VIDEOGAMES"),
            Category(R.drawable.category_kids_icon, R.string.category_kids_label, "KIDS"),
            Category(R.drawable.category_lifestyle_icon, R.string.category_lifestyle_label, "LIFESTYLE"),
            Category(R.drawable.category_movies_icon, R.string.category_movies_label, "SHORTFILMS"),
            Category(R.drawable.category_music_icon, R.string.category_music_label, "MUSIC"),
            Category(R.drawable.category_news_icon, R.string.category_news_label, "NEWS"),
            Category(R.drawable.category_sports_icon, R.string.category_sports_label, "SPORT"),
            Category(R.drawable.category_tech_icon, R.string.category_tech_label, "TECH"),
            Category(R.drawable.category_travel_icon, R.string.category_travel_label, "TRAVEL"),
            Category(R.drawable.category_tv_icon, R.string.category_tv_label, "TV"),
            Category(R.drawable.category_webcam_icon, R.string.category_webcam_label, "WEBCAM")
        )
    }

    /**
     * Linear scan using case-sensitive string equality: a null or unlisted code, such as "auto" or
     * "CARS", returns null rather than throwing.
     */
    fun categoryFromCode(code: String?): Category? {
        for (category in supportedCategories) {
            if (category.code == code) {
                return category
            }
        }
        return null
    }
}
