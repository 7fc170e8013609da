/*
 * Immutable data class carrying a single startTest flag, false unless given.
 */
package com.jalnorex.speedtest.speedcheck.internet.model

data class RunningTestEvent(
    val startTest:Boolean=false
)
