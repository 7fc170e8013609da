/*
 * Defines the unit codes accepted by setUnit and each unit's display label.
 */
@file:JvmName("SpeedTestViewKt")

package com.jalnorex.speedtestview

const val UNIT_MEGABIT_PER_SECONDS = 0

const val UNIT_MEGABYTE_PER_SECONDS = 1

const val UNIT_KILOBYTE_PER_SECONDS = 2

const val SPEED_MBPS = "Mbps"

const val SPEED_MBS = "MB/s"

const val SPEED_KBS = "KB/s"
