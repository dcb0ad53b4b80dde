/*
 * Classifies a payment page URL as the finishing one by substring checks against a few fixed
 * fragments.
 */
package com.zenlera.mobile.domru.utils.network

private const val DOMRU_RU = "isp.example"
private const val POLICY = "isp.example/policy.pdf"
private const val REDIRECT = "redirectUrl=https://isp.example"
private const val MASTER_B2C = "master.b2c"

fun checkIsFinishPayUrl(url: String?): Boolean {
    // A null url gives false; a policy or redirect substring vetoes any host match.
    return (url?.contains(POLICY) != true && url?.contains(REDIRECT) != true) &&
            ((url?.contains(DOMRU_RU) == true) || (url?.contains(MASTER_B2C) == true))
}
