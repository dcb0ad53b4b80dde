/*
 * Groups the phone and email contact lists; either list is null when its JSON key is absent.
 */
package com.zenlera.mobile.domru.models.response.json.contact

import com.google.gson.annotations.SerializedName

data class GetContactsResponse(
    @SerializedName("phones")
    val phones: List<GetContactsPhoneResponse>?,
    @SerializedName("emails")
    val emails: List<GetContactsEmailResponse>?
)
