/*
 * Declares a Dagger module that has no bindings and adds nothing.
 */
package com.zenlera.mobile.domru.di.module

import dagger.Module

@Module
class NetworkInterceptorModule {
}
