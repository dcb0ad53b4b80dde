/*
 * Exception that carries only the agreement number it was created with.
 */
package com.zenlera.mobile.domru.utils.handler

class AgreementAlreadyExistsException(val agreementNumber: String) : java.lang.Exception()
