/*
 * Gives an activity a lifecycle-bound Koin scope, starting Koin with the application context and
 * moduleList only when no global instance is running, and falling back to the library's
 * activityScope if building the delegate throws.
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

import android.app.Activity
import androidx.activity.ComponentActivity
import com.jalnorex.speedtest.speedcheck.internet.di.modules.moduleList
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.androidx.scope.activityScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

private fun ComponentActivity.getKoin(): Koin {
    return if (this is KoinComponent) {
        // Member functions win over extensions, so this calls the activity's own KoinComponent
        // getKoin instead of recursing into this function.
        getKoin()
    } else {
        // Reuses the running global Koin; startKoin runs only when none is registered yet.
        GlobalContext.getOrNull() ?: startKoin {
            androidContext(applicationContext)
            modules(moduleList)
        }.koin
    }
}

fun ComponentActivity.contextAwareActivityScope(): LifecycleScopeDelegate<Activity> {
    return runCatching {
        LifecycleScopeDelegate<Activity>(this, getKoin())
    }.getOrElse {
        activityScope()
    }
}
