/*
 * Shows the client's phone numbers or email addresses for the current agreement, depending on the
 * ContactType passed to the constructor. On the first view attach it reads the agreement number,
 * sets the title and loads contacts from the cache. A successful load shows either three skeleton
 * rows or the list with an empty placeholder; a failed load shows a connection error or a message,
 * or logs the user out. Clicking a contact stores it and offers one delete action, which asks for
 * confirmation and then has the router open a delete dialog. A result bundle flagged UPDATE
 * reloads the list without the cache and makes the back press pass that flag on.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.agreement.contact.ClientContacts
import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.agreement.contact.SkeletonContact
import com.zenlera.mobile.domru.models.menu.MainMenuElement
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.profile.ProfileContactsView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.profile.GetClientContactsUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import timber.log.Timber
import javax.inject.Inject

/**
 * Класс, отвечающий за логику отображения информации о:
 *  1) номерах телефона пользователя
 *  2) электронных почтах пользователя
 */
class ProfileContactsPresenter(
    private val type: ContactType
) : BasePresenter<ProfileContactsView>() {

    /**
     * Id of the only menu action offered for a contact; choiceDialogResult compares the chosen id
     * against it.
     */
    companion object {
        private const val DELETE: Int = 1
    }

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository
    @Inject
    lateinit var getClientContactsUseCase: GetClientContactsUseCase
    @Inject
    lateinit var router: CustomRouter

    /**
     * The last contact clicked, kept so the later dialog callbacks can use it, since they receive
     * only an action id or a boolean.
     */
    private var contact: Contact? = null
    /**
     * Set in onFirstViewAttach; loadData and infoDialogResult read it, so calling them before the
     * first attach throws UninitializedPropertyAccessException.
     */
    private lateinit var agreementNumber: String
    /**
     * Set when a child screen reports an update and never reset, so every later back press passes
     * UPDATE=true back.
     */
    private var needUpdateProfile = false

    init {
        // Injection runs at construction; if App.component is null the call is skipped and the
        // lateinit fields fail on first access.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Must run before loadData, which sends the agreement number as a request parameter.
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
        setTitle()
        loadData(true)
    }

    /**
     * Установить строку заголовка
     */
    private fun setTitle() {
        // Used as an expression, this when must cover every ContactType, so a new type needs a
        // branch here and in showData and choiceDialogResult.
        val title = when (type) {
            ContactType.PHONE -> context.getString(R.string.phone_number)
            ContactType.EMAIL -> context.getString(R.string.hint_email)
        }
        viewState.setTitle(title)
    }

    /**
     * Загрузить данные
     *
     * @param fromCache — флаг, указывающий признак загрузки данных из кэша
     */
    fun loadData(fromCache: Boolean) {
        // Hides any earlier connection error before a new attempt.
        viewState.showConnectionError(visible = false)
        // Only cached loads turn the spinner on; a reload from setResult (fromCache=false) does
        // not, though both the success and error paths turn it off.
        if (fromCache) viewState.setRefresh(true)
        addDisposable(
            getClientContactsUseCase.execute(BaseLoadDataUseCase.Params(agreementNumber, fromCache))
                .subscribe(
                    { data ->
                        data.handle(
                            {
                                showSkeleton()
                            },
                            {
                                showData(it)
                            })
                        viewState.setRefresh(false)
                    },
                    {
                        // Logs the failure with this presenter as screen context before the
                        // handler dispatches it.
                        Timber.e(ScreenException(this, it))
                        viewState.setRefresh(false)
                        // The four callbacks, in order, show the connection error, show the given
                        // message, show the generic unknown-error text, or log out.
                        ServerErrorHandler.handle(it,
                            {
                                viewState.showConnectionError(visible = true)
                            },
                            {
                                viewState.showMessage(it)
                            },
                            {
                                viewState.showMessage(context.getString(R.string.unknown_error))
                            },
                            {
                                logOut()
                            })
                    }
                ))
    }

    /**
     * Показать скелетон
     */
    private fun showSkeleton() {
        // Three skeleton rows of the current contact type fill the list in place of real contacts.
        viewState.setContacts(contacts = listOf(
            SkeletonContact(contactType = type),
            SkeletonContact(contactType = type),
            SkeletonContact(contactType = type)
        ))
    }

    /**
     * Показать данные о номерах телефона или электронной почты
     *
     * @param data — объект с информацией о контактных данных клиента
     */
    private fun showData(data: ClientContacts) {
        // Both values are assigned in each branch; Kotlin's definite assignment rules need every
        // branch to set them.
        val placeholderText: String
        val connections: List<Contact>
        when (type) {
            ContactType.PHONE -> {
                placeholderText = context.getString(R.string.profile_no_phone_placeholder)
                connections = data.phones
            }
            ContactType.EMAIL -> {
                placeholderText = context.getString(R.string.profile_no_email_placeholder)
                connections = data.emails
            }
        }
        viewState.setEmptyPlaceholderText(placeholderText)
        // The placeholder shows only for an empty list. The empty list is still passed on, so it
        // replaces any list shown earlier.
        viewState.showEmptyPlaceholder(visible = connections.isEmpty())
        viewState.setContacts(contacts = connections)
    }

    /**
     * Обработчик клика по контакту. При нажатии отображаем действия, которые можем с ним совершить.
     * Единственное действие — удаление
     */
    fun onContactClick(contact: Contact?) {
        // Null clicks are ignored and leave the stored contact unchanged.
        if (contact != null) {
            this.contact = contact

            // One menu item: id DELETE with an HTML-formatted label; the other constructor slots
            // are null.
            val contactActions = listOf(
                MainMenuElement(
                    DELETE,
                    null,
                    context.getString(R.string.action_delete).asHtml(),
                    null
                )
            )
            viewState.showContactActions(actions = contactActions)
        }
    }

    /**
     * Обработчик результата выбора действия с контактом.
     *
     * @param action — идентификатор выбранного действия
     */
    fun choiceDialogResult(action: Int) {
        // Any other action id is ignored.
        if (action == DELETE) {
            // contact is a mutable property, so it cannot be smart-cast and is read again with ?.
            // inside the branch.
            if (contact != null) {
                val text = when (type) {
                    ContactType.PHONE -> context.getString(R.string.delete_phone_dialog, contact?.value)
                    ContactType.EMAIL -> context.getString(R.string.delete_email_dialog, contact?.value)
                }
                viewState.showDeleteContactDialog(message = text)
            }
        }
    }

    /**
     * Обработчик результата диалога подтверждения удаления контакта.
     *
     * @param result — результат действия (true — подтверждение, false — отмена)
     */
    fun infoDialogResult(result: Boolean) {
        // On cancel nothing changes, and the stored contact stays set.
        if (result) {
            val args = Bundle()
            args.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            args.putParcelable(BundleFields.CONTACT.name, contact)
            // Deletion is not done here: the router shows the DELETE_CONTACT dialog, which
            // receives the agreement number and the contact in the bundle.
            router.showDialog(DialogType.DELETE_CONTACT, data = args)
        }
    }

    /**
     * Метод, вызываемый при обработке нажатия на системную кнопку 'Назад'.
     */
    fun onBackPressed() {
        // For example, after setResult received UPDATE=true, back exits with a bundle holding
        // UPDATE=true; otherwise it exits with no arguments.
        if (needUpdateProfile) {
            val args = Bundle()
            args.putBoolean(BundleFields.UPDATE.name, true)
            router.exit(args)
        } else {
            router.exit()
        }
    }

    /**
     * A null bundle, or one with UPDATE missing or false (Bundle.getBoolean defaults to false),
     * changes nothing.
     */
    fun setResult(result: Bundle?) {
        if (result?.getBoolean(BundleFields.UPDATE.name) == true) {
            needUpdateProfile = true
            // Reloads with fromCache=false so the list shows the changed contacts instead of
            // cached data.
            loadData(false)
        }
    }
}
