/*
 * Data-free marker exception; ServerErrorHandler sends it to the required logOut callback.
 */
package com.zenlera.mobile.domru.utils.handler

class LogOutException : Exception()
