/*
 * Logs in through AuthRepository, whose result is a list of agreement responses, saves each one to
 * the database as an AgreementDb row and returns the first response's agreement number. When a new
 * agreement is being added, an already stored number aborts the chain with
 * AgreementAlreadyExistsException. Otherwise the first number becomes the current agreement.
 */
package com.zenlera.mobile.domru.usecase.auth

import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.auth.AuthRepository
import com.zenlera.mobile.domru.room.entity.AgreementDb
import com.zenlera.mobile.domru.utils.handler.AgreementAlreadyExistsException
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case для авторизации. Сохраняет данные в БД.
 */
class AuthUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val agreementBaseDataRepository: AgreementBaseDataRepository,
    private val agreementRepository: CurrentAgreementRepository
) {

    /**
     * @param addNew - добавление нового договора. Если true, не изменяет текущий договор. Если false,
     * то запишет текущим договор, по которому прошла авторизация.
     */
    fun auth(login: String, password: String, domain: String, addNew: Boolean = false): Single<String> =
        authSingleAgreement(login, password, domain, addNew).schedulersIoToMain()

    /**
     * The list is flattened so each response is checked and saved one by one before toList gathers
     * them back; null fields are stored as empty strings.
     */
    private fun authSingleAgreement(login: String, password: String, domain: String, addNew: Boolean) =
        authRepository.auth(login, password, domain)
            .toObservable().flatMapIterable { it }
            .doOnNext { response ->
                if (addNew && agreementBaseDataRepository.checkAgreementExists(response.agreementNumber ?: "")) {
                    // Throwing inside doOnNext ends the stream with this error, so responses after
                    // it are not saved while earlier ones stay saved.
                    throw AgreementAlreadyExistsException(response.agreementNumber ?: "")
                }
                agreementBaseDataRepository.saveToDb(
                    AgreementDb(
                        response.agreementNumber ?: "",
                        response.accessToken ?: "",
                        response.refreshToken ?: "",
                        response.supportPhone ?: ""
                    )
                )
            }
            .toList()
            .map { response -> response.first() }
            .doOnSuccess { response ->
                if (!addNew) {
                    // Runs only after every response has been saved. An empty response list never
                    // gets here, because first() fails with NoSuchElementException.
                    agreementRepository.saveCurrentAgreementNumber(response.agreementNumber)
                }
            }
            .map { response -> response.agreementNumber ?: "" }
}
