/*
 * Declares an empty internal class with no fields or methods.
 */
package com.jalnorex.speedtest.speedcheck.internet.model

internal class DataInfoExternalSyntheticBackport0
