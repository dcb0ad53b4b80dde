/*
 * Form input checks. Most methods return a string resource id for the first rule the text breaks,
 * or 0 when it passes; the pay-sum check instead returns a message or null. Rules are tested in
 * order, so an empty field is reported before length or format.
 */
package com.zenlera.mobile.domru.utils

import android.content.Context
import android.util.Patterns
import androidx.annotation.StringRes
import com.zenlera.mobile.domru.R
import java.util.regex.Pattern

object Validator {

    /**
     * Must match the whole login in isLogin, allowing only letters, digits and . @ _ + % -.
     */
    private const val REGEX_LOGIN = "[A-Za-z0-9.@_\\+\\.\\_\\%\\-\\+]+"
    private const val REGEX_NOT_NUM = "\\D+"
    private const val AT = "@"

    private const val MIN_LENGTH_PHONE = 10
    private const val MIN_LOGIN_LENGTH = 3
    private const val MIN_LENGTH_EMAIL = 8
    private const val MIN_PASSWORD_LENGTH = 8
    private const val LENGTH_SMS_CODE = 4
    private const val MIN_AGREEMENT_NUMBER_LENGTH = 5
    private const val MAX_AGREEMENT_NUMBER_LENGTH = 16

    private val EMAIL_ADDRESS: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    )

    /**
     * Needs eight or more non-space characters with at least one digit, one lowercase and one
     * uppercase letter; "Passw0rd" passes and "password1" fails.
     */
    private val PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+\$).{8,}\$")

    private val PASSWORD_INCORRECT_SYMBOLS = Pattern.compile(".*[^a-zA-Z0-9_.!\\-\\[\\]].*")

    @StringRes
    fun isEmail(text: String?): Int {
        // Null counts as length 0, so null or short text gets the length error before any format
        // check.
        return if ((text?.length ?: 0) < MIN_LENGTH_EMAIL) {
            R.string.email_length_error
        } else {
            isEmailOrEmpty(text)
        }
    }

    @StringRes
    fun isEmailOrEmpty(text: String?): Int = when {
        // Empty text passes here, so optional email fields may stay blank.
        text.isNullOrEmpty() -> 0
        !text.contains(AT) -> R.string.email_must_contains_special_char
        !EMAIL_ADDRESS.matcher(text).matches() -> R.string.email_must_contains
        else -> 0
    }

    fun isValidPaySum(context: Context, value: Float?): String? {
        return if (value == null || value == 0f) {
            context.getString(R.string.login_is_empty_error)
        } else {
            // The accepted range is 10 to 150000 inclusive.
            if (value < 10 || value > 150000) {
                context.getString(R.string.paysum_error_interval)
            } else {
                null
            }
        }
    }

    @StringRes
    fun isPhone(text: String?): Int = when {
        // Only digits are counted, so "+7 (912) 345-67-89" has 11 and passes; null counts as 0.
        text?.replace(REGEX_NOT_NUM.toRegex(), "")?.length ?: 0 < MIN_LENGTH_PHONE ->
            R.string.phone_length_error
        !Patterns.PHONE.matcher(text).matches() ->
            R.string.phone_incorrect
        else -> 0
    }

    @StringRes
    fun isCode(text: String?): Int = when {
        text.isNullOrEmpty() -> R.string.auth_login_error
        text.length < LENGTH_SMS_CODE -> R.string.code_length_error
        else -> 0
    }

    @StringRes
    fun isLogin(text: String): Int {
        return when {
            text.isEmpty() -> R.string.auth_login_error
            text.length < MIN_LOGIN_LENGTH -> R.string.login_length_error
            // Text containing an at sign is judged only by the email rules, including their
            // 8-character minimum.
            text.contains(AT) -> isEmail(text)
            !text.matches(REGEX_LOGIN.toRegex()) -> R.string.login_incorrect
            else -> 0
        }
    }

    @StringRes
    fun isAgreementNumber(text: String): Int = when {
        text.isEmpty() -> R.string.field_is_empty
        text.length < MIN_AGREEMENT_NUMBER_LENGTH -> R.string.min_agreement_number_length_error
        text.length > MAX_AGREEMENT_NUMBER_LENGTH -> R.string.max_agreement_number_length_error
        else -> 0
    }

    @StringRes
    fun isPassword(text: String): Int {
        return when {
            text.isEmpty() -> R.string.auth_password_error
            text.length < MIN_PASSWORD_LENGTH -> R.string.password_length_error
            !PASSWORD.matcher(text).matches() -> R.string.password_not_secure
            // Only strong passwords reach this check; "Passw0rd#" fails here because of the #.
            PASSWORD_INCORRECT_SYMBOLS.matcher(text).matches() -> R.string.password_incorrect_symbols
            else -> 0
        }
    }

}
