/*
 * Declares the Retrofit calls for account data, contacts, payments, tariffs and service
 * suspension. Every method takes the agreement number as the AgreementNumber header and returns an
 * RxJava Single that emits one parsed response or an error. GET methods pass their arguments as
 * query parameters. POST methods with arguments send them as form fields, which is why each of
 * those carries @FormUrlEncoded. Paths are relative and resolve against BASE_URL, so adding a
 * leading slash to one would discard the base's path.
 */
package com.zenlera.mobile.domru.api.service

import com.zenlera.mobile.domru.models.response.json.BaseMessageResponse
import com.zenlera.mobile.domru.models.response.json.BaseResultResponse
import com.zenlera.mobile.domru.models.response.json.agreement.AgreementDataResponse
import com.zenlera.mobile.domru.models.response.json.contact.AddEmailResponse
import com.zenlera.mobile.domru.models.response.json.contact.GetContactsResponse
import com.zenlera.mobile.domru.models.response.json.pay.PayStatusResponse
import com.zenlera.mobile.domru.models.response.json.pay.PayTransactionResultResponse
import com.zenlera.mobile.domru.models.response.json.profile.PaymentInfoResponse
import com.zenlera.mobile.domru.models.response.json.profile.PersonalResponse
import com.zenlera.mobile.domru.models.response.json.service.ProductsDataResponse
import com.zenlera.mobile.domru.models.response.json.service.connected.ConnectedServicesResponse
import com.zenlera.mobile.domru.models.response.json.suspension.BalanceAfterSuspendResponse
import com.zenlera.mobile.domru.models.response.json.suspension.SuspensionServiceResponse
import com.zenlera.mobile.domru.models.response.json.tariff.ChangeTariffResponse
import com.zenlera.mobile.domru.models.response.json.tariff.CompareTariffsResponse
import com.zenlera.mobile.domru.models.response.json.tariff.TariffChannelsResponse
import com.zenlera.mobile.domru.models.response.json.tariff.TariffListResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MobileApiService {

    @GET("info/personal")
    fun getPersonal(@Header("AgreementNumber") agreementNumber: String
    ): Single<PersonalResponse>

    @FormUrlEncoded
    @POST("contact/add-unconfirmed-email")
    fun addEmail(@Header("AgreementNumber") agreementNumber: String,
                 @Field("email") email: String
    ): Single<AddEmailResponse>

    /**
     * Although it sits under the auth/ path, this call lives here and is keyed by the
     * AgreementNumber header, not by the Domain header the auth service uses.
     */
    @FormUrlEncoded
    @POST("auth/change-password")
    fun changePassword(@Header("AgreementNumber") agreementNumber: String,
                       @Field("password") password: String
    ): Single<BaseResultResponse>

    @GET("info/agreement")
    fun getAgreementData(@Header("AgreementNumber") agreementNumber: String
    ): Single<AgreementDataResponse>

    @GET("suspension/index")
    fun getSuspensionService(@Header("AgreementNumber") agreementNumber: String
    ): Single<SuspensionServiceResponse>

    @GET("info/payment")
    fun getPaymentInfo(@Header("AgreementNumber") agreementNumber: String
    ): Single<PaymentInfoResponse>

    /**
     * Every field after the header defaults to null, and Retrofit leaves null fields out of the
     * form. The caller therefore sends only what it passes: pay(n, paymentValue = 100f) produces a
     * body with just paymentValue=100.0. The Int flags such as saveCardFlag and autopayAct go out
     * as plain numbers.
     */
    @FormUrlEncoded
    @POST("payment/add")
    fun pay(@Header("AgreementNumber") agreementNumber: String,
            @Field("paymentValue") paymentValue: Float? = null,
            @Field("returnUrl") returnUrl: String? = null,
            @Field("bindingId") bindingId: Int? = null,
            @Field("saveCardFlag") saveCardFlag: Int? = null,
            @Field("email") email: String? = null,
            @Field("autopayAct") autopayAct: Int? = null,
            @Field("autopayDay") autopayDay: Int? = null,
            @Field("paymentTokenType") paymentTokenType: String? = null,
            @Field("paymentToken") paymentToken: String? = null
    ): Single<PayTransactionResultResponse>

    @GET("payment/status")
    fun getPayStatus(@Header("AgreementNumber") agreementNumber: String,
                     @Query("billingTransactionId") billingTransactionId: String
    ): Single<PayStatusResponse>

    @GET("service/index")
    fun getConnectedServices(@Header("AgreementNumber") agreementNumber: String
    ): Single<ConnectedServicesResponse>

    @GET("product/index")
    fun getProducts(@Header("AgreementNumber") agreementNumber: String
    ): Single<ProductsDataResponse>

    @GET("contact")
    fun getContacts(@Header("AgreementNumber") agreementNumber: String
    ): Single<GetContactsResponse>

    /**
     * Phones and emails are both removed by id under the same contactId key. Only the path tells
     * the two requests apart.
     */
    @FormUrlEncoded
    @POST("contact/close-phone")
    fun deletePhone(@Header("AgreementNumber") agreementNumber: String,
                    @Field("contactId") phoneId: Int
    ): Single<BaseResultResponse>

    @FormUrlEncoded
    @POST("contact/delete-email")
    fun deleteEmail(@Header("AgreementNumber") agreementNumber: String,
                    @Field("contactId") emailId: Int
    ): Single<BaseResultResponse>

    @FormUrlEncoded
    @POST("payment/unbind")
    fun removePayCard(@Header("AgreementNumber") agreementNumber: String,
                      @Field("bindingId") bindingId: Int
    ): Single<BaseMessageResponse>

    @GET("tariff")
    fun getTariffList(@Header("AgreementNumber") agreementNumber: String
    ): Single<TariffListResponse>

    /**
     * The promotion key is promoId here but promoPacketId in changeTariff, and nextMonth is an Int
     * in both.
     */
    @GET("tariff/compare")
    fun compareTariffs(@Header("AgreementNumber") agreementNumber: String,
                       @Query("planId") planId: Int,
                       @Query("promoId") promoId: Int,
                       @Query("nextMonth") nextMonth: Int
    ): Single<CompareTariffsResponse>

    /**
     * timeSlot, phone, routerId, duration and price may be null and are then left out of the
     * form; every other field is always sent.
     */
    @FormUrlEncoded
    @POST("tariff/change")
    fun changeTariff(@Header("AgreementNumber") agreementNumber: String,
                     @Field("planId") planId: Int,
                     @Field("promoPacketId") promoPacketId: Int,
                     @Field("nextMonth") nextMonth: Int,
                     @Field("needRequest") needRequest: Int,
                     @Field("timeSlot") timeSlot: String?,
                     @Field("phone") phoneNumber: String?,
                     @Field("routerId") routerId: Int?,
                     @Field("duration") duration: Int?,
                     @Field("price") routerPrice: Float?
    ): Single<ChangeTariffResponse>

    @POST("channel/index")
    fun getTariffChannels(@Header("AgreementNumber") agreementNumber: String
    ): Single<TariffChannelsResponse>

    /**
     * Retrofit expands the list into one trIds[] query pair per element, in list order: [3, 7]
     * gives two pairs, and an empty list adds none. The dates are sent as the given strings, with
     * no formatting here.
     */
    @GET("suspension/balance")
    fun getBalanceAfterSuspend(@Header("AgreementNumber") agreementNumber: String,
                               @Query("trIds[]") trIds: List<Int>,
                               @Query("dateFrom") dateFrom: String,
                               @Query("dateTo") dateTo: String
    ): Single<BalanceAfterSuspendResponse>

    @FormUrlEncoded
    @POST("payment/limit")
    fun activatePromisedPayment(@Header("AgreementNumber") agreementNumber: String,
                                @Field("days") days: Int
    ): Single<BaseMessageResponse>

    /**
     * Each list becomes one repeated field per element. An empty list therefore leaves that key
     * out of the body entirely rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("suspension/activate")
    fun suspensionActive(@Header("AgreementNumber") agreementNumber: String,
                         @Field("baseIds[]") baseIds: List<Int>,
                         @Field("additionalIds[]") additionalIds: List<Int>,
                         @Field("tvPacketIds[]") tvPacketIds: List<Int>,
                         @Field("dateFrom") dateFrom: String,
                         @Field("dateTo") dateTo: String
    ): Single<BaseMessageResponse>

    /**
     * A null dateFrom or dateTo is omitted from the form, while id and productId are always sent.
     */
    @FormUrlEncoded
    @POST("suspension/deactivate")
    fun suspensionDeactivate(@Header("AgreementNumber") agreementNumber: String,
                             @Field("id") id: Int,
                             @Field("productId") productId: Int,
                             @Field("dateFrom") dateFrom: String?,
                             @Field("dateTo") dateTo: String?
    ): Single<BaseMessageResponse>

    /**
     * Like getTariffChannels, this is a POST that sends only the header.
     */
    @POST("tariff/activate")
    fun activateTariff(@Header("AgreementNumber") agreementNumber: String
    ): Single<BaseResultResponse>

    companion object {

        // Holds the same string as MobileApiAuthService.BASE_URL, so both interfaces resolve their
        // paths against one root. Changing only one would send the two services to different
        // hosts.
        val BASE_URL = "https://api-integration.example/v1/"

    }

}
