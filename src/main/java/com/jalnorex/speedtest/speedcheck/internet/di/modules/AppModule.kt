package com.jalnorex.speedtest.speedcheck.internet.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no definitions yet, but is still listed in moduleList.
 */
val appModule: Module = module { }
