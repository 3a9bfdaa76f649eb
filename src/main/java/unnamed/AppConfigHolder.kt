package unnamed

/** App-wide settings. */
object AppConfigHolder {
    class AppConfig {
        /** Ads use the ad network's test ids. */
        var isUseTestAd = false
    }

    @JvmField
    val appConfig = AppConfig()
}
