/*
 * Holds agreement, email and phone lists that share one ContactResponse shape; any list is null
 * when its JSON key is absent.
 */
package com.zenlera.mobile.domru.models.response.json.contact

import com.google.gson.annotations.SerializedName

data class ListContactResponse(
    @SerializedName("agreements")
    val agreements: List<ContactResponse>?,
    @SerializedName("emails")
    val emails: List<ContactResponse>?,
    @SerializedName("phones")
    val phones: List<ContactResponse>?
) {
    /**
     * Links a contact value to an agreement, with its contactId and a numeric sendType.
     */
    data class ContactResponse(
        @SerializedName("agreementNumber")
        val agreementNumber: String,
        @SerializedName("agreementId")
        val agreementId: Int,
        @SerializedName("contactId")
        val contactId: Int,
        @SerializedName("sendType")
        val sendType: Int,
        @SerializedName("value")
        val value: String
    )
}
