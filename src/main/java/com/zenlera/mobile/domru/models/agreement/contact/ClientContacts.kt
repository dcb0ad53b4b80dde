/*
 * Groups a client's phone contacts and email contacts into two separate lists.
 */
package com.zenlera.mobile.domru.models.agreement.contact

data class ClientContacts(
    val phones: List<Contact>,
    val emails: List<Contact>
)
