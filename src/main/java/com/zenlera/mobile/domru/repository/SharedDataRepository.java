/*
 * Keeps small pieces of app state in one SharedPreferences store under fixed string keys: the
 * current agreement number, PIN hash, PIN wait timer, fingerprint and onboarding flags, and the
 * night-mode theme. Public methods wrap private typed helpers. Each write opens its own editor and
 * commits with apply(), so reads see the value at once while the disk write happens in the
 * background. Clear methods remove the key instead of writing a value, so later reads fall back to
 * the helpers' defaults.
 */
package com.zenlera.mobile.domru.repository;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public class SharedDataRepository {

    private static final String LOGIN = "login_for_auth";
    private static final String EMAIL = "email";
    private static final String FIRST_AUTH = "first_auth";
    private static final String AGREEMENTS_ONBOARDING_SHOWN = "agreements_onboarding_shown";

    private static final String APP_THEME = "app_theme";

    private static final String CURRENT_AGREEMENT_NUMBER = "current_agreement_number";
    private static final String PIN_CODE_HASH = "pin_code";
    private static final String PIN_CODE_TIMER = "pin_code_timer";
    private static final String EXIT_TIME = "exit_time";
    private static final String HAS_FINGERPRINT = "has_fingerprint";
    private static final String FIREBASE_TOKEN_SAVE = "FirebaseTokenSuccessSave";
    private final SharedPreferences sharedPreferences;

    public SharedDataRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    private void saveString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as the empty-string default, not null, so callers test for emptiness to
     * see whether anything was saved.
     */
    private String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    private void saveInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    private int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    private void saveBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Missing booleans read as false, so removing a flag and storing false look the same to
     * callers.
     */
    private boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    private void saveLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * A missing timer reads as -1; for example, right after clearWaitingTimer, getStartWaitingTime
     * returns -1.
     */
    private long getLong(String key) {
        return sharedPreferences.getLong(key, -1L);
    }

    /**
     * Null or empty logins are ignored, so any previously saved login stays in place rather than
     * being wiped.
     */
    public void saveLogin(String login) {
        if (login != null && !login.isEmpty()) {
            saveString(LOGIN, login);
        }
    }

    public String getEmail() {
        return getString(EMAIL);
    }

    public void clearFirebaseTokenSaveStatus() {
        remove(FIREBASE_TOKEN_SAVE);
    }

    public boolean isAgreementsOnBoardingPending() {
        // True until setAgreementsOnBoardingShown has stored the flag, and false after that.
        return !getBoolean(AGREEMENTS_ONBOARDING_SHOWN);
    }

    public void setAgreementsOnBoardingShown() {
        saveBoolean(AGREEMENTS_ONBOARDING_SHOWN, true);
    }

    public void setFirstAuth() {
        saveBoolean(FIRST_AUTH, true);
    }

    public String getCurrentAgreementNumber() {
        return getString(CURRENT_AGREEMENT_NUMBER);
    }

    public void setCurrentAgreementNumber(String agreementNumber) {
        saveString(CURRENT_AGREEMENT_NUMBER, agreementNumber);
    }

    public void clearCurrentAgreementNumber() {
        remove(CURRENT_AGREEMENT_NUMBER);
    }

    public String getPinCodeHash() {
        return getString(PIN_CODE_HASH);
    }

    public void savePinCodeHash(String pinCodeHash) {
        saveString(PIN_CODE_HASH, pinCodeHash);
    }

    public void clearPinCodeHash() {
        remove(PIN_CODE_HASH);
    }

    public boolean hasFingerprint() {
        return getBoolean(HAS_FINGERPRINT);
    }

    public void saveHasFingerprint() {
        saveBoolean(HAS_FINGERPRINT, true);
    }

    public void clearHasFingerprint() {
        remove(HAS_FINGERPRINT);
    }

    public void clearExitTime() {
        remove(EXIT_TIME);
    }

    public long getStartWaitingTime() {
        return getLong(PIN_CODE_TIMER);
    }

    public void saveStartWaitingTime(long time) {
        saveLong(PIN_CODE_TIMER, time);
    }

    public void clearWaitingTimer() {
        remove(PIN_CODE_TIMER);
    }

    // Default: follow the system night mode (Android 10+), else the light theme
    public int getCurrentTheme() {
        // For example, with nothing stored, a device at API 28 gets MODE_NIGHT_NO and a device at
        // API 29 gets MODE_NIGHT_FOLLOW_SYSTEM.
        return getInt(APP_THEME, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Any int is stored as given, with no check that it is an AppCompatDelegate night mode; once
     * stored, it replaces the SDK-based default in getCurrentTheme.
     */
    public void saveTheme(int theme) {
        saveInt(APP_THEME, theme);
    }
}
