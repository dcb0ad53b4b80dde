/*
 * Header names shared by the interceptors; the annotation sets the Java facade class name to
 * HeaderConstantsKt.
 */
@file:JvmName("HeaderConstantsKt")

package com.zenlera.mobile.domru.api.constants

const val HEADER_DOMAIN = "Domain"
const val HEADER_AGREEMENT_NUMBER = "AgreementNumber"
const val HEADER_USER_AGENT = "User-Agent"
const val HEADER_ATTEMPT_COUNT = "Attempt-Count"
