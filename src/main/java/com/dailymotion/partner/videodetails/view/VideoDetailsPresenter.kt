/*
 * Drives a video details screen: it loads one video's metadata into the view, follows its upload
 * and processing state, checks the required fields, and sends edits, publication or deletion back
 * through use cases. onStart opens the streams for details, upload info, upload progress and an
 * access token, and all of them go into subscriptions. Processing polling lives in its own
 * pollingSubscriptions container so it can be stopped alone once processing finishes. Flags set by
 * these streams (isPublished, isProcessingFinished, needToCancelUpload, stateHasChanged) are read
 * later by the save, publish, share, navigation and delete actions. Most results are observed on
 * the Android main thread before they touch the view, and unsubscribe clears both containers.
 */
package com.dailymotion.partner.videodetails.view

import android.webkit.CookieManager
import androidx.annotation.VisibleForTesting
import com.dailymotion.authentication.GetAccessToken
import com.dailymotion.partner.R
import com.dailymotion.partner.detail.model.Category
import com.dailymotion.partner.detail.model.CategoryHelper
import com.dailymotion.partner.detail.model.Language
import com.dailymotion.partner.detail.model.LanguageHelper
import com.dailymotion.partner.videodetails.view.PrivacyView.PrivacyState
import com.dailymotion.partner.videodetails.view.VideoDetailsContract.Presenter.NavigationBehavior
import com.dailymotion.partner.videodetails.view.VideoDetailsTracker.SaveType
import com.dailymotion.upload.model.DailymotionVideo
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadState
import com.dailymotion.upload.model.VideoDetails
import com.dailymotion.upload.usecases.CancelUpload
import com.dailymotion.upload.usecases.DeleteVideo
import com.dailymotion.upload.usecases.GetUploadInfo
import com.dailymotion.upload.usecases.GetUploadProgress
import com.dailymotion.upload.usecases.GetVideoDetails
import com.dailymotion.upload.usecases.SendVideoMetadata
import com.dailymotion.videos.FetchProcessingState
import com.dailymotion.videos.RefreshRecentUploads
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.HttpCookie
import javax.inject.Inject
import timber.log.Timber

/**
 * Every collaborator is injected, so tests can replace the use cases, the view, the cookie manager
 * and the tracker.
 */
class VideoDetailsPresenter @Inject constructor(
    private val view: VideoDetailsContract.View,
    private val getUploadInfo: GetUploadInfo,
    private val getUploadProgress: GetUploadProgress,
    private val sendVideoMetadata: SendVideoMetadata,
    private val getVideoDetails: GetVideoDetails,
    private val refreshRecentUploads: RefreshRecentUploads,
    private val deleteVideo: DeleteVideo,
    private val cancelUpload: CancelUpload,
    private val fetchProcessingState: FetchProcessingState,
    private val getAccessToken: GetAccessToken,
    private val categoryHelper: CategoryHelper,
    private val languageHelper: LanguageHelper,
    private val cookieManager: CookieManager,
    private val tracker: VideoDetailsTracker
) : VideoDetailsContract.Presenter {

    /**
     * Holds every stream this presenter starts except polling. clear() disposes them but leaves
     * the container usable, so the same presenter can be started again after unsubscribe.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Kept apart from subscriptions so that reaching ProcessingFinished can stop polling without
     * cutting the details, info or progress streams.
     */
    private val pollingSubscriptions = CompositeDisposable()
    /**
     * True only while the upload state is Sending. It picks whether cancelAndDeleteVideo must
     * cancel the transfer before deleting. It is reset at LinkingFinished but not at SendingDone.
     */
    private var needToCancelUpload = false
    /**
     * Set once the upload info reports ProcessingFinished and never reset here. Together with
     * isPublished it gates isShareEnabled.
     */
    private var isProcessingFinished = false
    /**
     * Set from the loaded details and never reset here. It is written into the metadata by save
     * and saveThenShare, it hides the "valid" indicators in validateState, and it picks the
     * tracked save type in publish.
     */
    private var isPublished = false
    /**
     * Sticky: once true, it stays true for the rest of this presenter's life.
     */
    private var shouldPromptSharePrivacyWarning = false
    /**
     * Set by the first notifyStateChanged and never cleared here, so any later back or close press
     * asks about saving.
     */
    private var stateHasChanged = false

    /**
     * Each call adds four more subscriptions, so calling it twice without unsubscribe doubles
     * every stream.
     */
    override fun onStart(videoXid: String) {
        subscribeToVideoDetails(videoXid)
        subscribeToUploadInfo(videoXid)
        subscribeToUploadProgress(videoXid)
        initPlayer()
    }

    private fun initPlayer() {
        // There is no observeOn, so the cookie is set on whichever thread the token Single emits
        // on. An error response is only logged, and the player then gets no cookie.
        subscriptions.add(getAccessToken.run()
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is GetAccessToken.Response.Data -> setAuthenticationCookie(it.responseValue.token)
                        is GetAccessToken.Response.Error -> Timber.e(it.error)
                    }
                }
            ))
    }

    // Lets the embedded player web view authenticate with the user's token
    private fun setAuthenticationCookie(token: String) {
        // HttpCookie only holds the name, value, domain and path. The header string for
        // CookieManager is built by hand below.
        val cookie =
            HttpCookie("access_token", token)
        cookie.domain = ".dailymotion.com"
        cookie.path = "/"

        cookieManager.setCookie(
            "https://" + cookie.domain + cookie.path,
            cookie.name + "=" + cookie.value + "; domain=" + cookie.domain
        )
    }

    /**
     * Progress is filtered to this video, mapped to a percentage and de-duplicated, so 42, 42, 43
     * reaches the view as 42, 43. subscribeOn moves the upstream work to the io scheduler, and
     * observeOn brings the updates back to the main thread.
     */
    private fun subscribeToUploadProgress(videoXid: String) =
        subscriptions.add(
            getUploadProgress.run()

                .filter { Timber.v("uploadProgress.filterForXid (1) - thread = ${Thread.currentThread().name}")
                    // getUploadProgress.run() takes no video id, so each emission is matched
                    // against videoXid here, and error responses are dropped rather than passed
                    // on.
                    when (it) {
                        is GetUploadProgress.Response.Data -> videoXid == it.responseValues.uploadProgress.xId
                        is GetUploadProgress.Response.Error -> false
                    }
                }
                .map {
                    Timber.v("uploadProgress.mapPercent (2) - thread = ${Thread.currentThread().name}")
                    when (it) {
                        is GetUploadProgress.Response.Data -> it.responseValues.uploadProgress.progressInPercent

                        is GetUploadProgress.Response.Error -> throw it.error
                    }
                }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        view.showError(mapToMessage(it))
                        Timber.e(it)
                    },
                    onNext = {
                        view.updateProgress(it)
                    }
                )
        )

    /**
     * Each emission may update flags and the menu before the state is applied to the view.
     */
    private fun subscribeToUploadInfo(videoXid: String) =
        subscriptions.add(
            getUploadInfo.run(GetUploadInfo.RequestValues(videoXid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        when (it) {
                            is GetUploadInfo.Response.Data -> {
                                // The flag is set before updateOptionsMenu so that the menu, when
                                // rebuilt, sees the new isShareEnabled value.
                                if (it.responseValues.currentUploadInfo.state == UploadState.ProcessingFinished) {
                                    isProcessingFinished = true
                                    view.updateOptionsMenu()
                                }

                                // Runs for every state, including ProcessingFinished, after the
                                // flag above has been handled.
                                handleCurrentUploadState(it.responseValues.currentUploadInfo)
                            }
                            is GetUploadInfo.Response.Error -> {
                                Timber.e(it.error)
                                view.showError(mapToMessage(it.error))
                            }
                        }
                    }
                )
        )

    /**
     * Fetched once as a Single, so later server-side changes only reach the view through
     * saveThenShare.
     */
    private fun subscribeToVideoDetails(videoXid: String) =
        subscriptions.add(
            getVideoDetails.executeUseCase(GetVideoDetails.RequestValues(videoXid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            is GetVideoDetails.Response.Data -> initializeView(
                                it.responseValues.videoDetails
                            )
                            is GetVideoDetails.Response.Error -> {
                                Timber.e(it.error)
                                view.showError(mapToMessage(it.error))
                            }
                        }
                    }
                )
        )

    /**
     * Used both when the screen starts and again after saveThenShare reloads the details. The
     * privacy is mapped with toUIPrivacy, so any existing password is not shown.
     */
    private fun initializeView(videoDetails: VideoDetails) {
        Timber.d("initializeView($videoDetails)")
        view.populateFields(
            privacy = videoDetails.privacy?.toUIPrivacy(),
            title = videoDetails.title,
            description = videoDetails.description,
            category = categoryHelper.categoryFromCode(videoDetails.category),
            language = languageHelper.languageFromCode(videoDetails.language),
            shareUrl = videoDetails.shareUrl,
            tags = videoDetails.tags
        )

        // The published branch skips validateState, so the ready-to-publish indicators are not
        // computed on this path.
        if(videoDetails.isPublished){
            isPublished = true
            view.updateOptionsMenu()
            view.showAlreadyPublishedMode()
        }else {
            validateState(
                videoDetails.title,
                categoryHelper.categoryFromCode(videoDetails.category),
                languageHelper.languageFromCode(videoDetails.language)
            )
        }
    }

    /**
     * The result is OR-ed into the flag, so it only ever turns on. Moving between PRIVATE and
     * public-or-password in either direction turns it on. Example: PUBLIC to PRIVATE sets it,
     * while PRIVATE to PRIVATE leaves it as it was.
     */
    override fun checkPrivacySwitch(
        oldPrivacy: PrivacyView.Privacy,
        newPrivacy: PrivacyView.Privacy
    ) {
        shouldPromptSharePrivacyWarning = shouldPromptSharePrivacyWarning
                || (oldPrivacy.isPublicOrPassword() && newPrivacy.state == PrivacyState.PRIVATE)
                || (oldPrivacy.state == PrivacyState.PRIVATE && newPrivacy.isPublicOrPassword())
    }

    /**
     * Needs both a finished processing state from the upload info and a published state from the
     * details.
     */
    override fun isShareEnabled() = isProcessingFinished && isPublished

    override fun enableSharePrivacyWarning() {
        shouldPromptSharePrivacyWarning = true
    }

    override fun isSharePrivacyWarningEnabled() = shouldPromptSharePrivacyWarning

    /**
     * Every state is forwarded to the view first. Only the four listed states cause extra work.
     */
    private fun handleCurrentUploadState(info: LocalUploadInfo) {
        Timber.d("handleCurrentUploadState($info)")
        view.updateUploadState(info.state)

        when (info.state) {
            UploadState.Sending -> {
                view.showProgress()
                needToCancelUpload = true
            }
            UploadState.SendingDone -> view.showProcessing()
            UploadState.LinkingFinished -> {
                // Polling starts only when the info carries an xId. Each LinkingFinished emission
                // adds another polling subscription.
                info.xId?.let { startPolling(it) }
                needToCancelUpload = false
            }
            // Disposes all polling once processing is done. The container stays usable for any
            // later LinkingFinished.
            UploadState.ProcessingFinished -> pollingSubscriptions.clear()
            else -> Unit
        }
    }

    private fun startPolling(xId: String) {
        Timber.d("startPolling(${xId})")
        pollingSubscriptions.add(fetchProcessingState(xId))
    }

    /**
     * Results are only logged, and the returned Disposable is owned by the caller; startPolling
     * puts it in pollingSubscriptions.
     */
    @VisibleForTesting
    fun fetchProcessingState(xId: String): Disposable =
        fetchProcessingState.run(FetchProcessingState.RequestValues(xId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (it) {
                    is FetchProcessingState.Response.Success ->
                        Timber.d("FetchProcessingState success")

                    is FetchProcessingState.Response.Error ->
                        Timber.e("FetchProcessingState error : ${it.error}")
                }
            })

    /**
     * Flags are not reset here. A restart through onStart keeps the earlier isPublished,
     * stateHasChanged and the other flags.
     */
    override fun unsubscribe() {
        subscriptions.clear()
        pollingSubscriptions.clear()
    }

    /**
     * Without an edit since creation, the view goes back at once with no prompt.
     */
    override fun onBackPressed() {
        if (stateHasChanged) {
            view.promptForSavingThenFinish()
        } else {
            view.navigateBack()
        }
    }

    /**
     * Same rule as onBackPressed, but the target is the recent uploads list.
     */
    override fun onCloseButtonPressed() {
        if (stateHasChanged) {
            view.promptForSavingThenNavigateToRecentUploads()
        } else {
            view.navigateToRecentUploads()
        }
    }

    /**
     * Saves the fields as a draft without changing the publication state, because the current
     * isPublished is sent as is. On success it navigates as onSuccess asks; on failure it stays on
     * the screen and shows the mapped error.
     */
    override fun save(
        xid: String,
        title: String?,
        description: String?,
        category: Category?,
        language: Language?,
        privacy: PrivacyView.Privacy?,
        tags: Set<String>,
        onSuccess: NavigationBehavior
    ) {
        Timber.d("save(xid: $xid, title: $title, category: $category, language: $language, privacy: $privacy)")

        // Null category, language or privacy are passed as null codes, and the use case decides
        // how to treat them.
        val metadata = DailymotionVideo(
            xId = xid,
            title = title,
            description = description,
            category = category?.code,
            language = language?.code,
            isPublished = isPublished,
            privacy = privacy?.toDomainPrivacy(),
            tags = tags
        )

        subscriptions.add(sendVideoMetadata.run(SendVideoMetadata.RequestValues(metadata))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is SendVideoMetadata.Response.Success -> {
                            // A blank title counts as absent, but a description counts as present
                            // whenever it is non-null, even when empty.
                            tracker.trackVideoSaved(
                                VideoDetailsTracker.SaveType.Draft,
                                privacy?.state ?: PrivacyView.PrivacyState.PRIVATE,
                                !title.isNullOrBlank(),
                                category != null,
                                language != null,
                                description != null,
                                tags.isNotEmpty(),
                                null
                            )
                            // The when over NavigationBehavior covers both values, so the screen
                            // always leaves after a successful save.
                            when(onSuccess) {
                                NavigationBehavior.NAVIGATE_TO_RECENT_UPLOADS -> view.navigateToRecentUploads()
                                NavigationBehavior.BACK -> view.navigateBack()
                            }
                        }
                        is SendVideoMetadata.Response.Error -> {
                            tracker.trackVideoSaved(
                                VideoDetailsTracker.SaveType.Draft,
                                privacy?.state ?: PrivacyView.PrivacyState.PRIVATE,
                                !title.isNullOrBlank(),
                                category != null,
                                language != null,
                                description != null,
                                tags.isNotEmpty(),
                                it.error
                            )
                            Timber.e(it.error)
                            view.showError(mapToMessage(it.error))
                        }
                    }

                }))
    }

    /**
     * Note the order of the parameters: tags come before privacy here, unlike in save. Success
     * runs in sequence: send the metadata, refresh recent uploads, reload the details,
     * re-initialise the view, then share.
     */
    override fun saveThenShare(
        xid: String,
        title: String?,
        description: String?,
        category: Category?,
        language: Language?,
        tags: Set<String>,
        privacy: PrivacyView.Privacy?
    ) {
        val metadata = DailymotionVideo(
            xId = xid,
            title = title,
            description = description,
            category = category?.code,
            language = language?.code,
            isPublished = isPublished,
            privacy = privacy?.toDomainPrivacy(),
            tags = tags
        )

        // A metadata error skips the refresh and the details, and is reported as the details'
        // error is. The value from refreshing recent uploads is not inspected.
        subscriptions.add(sendVideoMetadata.run(SendVideoMetadata.RequestValues(metadata))
            .flatMap {
                when (it) {
                    is SendVideoMetadata.Response.Success -> refreshRecentUploads.run()
                        .flatMap { getVideoDetails.executeUseCase(GetVideoDetails.RequestValues(xid)) }
                    is SendVideoMetadata.Response.Error ->
                        Single.just<GetVideoDetails.Response>(GetVideoDetails.Response.Error(it.error))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is GetVideoDetails.Response.Data -> {
                            // Tracked as SaveType.Save, unlike the Draft type used by save.
                            tracker.trackVideoSaved(
                                VideoDetailsTracker.SaveType.Save,
                                privacy?.state ?: PrivacyView.PrivacyState.PRIVATE,
                                !title.isNullOrBlank(),
                                category != null,
                                language != null,
                                description != null,
                                tags.isNotEmpty(),
                                null
                            )
                            // Re-running initializeView with the fresh details updates isPublished
                            // and the menu before share is requested.
                            initializeView(it.responseValues.videoDetails)
                            view.share()
                        }
                        is GetVideoDetails.Response.Error -> {
                            tracker.trackVideoSaved(
                                VideoDetailsTracker.SaveType.Save,
                                privacy?.state ?: PrivacyView.PrivacyState.PRIVATE,
                                !title.isNullOrBlank(),
                                category != null,
                                language != null,
                                description != null,
                                tags.isNotEmpty(),
                                it.error
                            )
                            Timber.e(it.error)
                            view.showError(mapToMessage(it.error))
                        }
                    }
                }
            ))
    }

    /**
     * Sends the metadata with isPublished = true whatever the current flag is. The flag itself is
     * not updated here, because on success the screen leaves for recent uploads.
     */
    override fun publish(
        xid: String,
        title: String?,
        description: String?,
        category: Category?,
        language: Language?,
        tags: Set<String>,
        privacy: PrivacyView.Privacy?
    ) {
        val metadata = DailymotionVideo(
            xId = xid,
            title = title,
            description = description,
            category = category?.code,
            language = language?.code,
            isPublished = true,
            privacy = privacy?.toDomainPrivacy(),
            tags = tags
        )

        subscriptions.add(
            sendVideoMetadata.run(SendVideoMetadata.RequestValues(metadata))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            is SendVideoMetadata.Response.Success -> {
                                // An already published video is tracked as Save, and a first
                                // publication as Publish.
                                tracker.trackVideoSaved(
                                    if (isPublished) SaveType.Save else SaveType.Publish,
                                    privacy?.state ?: PrivacyState.PRIVATE,
                                    !title.isNullOrBlank(),
                                    category != null,
                                    language != null,
                                    description != null,
                                    tags.isNotEmpty(),
                                    null
                                )
                                view.navigateToRecentUploads()
                            }
                            is SendVideoMetadata.Response.Error -> {
                                tracker.trackVideoSaved(
                                    if (isPublished) SaveType.Save else SaveType.Publish,
                                    privacy?.state ?: PrivacyState.PRIVATE,
                                    !title.isNullOrBlank(),
                                    category != null,
                                    language != null,
                                    description != null,
                                    tags.isNotEmpty(),
                                    it.error
                                )
                                Timber.e(it.error)
                                view.showError(mapToMessage(it.error))
                            }
                        }
                    }
                ))
    }

    /**
     * Privacy and tags are accepted but not used in validation. Any call marks the screen as
     * edited.
     */
    override fun notifyStateChanged(
        title: String?,
        category: Category?,
        language: Language?,
        privacy: PrivacyView.Privacy?,
        tags: Set<String>
    ) {
        stateHasChanged = true
        validateState(title, category, language)
    }

    /**
     * Counts the fields that pass: a non-blank title, a non-null category and a non-null language.
     * Example: title "Hello", no category, language set gives a count of 2, so the view shows the
     * category as not valid, receives showValidFields(2, 3) and showNotReadyToPublish. For a
     * published video, the "valid" indicators and the count are hidden, but the "not valid" ones
     * and the ready state are still sent.
     */
    private fun validateState(
        title: String?,
        category: Category?,
        language: Language?
    ) {
        var fieldValidatedCount = 0

        // A null title and a blank title both lead to showTitleIsNotValid.
        title?.let {
            if (it.isNotBlank()) {
                fieldValidatedCount++
                if(!isPublished) {
                    view.showTitleIsValid()
                }
            } else {
                view.showTitleIsNotValid()
            }
        } ?: view.showTitleIsNotValid()

        category?.let {
            fieldValidatedCount++
            if(!isPublished) {
                view.showCategoryIsValid()
            }
        } ?: view.showCategoryIsNotValid()

        language?.let {
            fieldValidatedCount++
            if(!isPublished) {
                view.showLanguageIsValid()
            }
        } ?: view.showLanguageIsNotValid()

        if(!isPublished) {
            view.showValidFields(fieldValidatedCount, NUMBER_OF_REQUIRED_FIELDS)
        }

        // Only all three fields passing makes the video ready to publish.
        if (fieldValidatedCount == NUMBER_OF_REQUIRED_FIELDS) {
            view.showReadyToPublish()
        } else {
            view.showNotReadyToPublish()
        }
    }

    /**
     * While the upload is still sending, it tracks a Cancel, cancels the transfer, then deletes
     * the remote video. Otherwise it only deletes.
     */
    override fun cancelAndDeleteVideo(xid: String) {
        if (needToCancelUpload) {
            tracker.trackVideoDelete(
                VideoDetailsTracker.DeleteType.Cancel,
                VideoDetailsTracker.Validation.Yes,
                null
            )
            subscriptions.add(
                cancelUpload.run(CancelUpload.RequestValues(xid))
                    .doOnSuccess {
                        // doOnSuccess fires for both the Success and the Error responses, since
                        // both arrive as values. The remote delete is therefore tried even when
                        // the cancel reports an error.
                        tryToDeleteRemoteAndCloseAnyway(xid)
                    }
                    .subscribeBy(
                        onSuccess = {
                            when (it) {
                                is CancelUpload.Response.Success -> Unit
                                is CancelUpload.Response.Error -> Timber.e(it.error)
                            }
                        }
                    )
            )
        } else {
            // Once linking is done there is no transfer left to cancel, so only the remote delete
            // is needed.
            deleteRemoteAndCloseOnSuccessOnly(xid)
        }
    }

    /**
     * Leaves the screen only when the delete succeeds. On error it tracks the failure and shows
     * the mapped message, and the user stays on the screen.
     */
    private fun deleteRemoteAndCloseOnSuccessOnly(xid: String) {
        subscriptions.add(deleteVideo.run(DeleteVideo.RequestValues(xid))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when(it) {
                        is DeleteVideo.Response.Success -> {
                            tracker.trackVideoDelete(
                                VideoDetailsTracker.DeleteType.Delete,
                                VideoDetailsTracker.Validation.Yes,
                                null
                            )
                            view.notifyVideoDeleted()
                        }
                        is DeleteVideo.Response.Error -> {
                            tracker.trackVideoDelete(
                                VideoDetailsTracker.DeleteType.Delete,
                                VideoDetailsTracker.Validation.Yes,
                                it.error
                            )
                            Timber.e(it.error)
                            view.showError(mapToMessage(it.error))
                        }
                    }
                }
            ))
    }

    /**
     * Runs after a cancel and tracks nothing itself, since the Cancel was already tracked. On
     * error it shows the message and also calls notifyVideoDeleteError so the view can close
     * anyway.
     */
    private fun tryToDeleteRemoteAndCloseAnyway(xid: String) {
        subscriptions.add(deleteVideo.run(DeleteVideo.RequestValues(xid))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when(it) {
                        is DeleteVideo.Response.Success -> view.notifyVideoDeleted()
                        is DeleteVideo.Response.Error -> {
                            Timber.e(it.error)
                            view.showError(mapToMessage(it.error))
                            view.notifyVideoDeleteError()
                        }
                    }
                }
            ))
    }

    /**
     * Only the network and business errors of SendVideoMetadata and DeleteVideo get specific
     * messages. Every other throwable, including the upload info and details errors, falls back to
     * error_default.
     */
    private fun mapToMessage(throwable: Throwable): Int {
        return when (throwable) {
            is SendVideoMetadata.Error.NetworkError,
            is DeleteVideo.Error.NetworkError -> R.string.error_network
            is SendVideoMetadata.Error.BusinessError,
            is DeleteVideo.Error.BusinessError -> R.string.error_graphql_message
            else -> R.string.error_default
        }
    }

    /**
     * Only PASSWORD carries the password typed in the UI into the domain model.
     */
    private fun PrivacyView.Privacy.toDomainPrivacy(): DailymotionVideo.Privacy = when (state) {
        PrivacyView.PrivacyState.PUBLIC -> DailymotionVideo.Privacy.Public()
        PrivacyView.PrivacyState.PRIVATE -> DailymotionVideo.Privacy.Private()
        PrivacyView.PrivacyState.PASSWORD -> DailymotionVideo.Privacy.Password(password)
    }

    /**
     * The UI privacy is rebuilt with an empty password and false for the third argument, whatever
     * the domain value holds.
     */
    private fun DailymotionVideo.Privacy.toUIPrivacy(): PrivacyView.Privacy = when (this) {
        is DailymotionVideo.Privacy.Public -> PrivacyView.Privacy(PrivacyState.PUBLIC,"",false)
        is DailymotionVideo.Privacy.Private -> PrivacyView.Privacy(PrivacyState.PRIVATE,"",false)
        is DailymotionVideo.Privacy.Password -> PrivacyView.Privacy(PrivacyState.PASSWORD,"",false)
    }

    companion object {
        /**
         * Matches the three fields counted in validateState: title, category and language.
         */
        const val NUMBER_OF_REQUIRED_FIELDS = 3
    }
}
