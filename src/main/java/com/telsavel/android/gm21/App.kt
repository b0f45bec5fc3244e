package com.telsavel.android.gm21

import android.app.Application
import app.util.IntercomHelper
import app.util.trackInstall
import dagger.hilt.android.HiltAndroidApp

/** The Application: root of the app's Hilt components; runs the tree's SDK set-up code. */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        IntercomHelper.initIntercom(this)
        trackInstall(this)
    }
}
