/*
 * Event object that wraps StopServices data for delivery to subscribers.
 */
package com.zenlera.mobile.domru.eventbus.service

import com.zenlera.mobile.domru.models.service.suspension.StopServices

data class StopServicesDataEvent(val data: StopServices)
