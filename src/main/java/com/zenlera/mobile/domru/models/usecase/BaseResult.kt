/*
 * Holds an operation outcome, either Success with data or Error with a throwable, and the other
 * field is null. isSuccess is false only for Error.
 */
package com.zenlera.mobile.domru.models.usecase

sealed class BaseResult<out T>(open val data: T?, open val throwable: Throwable?) {

	fun isSuccess(): Boolean {
		return this !is Error
	}

	data class Success<out T>(override val data: T?) : BaseResult<T>(data, null)
	
	data class Error<out T>(override val throwable: Throwable?) : BaseResult<T>(null, throwable)

}
