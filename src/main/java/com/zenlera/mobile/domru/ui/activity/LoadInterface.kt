/*
 * Host contract for toggling the loader and starting deep links after authentication.
 */
package com.zenlera.mobile.domru.ui.activity

interface LoadInterface {

    fun setLoaderVisible(enable: Boolean)

    fun startDeepLinkAfterAuth()
}
