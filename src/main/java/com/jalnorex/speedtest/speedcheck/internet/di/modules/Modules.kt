package com.jalnorex.speedtest.speedcheck.internet.di.modules

/**
 * Koin modules to load together; definitions in a module left out here cannot be resolved.
 */
val moduleList = arrayListOf(
    appModule,
    splashModule,
    mainModule,
    moreAppsModule,
    resultModule,
)
