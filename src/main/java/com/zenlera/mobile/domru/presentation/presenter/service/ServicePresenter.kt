/*
 * Loads the tariff, its products and the connected services for the current agreement, and pushes
 * them to a Moxy ServiceView. loadData joins the products stream and the connected services stream
 * with combineLatest. It then renders skeletons, data or errors through the view state. The mapped
 * connected services stay in a field so that group chips can filter them later without another
 * load. Two flags decide when the swipe refresh indicator can be hidden. The remaining methods
 * forward user actions to the router.
 */
package com.zenlera.mobile.domru.presentation.presenter.service

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.models.Image
import com.zenlera.mobile.domru.models.menu.services.ConnectedServiceCardMenuItem
import com.zenlera.mobile.domru.models.service.connected.ConnectedServices
import com.zenlera.mobile.domru.models.service.products.Product
import com.zenlera.mobile.domru.models.service.products.ProductsData
import com.zenlera.mobile.domru.models.usecase.BaseData
import com.zenlera.mobile.domru.models.usecase.BaseResult
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.service.ServiceView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.views.ChipScrollView
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.service.connected.GetConnectedServicesUseCase
import com.zenlera.mobile.domru.usecase.service.products.GetProductsUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

class ServicePresenter : BasePresenter<ServiceView>() {

    /**
     * Read once in init, so every load in this presenter's lifetime uses the same agreement
     * number.
     */
    private val agreementNumber: String

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    @Inject
    lateinit var authBillingRepository: AuthBillingRepository

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var getConnectedServicesUseCase: GetConnectedServicesUseCase

    @Inject
    lateinit var getProductsUseCase: GetProductsUseCase

    /**
     * Held so that the next loadData call can cancel the previous subscription before starting a
     * new one.
     */
    private var baseDataDisposable: Disposable? = null
    private var additionalServiceDisposable: Disposable? = null
    /**
     * The full mapped list from the last successful load, not narrowed by group.
     * filterServicesByGroup always filters from this list.
     */
    private var connectedServices = emptyList<ConnectedServiceCardMenuItem>()

    /**
     * Both flags must be true before hideSwipeRefreshIfNeeded stops the refresh indicator. A
     * non-cache load clears them, and doFinally sets them again.
     */
    private var loadedBaseData = false
    private var loadedAdditionalService = false

    init {
        // Injection must run before the next line, because agreementRepository is lateinit and is
        // only set by this call.
        App.component?.inject(this)
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The first attach loads from the cache and does not show the refresh indicator.
        loadData(true)
    }

    fun loadData(fromCache: Boolean) {
        // Disposing here also runs the old subscription's doFinally, which sets both flags to
        // true. The flags are therefore cleared only after this step.
        baseDataDisposable?.dispose()
        additionalServiceDisposable?.dispose()

        // Only a non-cache load hides the connection error, starts the refresh indicator and
        // resets the flags. Cached loads leave them as they are.
        if (!fromCache) {
            viewState.showConnectionError(false)
            viewState.setRefresh(true)

            loadedBaseData = false
            loadedAdditionalService = false
        }

        // Unlike the connected services stream, a failure here ends the combined stream and goes
        // to the error handler in subscribe.
        val productsStream =
            getProductsUseCase.execute(BaseLoadDataUseCase.Params(agreementNumber, fromCache))

        // Errors of the connected services stream are turned into a result so the products still show
        val connectedServicesStream = getConnectedServicesUseCase
                .execute(BaseLoadDataUseCase.Params(agreementNumber, fromCache))
                .map<BaseResult<BaseData<ConnectedServices>>> { BaseResult.Success(it) }
                .doOnError { Timber.e(it) }
                .onErrorReturn { BaseResult.Error(it) }

        // combineLatest emits only after both streams have produced a value, then again on each
        // new value from either one. onBackpressureLatest keeps just the newest pair when the
        // subscriber lags.
        Flowable.combineLatest(productsStream, connectedServicesStream, BiFunction(::LoadProductsData))
                .onBackpressureLatest()
                .doFinally {
                    // Runs on completion, on error and on dispose, so the refresh indicator is
                    // always released when the load ends.
                    loadedBaseData = true
                    loadedAdditionalService = true
                    hideSwipeRefreshIfNeeded()
                }
                .subscribe(
                        { result: LoadProductsData ->
                            result.products.handle(
                                    showSkeleton = {
                                        showProductsSkeleton()
                                        showConnectedServicesSkeleton()
                                    }, showData = { productsData ->
                                setData(productsData)
                                showConnectedServices(result.connected)
                            })
                        },
                        { throwable ->
                            Timber.e(ScreenException(this, throwable))
                            // The error is sorted into a connection, server, unknown or logout
                            // case, and each case gets its own reaction on the view.
                            ServerErrorHandler.handle(throwable,
                                    connection = { viewState.showConnectionError(true) },
                                    server = { viewState.showMessage(it) },
                                    unknown = {
                                        viewState.showMessage(
                                            context.getString(com.zenlera.mobile.domru.R.string.unknown_error)
                                        )
                                    },
                                    logOut = { logOut() }
                            )
                        }
                )
                .also { baseDataDisposable = it }
                .let { addDisposable(it) }
    }

    internal fun showProductsSkeleton() {
        viewState.showSkeleton(true)
        // A single empty Product repeated three times fills the list while the skeleton shows.
        val product = Product()
        viewState.setProducts(listOf(product, product, product))
    }

    internal fun showConnectedServicesSkeleton() {
        // Clears any earlier error text before four stub cards are shown as a skeleton.
        viewState.setConnectedServicesError("")
        val stub = ConnectedServiceCardMenuItem()
        viewState.setConnectedServices(listOf(stub, stub, stub, stub))
        viewState.showConnectedServicesSkeleton(true)
    }

    /**
     * Only called once the products have data. A connected services failure therefore never hides
     * the tariff and products.
     */
    internal fun showConnectedServices(
        connectedServicesResult: BaseResult<BaseData<ConnectedServices>>
    ) {
        // A non-null throwable comes from onErrorReturn in loadData. The skeleton stays on and the
        // error text is shown over it.
        if (connectedServicesResult.throwable != null) {
            viewState.showConnectedServicesSkeleton(true)
            viewState.setConnectedServicesError(
                context.getString(com.zenlera.mobile.domru.R.string.client_equipment_loading_error).asHtml()
            )

        } else {
            viewState.setConnectedServicesError("")

            // If data is null, nothing is updated. Otherwise the data either shows the skeleton
            // again or renders the list.
            connectedServicesResult.data?.handle(
                showSkeleton = { showConnectedServicesSkeleton() }, showData = {

                val filterItems = mutableListOf<ChipScrollView.ChipData>()
                if (it.groups.size > 1) {
                    // Chips are built only when there are two or more groups. The third argument
                    // is true only for the first group. For example, three groups give three
                    // chips, and one group gives an empty chip list.
                    it.groups.forEachIndexed { index, serviceGroup ->
                        ChipScrollView.ChipData(
                            serviceGroup.id,
                            serviceGroup.name,
                            index == 0
                        ).apply {
                            filterItems.add(this)
                        }
                    }
                }

                viewState.setConnectedServiceGroups(filterItems)

                // This service is never shown in the connected services list
                connectedServices = it.services.filter {
                    // Services whose name equals this literal are dropped before mapping to cards.
                    it.name != "Смотри везде Mobile"
                }.map { service ->
                    ConnectedServiceCardMenuItem(
                        service.id,
                        service.groupId,
                        service.name,
                        service.price,
                        Image.UrlImage(service.imageUrl),
                        service.textColor,
                        service.backgroundColor
                    )
                }
                viewState.setConnectedServices(connectedServices)
                viewState.setEmptyConnectedPlaceholderVisibility(it.services.filter {
                    // The same filter is repeated here, so a response that holds only the excluded
                    // service still shows the empty placeholder.
                    it.name != "Смотри везде Mobile"
                }.isEmpty())
                viewState.showConnectedServicesSkeleton(false)
            })
        }
    }

    /**
     * Switches off the product skeleton and fills the tariff section. The tariff info text is
     * rendered as HTML.
     */
    internal fun setData(data: ProductsData) {
        viewState.showSkeleton(false)
        viewState.setTariffName(data.tariffName)
        viewState.setTariffInfo(data.tariffInfo.asHtml())
        viewState.setProducts(data.products)
        viewState.showChangeTariffButton(data.isChangeTariffAvailable)
        // The placeholder shows when the tariff is not active.
        viewState.showActivateTariffPlaceholder(!data.isTariffActive)
        viewState.showSuspensionButton(data.canBeSuspended())
    }

    /**
     * A null id does nothing. A positive id keeps only cards with that groupId, so 3 keeps the
     * cards of group 3. An id of zero or below shows the full list again.
     */
    fun filterServicesByGroup(groupId: Int?) {
        groupId?.let {
            if (it > 0) {
                viewState.setConnectedServices(connectedServices.filter {
                    it.groupId == groupId
                })
            } else {
                viewState.setConnectedServices(connectedServices)
            }
        }
    }

    fun suspendProducts() {
        router.navigateTo(FragmentType.SUSPENSION)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun changeTariff() {
        router.navigateTo(FragmentType.CHANGE_TARIFF)
    }

    fun activateTariff() {
        router.showDialog(DialogType.ACTIVATE_TARIFF_DIALOG)
    }

    /**
     * A null bundle or a false UPDATE flag leaves the screen as is. Otherwise both streams reload
     * with the cache off.
     */
    fun setResult(data: Bundle?) {
        data?.let {
            if (it.getBoolean(BundleFields.UPDATE.name)) {
                loadData(false)
            }
        }
    }

    /**
     * The refresh indicator stays on until both flags have been set back to true.
     */
    private fun hideSwipeRefreshIfNeeded() {
        if (loadedBaseData && loadedAdditionalService) {
            viewState.setRefresh(false)
        }
    }

    /**
     * Pairs each combined emission. The connected part is wrapped in BaseResult so that its error
     * can travel as data.
     */
    private data class LoadProductsData(
        val products: BaseData<ProductsData>,
        val connected: BaseResult<BaseData<ConnectedServices>>
    )

    fun connectedServicesRefresh() {
        /**
         * Reloads both streams from the cache, not just the connected services, and leaves the
         * refresh indicator untouched.
         */
        loadData(true)
    }
}
