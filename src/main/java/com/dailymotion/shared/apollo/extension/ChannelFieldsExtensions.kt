package com.dailymotion.shared.apollo.extension

import com.dailymotion.apollo.fragment.ChannelFields

val ChannelFields.secureCoverUrl: String?
	get() = coverURL()?.replaceFirst("http://", "https://")

val ChannelFields.secureLargeCoverUrl: String?
	get() = largeCoverURL()?.replaceFirst("http://", "https://")
