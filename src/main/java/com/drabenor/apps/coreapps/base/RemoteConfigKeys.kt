/*
 * Names the Remote Config keys and the animation type ids as constants. The key strings equal the
 * literals that BaseSnowActivity reads. The ids 1 to 5 match the cases it maps to drawables, while
 * other nonzero ids get the default drawable. Only providersVideoKey is visible outside this file;
 * every other constant is private.
 */
@file:JvmName("RemoteConfigKeys")

package com.drabenor.apps.coreapps.base

const val providersVideoKey = "providers_video"
private const val welcomeMessageKey = "welcome_message"
private const val welcomeSubmessageKey = "welcome_submessage"
private const val animationIdKey = "show_animation_id"
private const val snowAnimationKey = "enable_snow_animation"
private const val unityAdsKey = "enable_unity_ads_pelisnow_plus"
private const val sorteosButtonKey = "enable_show_btn_sorteos"
private const val contactButtonKey = "enable_btn_contact_asesor"
private const val canPlayContentKey = "enable_can_play_content_pelisnow_plus"
private const val adsConditionKey = "condition_for_show_ads_in_players"
private const val adFrequencyKey = "frequency_show_ads_content_detail"
private const val settingsPlayerKey = "settings_webview_player"
private const val videoUrlKey = "settings_webview_get_url_video"
private const val timelinePlayerKey = "settings_webview_get_timeline_player"

// Define animation types as constants
private const val animationType1 = 1
private const val animationType2 = 2
private const val animationType3 = 3
private const val animationType4 = 4
private const val animationType5 = 5
