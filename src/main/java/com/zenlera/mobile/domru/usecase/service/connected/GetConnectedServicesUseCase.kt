/*
 * Loads the services connected to an agreement through BaseLoadDataUseCase, with one cache entry
 * per agreement number in ConnectedServicesRepository. The network reply is turned into
 * ConnectedServices by mapConnected. It drops incomplete groups and services, parses their colors
 * leniently and may prepend an extra all group.
 */
package com.zenlera.mobile.domru.usecase.service.connected

import android.content.Context
import android.graphics.Color

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.response.json.service.connected.ConnectedServicesResponse
import com.zenlera.mobile.domru.models.service.connected.ConnectedServices
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.service.connected.ConnectedServicesRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase.Params

import dagger.Lazy

import io.reactivex.Flowable

import javax.inject.Inject

class GetConnectedServicesUseCase @Inject constructor(
    private val repository: ConnectedServicesRepository,
    private val context: Context,
    currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseLoadDataUseCase<ConnectedServices, Params>(currentAgreementRepository) {

    override fun getDataFromCache(params: Params): ConnectedServices? {
        // A null agreementNumber throws NullPointerException in each of the three hooks.
        return repository.getFromCache(params.agreementNumber!!)
    }

    override fun saveCache(params: Params, value: ConnectedServices) {
        repository.saveToCache(params.agreementNumber!!, value)
    }

    override fun getDataFromNetwork(params: Params): Flowable<ConnectedServices> {
        return repository.getServices(params.agreementNumber!!).map(object : io.reactivex.functions.Function<ConnectedServicesResponse, ConnectedServices> {
            override fun apply(response: ConnectedServicesResponse): ConnectedServices {
                return mapConnected(response)
            }
        }).toFlowable()
    }

    /**
     * A null response yields ConnectedServices with two empty lists.
     */
    private fun mapConnected(response: ConnectedServicesResponse?): ConnectedServices {

        val groups = mutableListOf<ConnectedServices.ServiceGroup>()
        val services = mutableListOf<ConnectedServices.Service>()

        // Groups without an id or with a blank name are skipped. The ?. chain leaves groups empty
        // when the response has no group list.
        response?.groups
            ?.filter { it.id != null }
            ?.filter { !it.name.isNullOrBlank() }
            ?.map {
                ConnectedServices.ServiceGroup(it.id!!, it.name ?: "")
            }?.let {
                groups.addAll(it)
            }


        // Services need an id, a group id and a non-blank name; the group id is not checked
        // against the groups kept above.
        response?.services
            ?.filter { it.id != null }
            ?.filter { it.groupId != null }
            ?.filter { !it.name.isNullOrBlank() }
            ?.map {
                // Any exception from parsing, such as an unknown color format, leaves the color
                // null instead of failing the whole mapping.
                val backgroundColor = try {
                    Color.parseColor(it.backgroundColor)
                } catch (e: Exception) {
                    null
                }
                val textColor = try {
                    Color.parseColor(it.textColor)
                } catch (e: Exception) {
                    null
                }

                ConnectedServices.Service(
                    it.id!!,
                    it.groupId!!,
                    it.name ?: "",
                    it.price ?: "",
                    it.image ?: "",
                    backgroundColor,
                    textColor
                )
            }?.let {
                services.addAll(it)
            }

        // Prepend an "all" group when there is more than one service to choose from
        if (groups.isNotEmpty() && services.size > 1) {
            // The all entry uses id 0 and goes first. Two groups and three services give three
            // groups headed by all, while one service, or no groups, leaves the list unchanged.
            groups.add(0, ConnectedServices.ServiceGroup(0, context.getString(R.string.all)))
        }

        return ConnectedServices(groups, services)

    }
}
