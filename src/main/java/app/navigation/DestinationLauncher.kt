package app.navigation

/** Opens an app destination. */
interface DestinationLauncher {
    fun launch(appDestination: AppDestination)
}
