/*
 * Immutable data class grouping three Float values: avgRtt, jitter and packetLost.
 */
package com.jalnorex.speedtest.speedcheck.internet.model

data class PingTestModel(
    val avgRtt: Float,
    val jitter: Float,
    val packetLost: Float
)
