/*
 * Keeps an in-memory registry of the experiments and feature flags the app knows about, filled
 * from a GraphQL response and then overridden by values saved in Settings. init runs the query
 * network-first and, when the response has no errors, hands its data to parseData. parseData first
 * stores what the server matched, then adds built-in defaults for known names the server left out,
 * and finally replaces each entry's effective value with any locally saved one. Readers get copies
 * from the maps, so a change only sticks through updateExperiment or updateFeature, which also
 * persist it. All state lives in the two maps of this singleton, shared by every caller.
 */
package com.dailymotion.shared

import android.text.TextUtils
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.rx2.Rx2Apollo
import com.dailymotion.apollo.GetExperimentsQuery
import com.dailymotion.shared.apollo.Apollo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@Suppress("unused")
object ExperimentsManager {
    /**
     * Keyed by experiment name string; only names listed in AllKnownExperiments ever get in,
     * because parseData filters by them and generateMissingExperiment builds nothing else.
     */
    private val experimentsAvailableMap = hashMapOf<String, Experiment>()
    private val featuresAvailableMap = hashMapOf<String, Feature>()

    /**
     * A null data argument still runs the default and local-value passes, so both maps end up
     * holding defaults. Entries are never removed: a later call overwrites matched names and keeps
     * everything else.
     */
    fun parseData(data: GetExperimentsQuery.Data?) {
        data?.behavior()?.matchedExperiments()?.edges()?.map {
            it.node()
        }?.filter { it != null && !TextUtils.isEmpty(it.variation()) && !TextUtils.isEmpty(it.name()) && AllKnownExperiments.values().map { knownExp -> knownExp.value }.contains(it.name()) }?.forEach {
            // The filter above guarantees a matching enum entry exists, so the [0] lookup for
            // possibleVariations cannot be empty; apiVariation keeps the server value even after a
            // local override changes variation.
            val e = Experiment(
                name = it!!.name()!!,
                variation = it.variation()!!,
                apiVariation = it.variation()!!,
                possibleVariations = AllKnownExperiments.values().filter { knownExp ->
                    knownExp.value == it.name()!!
                }[0].possibleVariations
            )
            // If the response repeats a name, the last node wins.
            experimentsAvailableMap[e.name] = e
        }
        // add missing
        AllKnownExperiments.values().filter {
            experimentsAvailableMap[it.value] == null
        }.forEach {
            // Only HERO_SIZE has a default, so any other missing experiment name stays absent.
            generateMissingExperiment(it.value)
        }
        // check local modified values
        AllKnownExperiments.values().filter {
            experimentsAvailableMap[it.value] != null
        }.forEach {
            // Runs after the defaults pass so that generated entries also pick up saved local
            // values.
            checkLocalValues(experimentsAvailableMap[it.value]!!)
        }

        data?.behavior()?.matchedFeatures()?.edges()?.map {
            it.node()
        }?.filter { it != null && !TextUtils.isEmpty(it.name()) && AllKnownFeatures.values().map { knownFeature -> knownFeature.value }.contains(it.name()) }?.forEach {
            val e = Feature(
                name = it!!.name()!!,
                isEnabledByApi = it.matched()!!,
                isEnabled = it.matched()!!
            )
            // Like experiments, a repeated feature name keeps the last node.
            featuresAvailableMap[it.name()!!] = e
        }
        // add missing
        AllKnownFeatures.values().filter {
            featuresAvailableMap[it.value] == null
        }.forEach {
            generateMissingFeature(it.value)
        }
        // check local modified values
        AllKnownFeatures.values().filter {
            featuresAvailableMap[it.value] != null
        }.forEach {
            checkLocalValues(featuresAvailableMap[it.value]!!)
        }
    }

    /**
     * Returns without touching the map for names it has no default for.
     */
    private fun generateMissingExperiment(experimentName: String) {
        val e: Experiment? = when (experimentName) {
            AllKnownExperiments.HERO_SIZE.value -> Experiment(
                name = AllKnownExperiments.HERO_SIZE.value,
                variation = "default",
                possibleVariations = AllKnownExperiments.HERO_SIZE.possibleVariations,
                apiVariation = "default"
            )
            else -> null
        }
        e?.let { experimentsAvailableMap[e.name] = it }
    }

    private fun checkLocalValues(e: Experiment) {
        when (e.name) {
            // Reads the key "KEY_explore_hero_size_VARIATION" and falls back to apiVariation when
            // nothing is saved, so clearing the setting restores the server value.
            AllKnownExperiments.HERO_SIZE.value -> e.variation = Settings.get(Constants.KEY_KEY + AllKnownExperiments.HERO_SIZE.value + Constants.KEY_VARIATION, e.apiVariation)!!
        }
    }

    /**
     * Defaults when the server did not match a feature: MASTER_AUTO_PLAY and REORDER_PLAYLIST
     * start enabled, every other known feature starts disabled.
     */
    private fun generateMissingFeature(featureName: String) {
        val f: Feature? = when (featureName) {
            AllKnownFeatures.SEARCH_SHOW_POPULAR_TOPICS.value -> Feature(
                name = AllKnownFeatures.SEARCH_SHOW_POPULAR_TOPICS.value,
                isEnabledByApi = false,
                isEnabled = false
            )
            AllKnownFeatures.MASTER_AUTO_PLAY.value -> Feature(
                name = AllKnownFeatures.MASTER_AUTO_PLAY.value,
                isEnabledByApi = true,
                isEnabled = true
            )
            AllKnownFeatures.CONSENT.value -> Feature(
                name = AllKnownFeatures.CONSENT.value,
                isEnabledByApi = false,
                isEnabled = false
            )
            AllKnownFeatures.EVENTBUS_DM_EVENT.value -> Feature(
                name = AllKnownFeatures.EVENTBUS_DM_EVENT.value,
                isEnabledByApi = false,
                isEnabled = false
            )
            AllKnownFeatures.DEFAULT_BEHAVIOR_AUTO_PLAY.value -> Feature(
                name = AllKnownFeatures.DEFAULT_BEHAVIOR_AUTO_PLAY.value,
                isEnabledByApi = false,
                isEnabled = false
            )
            AllKnownFeatures.REORDER_PLAYLIST.value -> Feature(
                name = AllKnownFeatures.REORDER_PLAYLIST.value,
                isEnabledByApi = true,
                isEnabled = true
            )
            AllKnownFeatures.USE_CUSTOM_CAST_RECEIVER.value -> Feature(
                name = AllKnownFeatures.USE_CUSTOM_CAST_RECEIVER.value,
                isEnabledByApi = false,
                isEnabled = false
            )
            AllKnownFeatures.LATEST_VIDEOS.value -> Feature(
                name = AllKnownFeatures.LATEST_VIDEOS.value,
                isEnabledByApi = false,
                isEnabled = false
            )
            else -> null
        }
        f?.let { featuresAvailableMap[f.name] = it }
    }

    /**
     * Each known feature reads "KEY_" + name + "_IS_ENABLE", for example
     * "KEY_android_gdpr_IS_ENABLE" for CONSENT, falling back to isEnabledByApi when nothing is
     * saved.
     */
    private fun checkLocalValues(f: Feature) {
        when (f.name) {
            AllKnownFeatures.SEARCH_SHOW_POPULAR_TOPICS.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.SEARCH_SHOW_POPULAR_TOPICS.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.MASTER_AUTO_PLAY.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.MASTER_AUTO_PLAY.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.CONSENT.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.CONSENT.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.EVENTBUS_DM_EVENT.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.EVENTBUS_DM_EVENT.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.DEFAULT_BEHAVIOR_AUTO_PLAY.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.DEFAULT_BEHAVIOR_AUTO_PLAY.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.REORDER_PLAYLIST.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.REORDER_PLAYLIST.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.USE_CUSTOM_CAST_RECEIVER.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.USE_CUSTOM_CAST_RECEIVER.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
            AllKnownFeatures.LATEST_VIDEOS.value -> f.isEnabled = Settings.get(Constants.KEY_KEY + AllKnownFeatures.LATEST_VIDEOS.value + Constants.KEY_IS_ENABLE, f.isEnabledByApi)
        }
    }

    /**
     * These return false until parseData has run; after any call to it, both maps hold at least
     * the defaults.
     */
    fun hasExperimentsAvailable() = !experimentsAvailableMap.isEmpty()
    fun hasFeaturesAvailable() = !featuresAvailableMap.isEmpty()

    /**
     * Returns copies, so changing a returned item does not alter the registry; the order follows
     * the HashMap and is not defined.
     */
    fun getAllExperiments(): ArrayList<Experiment> {
        val list = arrayListOf<Experiment>()
        experimentsAvailableMap.values.forEach { e -> list.add(e.copy()) }

        return list
    }

    /**
     * Unlike getAllExperiments, the result is sorted by name.
     */
    fun getAllFeatures(): List<Feature> {
        val list = arrayListOf<Feature>()
        featuresAvailableMap.values.forEach { e -> list.add(e.copy()) }

        return list.sortedBy { e -> e.name }
    }

    fun getExperiment(experimentName: AllKnownExperiments): Experiment? {
        return experimentsAvailableMap[experimentName.value]?.copy()
    }

    /**
     * Names not already in the map are ignored, so callers cannot register new experiments. The
     * passed object itself is stored, not a copy.
     */
    fun updateExperiment(e: Experiment) {
        if (experimentsAvailableMap[e.name] == null) {
            // not found, we should not add anything
        } else {
            experimentsAvailableMap[e.name] = e
            // save locally
            Settings.put(Constants.KEY_KEY + e.name + Constants.KEY_VARIATION, e.variation)
        }
    }

    fun getFeature(featureName: AllKnownFeatures): Feature? {
        return featuresAvailableMap[featureName.value]?.copy()
    }

    fun updateFeature(f: Feature) {
        if (featuresAvailableMap[f.name] == null) {
            // not found, we should not add anything
        } else {
            // Stores the caller's object and persists only isEnabled; isEnabledByApi is kept as
            // given.
            featuresAvailableMap[f.name] = f
            // save locally
            Settings.put(Constants.KEY_KEY + f.name + Constants.KEY_IS_ENABLE, f.isEnabled)
        }
    }

    /**
     * Forces a network-first fetch without cache headers and parses on the main thread. Errors are
     * logged and then swallowed by onErrorComplete, so the returned Completable always completes
     * and callers cannot tell a failed fetch from a successful one.
     */
    fun init(): Completable {
        return Rx2Apollo.from(Apollo.get().getClient().query(GetExperimentsQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST).cacheHeaders(CacheHeaders.NONE))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    Timber.d("Got experiment cached=" + it.fromCache())
                    // A response carrying GraphQL errors is skipped entirely, so no defaults are
                    // added either and the maps keep their previous state.
                    if (!it.hasErrors()) {
                        parseData(it.data())
                    }
                }
                .doOnError {
                    Timber.e(it)
                }
                .ignoreElements()
                .onErrorComplete()
    }

    // features
    fun hasLatestVideos(): Boolean {
        val f = getFeature(AllKnownFeatures.LATEST_VIDEOS)
        // A missing feature counts as disabled; the same rule applies in the checks below.
        return f != null && f.isEnabled
    }

    fun hasGdprConsent(): Boolean {
        // alpha builds always show the GDPR consent form, otherwise only if the Feature is enabled
        if (ApplicationContext.getPackageName().contains("alpha")) return true

        // Outside packages whose name contains "alpha", this follows the CONSENT flag, whose
        // server name is "android_gdpr".
        val f = getFeature(AllKnownFeatures.CONSENT)
        return f != null && f.isEnabled
    }

    fun hasDefaultAutoPlayBehavior(): Boolean {
        val f = getFeature(AllKnownFeatures.DEFAULT_BEHAVIOR_AUTO_PLAY)
        return f != null && f.isEnabled
    }

    fun hasAutoPlay(): Boolean {
        val f = getFeature(AllKnownFeatures.MASTER_AUTO_PLAY)
        return f != null && f.isEnabled
    }

    // to identify experiments
    enum class AllKnownExperiments(val value: String, val possibleVariations: List<String>) {
        /**
         * value is both the server's experiment name and part of the Settings key;
         * possibleVariations is what parseData attaches to every HERO_SIZE experiment.
         */
        HERO_SIZE("explore_hero_size", listOf("default", "smaller_hero"))
    }

    // to identify features
    enum class AllKnownFeatures(val value: String) {
        /**
         * Each value must match the server's feature name exactly, since parseData keeps only
         * nodes whose name equals one of these.
         */
        REORDER_PLAYLIST("reorder_playlist"),
        USE_CUSTOM_CAST_RECEIVER("use_custom_cast_receiver"),
        SEARCH_SHOW_POPULAR_TOPICS("search_show_popular_topics"),
        CONSENT("android_gdpr"),
        EVENTBUS_DM_EVENT("eventbus_dm_event_net-android"),
        LATEST_VIDEOS("latest_videos_android"),
        DEFAULT_BEHAVIOR_AUTO_PLAY("next_native_auto_play_android_mobile"),
        MASTER_AUTO_PLAY("master_auto_play_android_mobile")
    }

    /**
     * Settings keys are built as KEY_KEY + name + suffix, so renaming an enum value or changing
     * these strings orphans values already saved.
     */
    private object Constants {
        const val KEY_KEY = "KEY_"
        const val KEY_VARIATION = "_VARIATION"
        const val KEY_IS_ENABLE = "_IS_ENABLE"
    }
}
