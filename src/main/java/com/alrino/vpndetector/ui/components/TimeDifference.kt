/*
 * Holds a span of time split into days, hours, minutes and seconds.
 */
package com.alrino.vpndetector.ui.components

data class TimeDifference(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long
)
