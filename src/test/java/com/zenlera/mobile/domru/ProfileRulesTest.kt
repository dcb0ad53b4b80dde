package com.zenlera.mobile.domru

import com.zenlera.mobile.domru.utils.Validator
import com.zenlera.mobile.domru.utils.formatter.formatPhone
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileRulesTest {
    /** Validator.isPassword, the rule of the change-password screen: each failed rule gives its message. */
    @Test
    fun passwordRules() {
        assertEquals(R.string.auth_password_error, Validator.isPassword(""))
        assertEquals(R.string.password_length_error, Validator.isPassword("Ab1"))
        assertEquals(R.string.password_not_secure, Validator.isPassword("abcdefg1"))
        assertEquals(R.string.password_not_secure, Validator.isPassword("Abc defg1"))
        assertEquals(R.string.password_incorrect_symbols, Validator.isPassword("Abcdefg1@"))
        assertEquals(0, Validator.isPassword("Abc_defg1!"))
    }

    /** formatPhone, which the More screen's support card uses: 11 digits become +7 (XXX) XXX-XX-XX. */
    @Test
    fun phoneFormat() {
        assertEquals("+7 (800) 100-08-00", formatPhone("88001000800"))
        assertEquals("+7 (916) 123-45-67", formatPhone("7 916 123 45 67"))
        assertEquals("0800100080", formatPhone("0800100080"))
    }
}
