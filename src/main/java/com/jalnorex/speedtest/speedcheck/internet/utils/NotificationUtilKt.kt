/*
 * Request codes that keep the notification's two activity PendingIntents distinct.
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

const val NOTIFY_REQUEST_CODE = 1
const val NOTIFY_REQUEST_CODE_SPEED_TEST_BUTTON = 0
