/*
 * Event object carrying the boolean outcome of restoring a service.
 */
package com.zenlera.mobile.domru.eventbus.service

data class RestoreServiceResult(val result: Boolean)
