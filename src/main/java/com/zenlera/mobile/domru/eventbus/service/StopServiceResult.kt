/*
 * Event object carrying the boolean outcome of stopping a service.
 */
package com.zenlera.mobile.domru.eventbus.service

data class StopServiceResult(val result: Boolean)
