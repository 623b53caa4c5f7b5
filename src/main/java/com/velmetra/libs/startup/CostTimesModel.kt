/*
 * Records one named startup step's timing; endTime stays 0 until assigned.
 */
package com.velmetra.libs.startup

data class CostTimesModel(
    val name: String,
    val callOnMainThread: Boolean,
    val waitOnMainThread: Boolean,
    val startTime: Long,
    var endTime: Long = 0L
)
