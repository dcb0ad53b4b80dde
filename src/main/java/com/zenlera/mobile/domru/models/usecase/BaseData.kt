/*
 * Wraps a value with where it came from: cached, network or a Skeleton placeholder without data.
 * Callers branch on the kind with handle, and a Flowable of these is transformed with mapBaseData,
 * which keeps the kind.
 */
package com.zenlera.mobile.domru.models.usecase

import io.reactivex.Flowable

sealed class BaseData<out T>(open val data: T?, open val throwable: Throwable? = null) {
	
	fun isSuccess(): Boolean {
		return this !is Error
	}

	fun isSkeleton(): Boolean {
		return this is Skeleton
	}


	/**
	 * Any non-Skeleton value calls showData with data!!, so a Cache or Network holding null throws
	 * here instead of calling back.
	 */
	fun handle(showSkeleton: (() -> Unit)? = null, showData: ((T) -> Unit)? = null) {
		if (isSkeleton()) {
			showSkeleton?.invoke()
		} else {
			showData?.invoke(data!!)
		}
	}
	
	data class Cache<out T>(override val data: T?) : BaseData<T>(data)

	data class Network<out T>(override val data: T?) : BaseData<T>(data)

	data class Skeleton<out T>(override val data: T? = null) : BaseData<T>(data)
	
	companion object {
		fun <P, T : BaseData<P>, O> Flowable<T>.mapBaseData(
			map: (P) -> O
		): Flowable<BaseData<O>> {
			// Cache and Network data is mapped and rewrapped in the same kind; a Skeleton's data
			// is dropped, and an empty Skeleton is emitted.
			return this.map {
				when (it) {
					is Cache<*> -> Cache(map(it.data!!))
					is Network<*> -> Network(map(it.data!!))
					is Skeleton<*> -> Skeleton<O>()
					else -> throw Exception("Can not map $it")
				}
			}
		}
	}
}
