package com.zenlera.mobile.domru.presentation.presenter.main

import com.zenlera.mobile.domru.navigation.type.FragmentType
import io.reactivex.functions.Function

/**
 * No stored agreement opens AUTH; otherwise the agreements list.
 */
class AgreementCountToFragmentType : Function<Int, FragmentType?> {

    override fun apply(count: Int): FragmentType? =
        if (count == 0) FragmentType.AUTH else FragmentType.AGREEMENT_LIST
}
