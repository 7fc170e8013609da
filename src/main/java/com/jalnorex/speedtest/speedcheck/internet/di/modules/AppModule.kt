package com.jalnorex.speedtest.speedcheck.internet.di.modules

import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One RoomManager, so one database, for the whole app.
 */
val appModule: Module = module { single { RoomManager(androidContext()) } }
