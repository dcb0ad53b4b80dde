/*
 * Shows a refreshable list of contacts of one ContactType and hands every user action to
 * ProfileContactsPresenter, which drives the screen back through the ProfileContactsView methods.
 * The presenter is built from the CONTACT_TYPE argument, so the bundle given to newInstance must
 * hold that key. Contact taps, swipe-to-refresh, toolbar back and the Snackbar retry all go to the
 * presenter. The presenter then asks for the action sheet or the delete dialog, and their answers
 * return to it through choiceDialogResult and infoDialogResult.
 */
package com.zenlera.mobile.domru.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentProfileContactsBinding
import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfileContactsPresenter
import com.zenlera.mobile.domru.presentation.view.profile.ProfileContactsView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.adapter.ProfileContactsAdapter
import com.zenlera.mobile.domru.ui.dialog.ChoiceBottomSheetDialogFragment
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ProfileContactsFragment :
    BaseFragment<FragmentProfileContactsBinding>(),
    ProfileContactsView,
    ChoiceBottomSheetDialogFragment.Listener,
    InfoDialogFragment.InfoDialogListener {

    @InjectPresenter
    lateinit var presenter: ProfileContactsPresenter

    /**
     * Holds the last indefinite connection-error Snackbar so that showConnectionError(false) or
     * onDestroyView can dismiss it; it stays null until one is shown.
     */
    var bar: Snackbar? = null

    /**
     * Created with the fragment rather than the view, so the same adapter instance is attached
     * again to the new RecyclerView when the view is recreated.
     */
    private val adapter = ProfileContactsAdapter()

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentProfileContactsBinding {
        return FragmentProfileContactsBinding.inflate(inflater)
    }

    @ProvidePresenter
    fun providePresenter(): ProfileContactsPresenter {
        // A missing CONTACT_TYPE key gives null, and the non-nullable cast then throws, so the
        // fragment cannot start without it.
        val type = requireArguments().getSerializable(BundleFields.CONTACT_TYPE.name) as ContactType
        return ProfileContactsPresenter(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            // The Snackbar's Update action makes this same call.
            presenter.loadData(false)
        }
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        with(binding.rvContacts) {
            layoutManager = LinearLayoutManager(this@ProfileContactsFragment.context)
            val decoration = DividerItemDecoration(this@ProfileContactsFragment.context, RecyclerView.VERTICAL).apply {
                // requireNotNull throws at once if the divider drawable cannot be loaded, rather
                // than adding a decoration with no drawable.
                setDrawable(requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.divider)))
            }
            addItemDecoration(decoration)
            adapter = this@ProfileContactsFragment.adapter
        }

        // Each click passes the tapped item to the presenter unchanged.
        adapter.itemClickListener = {
            presenter.onContactClick(it)
        }

        // Keeps the list out of nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(binding.rvContacts, false)
    }

    override fun setTitle(title: String?) {
        binding.title.text = title
    }

    override fun setRefresh(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun setEmptyPlaceholderText(text: String?) {
        binding.emptyPlaceholder.text = text
    }

    override fun showEmptyPlaceholder(visible: Boolean) {
        binding.emptyPlaceholder.visibleOrGone(visible)
    }

    override fun setContacts(contacts: List<Contact>?) {
        adapter.submitList(contacts)
    }

    override fun showContactActions(actions: List<MenuElement>?) {
        ChoiceBottomSheetDialogFragment.Builder().setItems(actions!!).build().show(childFragmentManager, "")
    }

    /**
     * The id is dropped and only result is forwarded, since this screen opens one kind of choice
     * sheet.
     */
    override fun choiceDialogResult(result: Int, id: Int?) {
        presenter.choiceDialogResult(result)
    }

    override fun showDeleteContactDialog(message: String?) {
        // The presenter's message becomes the title, the body comes from dialog_delete_contact,
        // and the two custom buttons read Delete and Cancel.
        InfoDialogFragment.newInstance(
            InfoDialogFragment.Builder.newBuilder()
                .customView(R.layout.dialog_delete_contact)
                .withCustomButtons(true)
                .title(message)
                .positiveText(getString(R.string.delete))
                .negativeText(getString(R.string.cancel))
        ).show(childFragmentManager, "")
    }

    /**
     * dialogId is dropped because the delete confirmation is the only InfoDialogFragment this
     * fragment opens.
     */
    override fun infoDialogResult(dialogId: Int, result: Boolean) {
        presenter.infoDialogResult(result)
    }

    override fun showConnectionError(visible: Boolean) {
        // Returns early when there is no view, because binding.root and requireContext are used
        // below and this may be called after onDestroyView.
        view ?: return
        if (visible) {
            // LENGTH_INDEFINITE keeps it up until it is dismissed here or in onDestroyView.
            bar = Snackbar
                .make(binding.root, R.string.connect_error, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(requireNotNull(getColor(requireContext(), R.attr.backgroundSnackbar)))
                .setAction(
                    R.string.update,
                    View.OnClickListener { presenter.loadData(false) }
                )
                .apply { show() }
        } else {
            bar?.dismiss()
        }
    }

    override fun setResult(result: Bundle?) {
        // Results delivered to this fragment are passed to the presenter untouched.
        presenter.setResult(result)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun getType() = FragmentType.PROFILE_CONTACTS

    override fun onDestroyView() {
        // Dismissed before teardown so the indefinite Snackbar does not outlive the views it is
        // attached to.
        bar?.dismiss()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): ProfileContactsFragment {
            return ProfileContactsFragment().apply {
                arguments = args
            }
        }
    }
}
