package com.jalnorex.speedtest.speedcheck.internet.di.modules

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistory
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import org.koin.dsl.module

val resultModule = module {
    // Both objects live only as long as one ResultActivity scope, so each activity gets its own.
    scope(ResultActivity::class){
        scoped{
            RoomManager(get<Context>())
        }
        scoped{
            // Needs an AppCompatActivity that can be resolved inside this scope.
            DialogDeleteHistory(get<AppCompatActivity>())
        }
    }
}
