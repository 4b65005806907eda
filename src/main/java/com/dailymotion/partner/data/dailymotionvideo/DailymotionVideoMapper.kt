/*
 * Converts video data between three forms: the GraphQL UploadVideoFields fragment becomes a local
 * DailymotionVideoEntity, the entity becomes the domain DailymotionVideo, and the domain model
 * becomes an UpdateVideoInput for updating the video. Tags are stored in the entity as one JSON
 * string, which mapToEntity writes with Gson and convertToDomain reads back into a set. Privacy is
 * stored as two booleans, turned into a sealed Privacy value when read and back into builder flags
 * when written. The injected Gson is the only shared state.
 */
package com.dailymotion.partner.data.dailymotionvideo

import com.dailymotion.apollo.fragment.UploadVideoFields
import com.dailymotion.apollo.type.MediaCategory
import com.dailymotion.apollo.type.UpdateVideoInput
import com.dailymotion.upload.model.DailymotionVideo
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class DailymotionVideoMapper @Inject constructor(private val gson: Gson) {

    /**
     * Returns null when the fragment has no xid, so no entity is made. A missing isPrivate counts
     * as private, while missing published or password flags count as false.
     */
    fun mapToEntity(userId: String, uploadVideoFields: UploadVideoFields) =
        uploadVideoFields.xid()?.let {
            Timber.d("tags : ${uploadVideoFields.tags()?.edges()?.map { it.node()?.label() }}")
            DailymotionVideoEntity(
                xId = it,
                userId = userId,
                title = uploadVideoFields.title(),
                description = uploadVideoFields.description()?.replace("<br />", "\n"),
                thumbnailUrl = when {
                    // A thumbnail URL that points to the placeholder asset name is stored as null
                    // rather than as a real image.
                    uploadVideoFields.thumbnailURL()
                        ?.contains(NO_SUCH_ASSET_THUMBNAIL) == true -> null
                    else -> uploadVideoFields.thumbnailURL()
                },
                category = uploadVideoFields.category()?.toString(),
                language = uploadVideoFields.language()?.codeAlpha2(),
                isPublished = uploadVideoFields.isPublished() ?: false,
                isPrivate = uploadVideoFields.isPrivate() ?: true,
                isPasswordProtected = uploadVideoFields.isPasswordProtected()
                    ?: false,
                shareUrl = uploadVideoFields.url(),
                tags = uploadVideoFields.tags()?.let { toJson(it) }
            )
        }

    private fun toJson(tags: UploadVideoFields.Tags): String {
        // Null labels are kept as null entries in the JSON array.
        return gson.toJson(tags.edges().map { it.node()?.label() })
    }

    @Suppress("UNCHECKED_CAST")
    private fun toStringSet(tags: String) =
        (gson.fromJson(tags, LinkedHashSet<String>()::class.java) as Iterable<String>).toSet()

    /**
     * A null or empty title is passed as null. The category string must match a MediaCategory
     * constant name, or valueOf throws.
     */
    fun mapToUpdateVideoInput(dailymotionVideo: DailymotionVideo): UpdateVideoInput =
        UpdateVideoInput.builder()
            .xid(dailymotionVideo.xId)
            .title(dailymotionVideo.title.takeIf { it.isNullOrEmpty().not() })
            .description(dailymotionVideo.description)
            .language(dailymotionVideo.language)
            .published(dailymotionVideo.isPublished)
            .category(dailymotionVideo.category?.let {
                MediaCategory.valueOf(
                    it
                )
            })
            .tags(dailymotionVideo.tags.toList())
            .applyPrivacy(dailymotionVideo.privacy)
            .build()

    /**
     * A Password value sets only the password and not the private flag. Null privacy leaves the
     * builder unchanged.
     */
    private fun UpdateVideoInput.Builder.applyPrivacy(
        privacy: DailymotionVideo.Privacy?
    ): UpdateVideoInput.Builder {
        when (privacy) {
            is DailymotionVideo.Privacy.Private -> private_(true)
            is DailymotionVideo.Privacy.Password -> password(privacy.password)
            is DailymotionVideo.Privacy.Public -> private_(false)
            null -> {}
        }
        return this
    }

    fun convertToDomain(dailymotionVideoEntity: DailymotionVideoEntity) =
        DailymotionVideo(
            xId = dailymotionVideoEntity.xId,
            title = dailymotionVideoEntity.title,
            description = dailymotionVideoEntity.description,
            thumbnailUrl = dailymotionVideoEntity.thumbnailUrl,
            category = dailymotionVideoEntity.category,
            language = dailymotionVideoEntity.language,
            isPublished = dailymotionVideoEntity.isPublished,
            privacy = convertToDailymotionVideoPrivacy(
                dailymotionVideoEntity.isPrivate,
                dailymotionVideoEntity.isPasswordProtected
            ),
            shareUrl = dailymotionVideoEntity.shareUrl,
            tags = dailymotionVideoEntity.tags?.let { tags -> toStringSet(tags) } ?: setOf()
        )

    private fun convertToDailymotionVideoPrivacy(
        isPrivate: Boolean,
        isPasswordProtected: Boolean
    ) =
        when {
            // The password flag counts only together with isPrivate: true/true gives Password,
            // true/false gives Private, and false/true gives Public. The real password is never
            // stored, so UNKNOWN_PASSWORD is used in its place.
            isPrivate && isPasswordProtected -> DailymotionVideo.Privacy.Password(UNKNOWN_PASSWORD)
            isPrivate -> DailymotionVideo.Privacy.Private()
            else -> DailymotionVideo.Privacy.Public()
        }

    companion object {
        const val UNKNOWN_PASSWORD = ""
        const val NO_SUCH_ASSET_THUMBNAIL = "no-such-asset.jpg"
    }
}
