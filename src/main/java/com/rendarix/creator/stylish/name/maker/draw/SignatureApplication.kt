/*
 * Sets up the app process on launch. onCreate switches PhUtils to day mode, initializes PhUtils
 * with this Application, and then seeds three page and image limit settings in SharedPrefs before
 * logging them. The class also gives CameraX its configuration and installs MultiDex when the base
 * context is attached.
 */
package com.rendarix.creator.stylish.name.maker.draw

import android.app.Application
import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDex

import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class SignatureApplication : Hilt_SignatureApplication(), CameraXConfig.Provider {

    override fun onCreate() {
        super.onCreate()
        PhUtils.setDayMode()
        PhUtils.initialize(this)
        // Despite its name, this call only runs defaultDataForRemoteConfig, so the values come
        // from local defaults and SharedPrefs rather than from a remote source.
        fetchValueFromFirebaseRemoteConfig()

    }

    private fun defaultDataForRemoteConfig() {
        logDebug(this@SignatureApplication, "Default RemoteConfig Data Added")
        // A stored 0 counts as "not set yet". A key reading 0 is replaced by its default, so
        // pickImageWithPremium becomes 3, while a stored 7 stays untouched. As a result, 0 cannot
        // be kept as a real value.
        if (SharedPrefs.getInt(this@SignatureApplication, "pickImageWithPremium") == 0) {
            SharedPrefs.save(
                this@SignatureApplication,
                "pickImageWithPremium",
                3
            )
        }
        if (SharedPrefs.getInt(
                this@SignatureApplication,
                "addPageWithoutPremium"
            ) == 0
        ) {
            SharedPrefs.save(
                this@SignatureApplication,
                "addPageWithoutPremium",
                5
            )
        }

        if (SharedPrefs.getInt(
                this@SignatureApplication,
                "maxAddPageWithPremium"
            ) == 0
        ) {
            SharedPrefs.save(
                this@SignatureApplication,
                "maxAddPageWithPremium",
                10
            )
        }
        // The three values are read back from SharedPrefs after seeding, so the log shows what is
        // actually stored, whether that is a default or an earlier value.
        logInfo(
            this@SignatureApplication, "RemoteConfig : \n" +
                    "PICK_IMAGE_WITH_PREMIUM :${
                        SharedPrefs.getInt(
                            this@SignatureApplication,
                            "pickImageWithPremium"
                        )
                    } " +
                    "\n" +
                    "ADD_PAGE_WITHOUT_PREMIUM :${
                        SharedPrefs.getInt(
                            this@SignatureApplication,
                            "addPageWithoutPremium"
                        )
                    } " +
                    "\n" +
                    "MAX_ADD_PAGE_WITH_PREMIUM :${
                        SharedPrefs.getInt(
                            this@SignatureApplication,
                            "maxAddPageWithPremium"
                        )
                    } "
        )
    }


    private fun fetchValueFromFirebaseRemoteConfig() {
        defaultDataForRemoteConfig()
    }

    /**
     * CameraX calls this through CameraXConfig.Provider to get its setup, which here is the stock
     * Camera2 configuration.
     */
    override fun getCameraXConfig(): CameraXConfig =
        Camera2Config.defaultConfig()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install runs after super.attachBaseContext because it needs the base context to
        // be attached first.
        MultiDex.install(this)
    }

}
