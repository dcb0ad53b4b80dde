/*
 * Drives the screen that lists bound payment cards. On first attach it reads the current agreement
 * number and loads the cards, showing three placeholder rows until data arrives and turning
 * failures into a connection error, a message or a logout. Tapping a card stores it in `card` and
 * offers an action menu. The chosen action then calls configureBase or deleteCard, and both read
 * that stored card, so showMultiActionDialog must run first. After a card is added, the returned
 * Bundle is passed on with the agreement number to a result dialog.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.menu.MainMenuElement
import com.zenlera.mobile.domru.models.pay.BankCard
import com.zenlera.mobile.domru.models.usecase.BaseData.Companion.mapBaseData
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayCardListView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.fragment.pay.PayCardListFragment
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.pay.GetPaymentInfoUseCase
import com.zenlera.mobile.domru.usecase.pay.card.SetBasePayCardUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import javax.inject.Inject
import timber.log.Timber

/**
 * Презентер для [PayCardListView]
 */
class PayCardListPresenter : BasePresenter<PayCardListView>() {

    companion object {
        /**
         * infoDialogResult compares against this id, and only a positive answer for it opens the
         * delete dialog.
         */
        const val DELETE_PAY_CARD_CONFIRM_DIALOG_ID = 11
    }

    /** Номер текущего лицевого счета */
    private lateinit var agreementNumber: String

    /** Текущая карта для которой вызвано многоуровненое диалоговое окно с доступными действиями */
    private lateinit var card: BankCard

    /** Флаг присутствия изменений в списке карт */
    private var changed = false

    @Inject lateinit var agreementRepository: CurrentAgreementRepository
    @Inject lateinit var getPaymentInfoUseCase: GetPaymentInfoUseCase
    @Inject lateinit var setBasePayCardUseCase: SetBasePayCardUseCase
    @Inject lateinit var router: CustomRouter

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Must run before processResult, which reads agreementNumber; reading that lateinit field
        // earlier throws.
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
        loadData(true)
    }

    /**
     * With fromCache = true no refresh indicator is shown; with false the spinner is turned on. In
     * both cases doFinally turns it off after success, error or disposal.
     */
    fun loadData(fromCache: Boolean) {
        if (!fromCache) {
            viewState.setRefresh(true)
        }
        // Clears any earlier connection error before the new request; only the error path below
        // turns it back on.
        viewState.showConnectionError(false)
        addDisposable(
            getPaymentInfoUseCase.execute(BaseLoadDataUseCase.Params(fromCache = fromCache)).mapBaseData(
                { it.bindingCards }
            )
                .doFinally { viewState.setRefresh(false) }
                .subscribe({ data ->
                    data.handle(
                        {
                            // show skeletons
                            viewState.setData(skeletons)
                        },
                        { cards ->
                            viewState.setData(cards)
                        }
                    )
                }, { e ->
                    Timber.e(ScreenException(this, e))
                    // Each lambda below chooses one reaction: show the connection error view, show
                    // the server-supplied message, show the generic unknown-error string, or log
                    // out.
                    ServerErrorHandler.handle(
                        e,
                        {
                            viewState.showConnectionError(true)
                        },
                        { message ->
                            viewState.showMessage(message)
                        },
                        {
                            viewState.showMessage(context.getString(R.string.unknown_error))
                        },
                        {
                            logOut()
                        }
                    )
                })
        )
    }

    /**
     * Because this is a getter, each read builds a new list. Its three entries are one shared
     * BankCard instance with isLoading = true, which showMultiActionDialog ignores.
     */
    private val skeletons: MutableList<BankCard>
        get() {
            val model = BankCard(0, "", "", isLoading = true)
            return mutableListOf(model, model, model)
        }

    fun showMultiActionDialog(card: BankCard?) {
        // Taps on a null row or a placeholder row are dropped, and `card` keeps its previous
        // value.
        if (card == null || card.isLoading) return
        this.card = card
        val elements = ArrayList<MainMenuElement>()
        // For example, a card whose base flag is already set gets only the delete entry, while any
        // other card gets "make base" followed by delete.
        if (!card.base) {
            elements.add(
                MainMenuElement(
                    PayCardListFragment.CONFIGURE_BASE,
                    null,
                    context.getString(R.string.action_make_base_card).asHtml(),
                    null
                )
            )
        }
        elements.add(
            MainMenuElement(
                PayCardListFragment.DELETE,
                null,
                context.getString(R.string.action_delete).asHtml(),
                null
            )
        )
        viewState.showMultiActionDialog(elements)
    }

    fun addNewCard() {
        router.navigateTo(FragmentType.ADD_PAY_CARD)
    }

    /**
     * Результат привязки новой карты
     * @param result Bundle с billingTransactionId - ID транзакции
     */
    fun processResult(result: Bundle?) {
        // A null result or a missing key gives a null id, which is still put into the dialog
        // bundle.
        val billingTransactionId = result?.getString("billingTransactionId")
        val bundle = Bundle()
        bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
        bundle.putSerializable("billingTransactionId", billingTransactionId)
        router.showDialog(DialogType.ADD_PAY_CARD_RESULT_DIALOG, bundle)
    }

    fun configureBase() {
        // Uses the card saved by showMultiActionDialog; if no card has been tapped yet, this
        // lateinit read throws.
        val id = card.id
        addDisposable(
            setBasePayCardUseCase.execute(SetBasePayCardUseCase.Params(cardId = id))
                .subscribe({
                    viewState.showMessage(R.string.change_base_card_success)
                    // Reloads from cache, with no spinner, so the list reflects the new base card.
                    loadData(true)
                }, {
                    viewState.showMessage(context.getString(R.string.change_base_card_error))
                })
        )
    }

    /**
     * Opens the delete dialog directly. infoDialogResult reaches the same dialog only after a
     * positive confirmation.
     */
    fun deleteCard() {
        navigateDeleteCardDialog()
    }

    private fun navigateDeleteCardDialog() {
        val args = Bundle()
        args.putInt(BundleFields.BINDING_ID.name, card.id)
        args.putString(BundleFields.PAY_CARD.name, card.maskedNumber)
        router.showDialog(DialogType.DELETE_PAY_CARD_RESULT_DIALOG, args)
    }

    fun infoDialogResult(dialogId: Int, result: Boolean) {
        if (dialogId == DELETE_PAY_CARD_CONFIRM_DIALOG_ID) {
            if (result) {
                navigateDeleteCardDialog()
            }
        }
    }

    /**
     * When `changed` is true the screen exits with an empty Bundle as its result; otherwise it
     * exits with no result.
     */
    fun onBackPressed() {
        if (changed) {
            router.exit(Bundle())
        } else {
            router.exit()
        }
    }
}
