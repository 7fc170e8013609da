package com.jalnorex.speedtest.speedcheck.internet.di.modules

import androidx.appcompat.app.AppCompatActivity
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistory
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import org.koin.dsl.module

val resultModule = module {
    // The dialog lives only as long as one ResultActivity scope, so each activity gets its own.
    scope<ResultActivity>{
        scoped{
            // Needs an AppCompatActivity that can be resolved inside this scope.
            DialogDeleteHistory(get<AppCompatActivity>())
        }
    }
}
