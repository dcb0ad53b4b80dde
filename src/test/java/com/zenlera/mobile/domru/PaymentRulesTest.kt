/*
 * Tests helpers without any activity. It checks which URLs end a payment in the web view, how a
 * status name maps to PayStatus, and how dates and money are parsed and formatted.
 */
package com.zenlera.mobile.domru

import com.zenlera.mobile.domru.models.pay.PayStatus
import com.zenlera.mobile.domru.utils.formatter.formatDateDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.formatDatePayCardExpDate
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.formatter.getDateFromDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.getDateFromYYYYMM
import com.zenlera.mobile.domru.utils.network.checkIsFinishPayUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentRulesTest {
    /** PaymentUrlUtils: the provider's site ends a payment, unless it is its policy or a redirect parameter; the status in it decides the result. */
    @Test
    fun finishUrlAndItsStatus() {
        // A status parameter on the provider's site marks a finish URL, with or without a slash
        // before the query.
        assertTrue(checkIsFinishPayUrl("https://isp.example?status=success"))
        assertTrue(checkIsFinishPayUrl("https://isp.example/?status=error"))
        assertTrue(checkIsFinishPayUrl("https://pay.master.b2c.example/done"))
        // None of these ends a payment: the billing page itself, a bank page whose redirect
        // parameter names the provider, the provider's policy PDF, or a null URL.
        assertFalse(checkIsFinishPayUrl("https://billing.example/my/api/payment?contract=560000111111&amount=10.0"))
        assertFalse(checkIsFinishPayUrl("https://acs.bank.example/3ds?redirectUrl=https://isp.example"))
        assertFalse(checkIsFinishPayUrl("https://isp.example/policy.pdf"))
        assertFalse(checkIsFinishPayUrl(null))
        assertEquals(PayStatus.SUCCESS, PayStatus.getByName("success"))
        assertEquals(PayStatus.FAILED, PayStatus.getByName("error"))
        // Only success maps to SUCCESS; every other name checked, pending included, becomes
        // FAILED.
        assertEquals(PayStatus.FAILED, PayStatus.getByName("pending"))
    }

    /** Formatters of the balance and cards: pay day dd.MM.yyyy, card expiry yyyy-MM shown as MM/yy, money without ".00". */
    @Test
    fun payDayCardExpiryAndMoney() {
        assertEquals("01.01.2027", getDateFromDDMMYYYY("01.01.2027").formatDateDDMMYYYY())
        assertNull(getDateFromDDMMYYYY(null))
        // An expiry stored as 2028-05 is shown as 05/28.
        assertEquals("05/28", getDateFromYYYYMM("2028-05").formatDatePayCardExpDate())
        // Whole sums drop the fraction, while others keep two decimals, so 99.5 shows as 99.50.
        assertEquals("150", 150f.getAsString())
        assertEquals("99.50", 99.5f.getAsString())
        assertEquals("1500.75", 1500.75f.getAsString())
    }
}
