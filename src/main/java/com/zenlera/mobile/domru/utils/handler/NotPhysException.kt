/*
 * Marker exception with no message, cause or other data.
 */
package com.zenlera.mobile.domru.utils.handler

class NotPhysException : Exception()
