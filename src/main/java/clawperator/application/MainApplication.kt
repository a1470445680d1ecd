package clawperator.application

import android.app.Application
import app.devicesettings.DispatchFunction
import app.haptics.Haptics
import org.koin.android.ext.android.inject
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/** Starts Koin with the app's modules when the process starts. */
class MainApplication : Application() {
    val haptics: Haptics by inject()

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        startKoin(DispatchFunction(6, this) as KoinApplication.() -> Unit)
        haptics
    }

    companion object {
        /** The app's version code, as the manifest gives it. */
        const val version = 1
    }
}
