/*
 * Root contract: a use case turns one params value into a result through execute.
 */
package com.zenlera.mobile.domru.usecase.base

abstract class BaseUseCase<T, in Params> {

    abstract fun execute(params: Params): T

}
