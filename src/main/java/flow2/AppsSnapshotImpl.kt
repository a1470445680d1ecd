package flow2

import kotlinx.coroutines.flow.MutableStateFlow

/** The categories of the apps the app knows by package id. */
class AppsSnapshotImpl : AppsSnapshot {
    @JvmField val browserApps = MutableStateFlow(listOf("com.android.chrome", "com.chrome.beta", "com.chrome.canary", "com.chrome.dev", "com.brave.browser", "com.duckduckgo.mobile.android"))
    @JvmField val cameraApps = MutableStateFlow(emptyList<String>())
    @JvmField val calendarApps = MutableStateFlow(emptyList<String>())
    @JvmField val galleryApps = MutableStateFlow(emptyList<String>())
    @JvmField val mapsApps = MutableStateFlow(listOf("com.google.android.apps.maps"))
    @JvmField val musicApps = MutableStateFlow(listOf("com.spotify.music", "com.google.android.apps.youtube.music"))
    @JvmField val phoneApps = MutableStateFlow(emptyList<String>())
    @JvmField val smsApps = MutableStateFlow(emptyList<String>())
    @JvmField val assistantApps = MutableStateFlow(listOf("com.openai.chatgpt", "ai.perplexity.app.android", "com.google.android.googlequicksearchbox"))
    @JvmField val newsApps = MutableStateFlow(listOf("com.google.android.apps.magazines"))
    @JvmField val shoppingApps = MutableStateFlow(listOf("com.amazon.mShop.android.shopping", "com.android.vending"))
    @JvmField val socialApps = MutableStateFlow(listOf("com.reddit.frontpage"))
    @JvmField val videoApps = MutableStateFlow(listOf("com.google.android.youtube", "com.netflix.mediaclient"))
    @JvmField val searchApps = MutableStateFlow(listOf("com.google.android.googlequicksearchbox", "com.microsoft.bing", "com.startpage.app", "com.duckduckgo.mobile.android"))
    @JvmField val meetingApps = MutableStateFlow(listOf("us.zoom.videomeetings"))
}
