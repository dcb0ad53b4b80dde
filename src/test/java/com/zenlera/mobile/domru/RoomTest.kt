/*
 * Room query tests against an in-memory AppDatabase that allows main-thread queries, so Rx results
 * can be read with blockingGet. Agreements are written with saveToDb and read back through
 * AgreementBaseDataRepository, AuthBillingRepository and SupportPhoneRepository, which share the
 * database's DAOs. JUnit creates a new instance for each test, so each test gets a fresh database,
 * closed afterwards in close.
 */
package com.zenlera.mobile.domru

import android.content.Context
import androidx.room.Room
import com.zenlera.mobile.domru.api.ApiClientFactory
import com.zenlera.mobile.domru.api.interceptor.MobileApiAuthErrorInterceptor
import com.zenlera.mobile.domru.api.service.MobileApiAuthService
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository
import com.zenlera.mobile.domru.repository.support.SupportPhoneRepository
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.room.entity.AgreementDb
import com.zenlera.mobile.domru.utils.handler.LogOutException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory

/** The hand-written queries of AgreementDao, AuthDao and CityDao, through the repositories that use them. */
@RunWith(RobolectricTestRunner::class)
class RoomTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The auth service client is built only because the constructor needs it. These tests call
     * only getToken, which, as the asserts show, returns the saved access token.
     */
    private val auth = AuthBillingRepository(
        ApiClientFactory.createClient(MobileApiAuthService::class.java, context.cacheDir, MobileApiAuthService.BASE_URL,
            GsonConverterFactory.create(), MobileApiAuthErrorInterceptor(), emptySet()),
        db.agreementDao(), db.authDao(), CurrentAgreementRepository(SharedDataRepository(context.getSharedPreferences("room", 0)))
    )
    private val agreements = AgreementBaseDataRepository(auth, db.agreementDao())

    @After
    fun close() = db.close()

    @Test
    fun agreementAndTokenQueries() {
        agreements.saveToDb(AgreementDb("560000111111", "at-1", "rt-1", "88001000800"))
        agreements.saveToDb(AgreementDb("560000222222", "at-2", "rt-2", "88001000800"))
        assertEquals(2, agreements.getAgreementCount().blockingGet())
        assertTrue(agreements.checkAgreementExists("560000222222"))
        assertFalse(agreements.checkAgreementExists("720000333333"))
        // getOrderNumber gives an agreement's position among the saved ones, counting from 1, and
        // 0 when the agreement is unknown. The two saved agreements give 1 and 2, the unknown one
        // 0.
        assertEquals(listOf(1, 2, 0), listOf("560000111111", "560000222222", "720000333333").map { agreements.getOrderNumber(it).blockingGet() })
        assertEquals("at-2", agreements.getToken("560000222222").blockingGet())
        // An unknown agreement gives an empty token here rather than an error.
        assertEquals("", agreements.getToken("720000333333").blockingGet())
        assertEquals("at-1", auth.getToken("560000111111"))

        // Saving an existing agreement number again replaces its row. The count stays 2, and the
        // token becomes at-3.
        agreements.saveToDb(AgreementDb("560000222222", "at-3", "rt-3", "88001000800"))
        assertEquals(2, agreements.getAgreementCount().blockingGet())
        assertEquals("at-3", agreements.getToken("560000222222").blockingGet())

        // With false, exitUser keeps the row but blanks both tokens and keeps the support phone.
        // auth.getToken then throws LogOutException instead of returning the empty token.
        agreements.exitUser("560000222222", false)
        assertEquals(AgreementDb("560000222222", "", "", "88001000800"),
            agreements.getAgreements().blockingGet().single { it.agreementNumber == "560000222222" })
        assertThrows(LogOutException::class.java) { auth.getToken("560000222222") }

        // With true, the agreement's row is removed altogether.
        agreements.exitUser("560000222222", true)
        assertEquals(listOf("560000111111"), agreements.getAgreements().blockingGet().map { it.agreementNumber })
    }

    @Test
    fun supportPhoneQueries() {
        val phones = SupportPhoneRepository(db.cityDao())
        agreements.saveToDb(AgreementDb("560000111111", "at-1", "rt-1", "88001000800"))
        agreements.saveToDb(AgreementDb("720000333333", "at-3", "rt-3", "88002002020"))
        // The support phone is read from the agreement's own row. An agreement that was never
        // saved gives null.
        assertEquals("88002002020", phones.getSupportPhoneFromDb("720000333333").blockingGet())
        assertNull(phones.getSupportPhoneFromDb("560000222222").blockingGet())
        // updateSupportPhoneDb writes the new number into every saved agreement, not just one, so
        // both rows end with 88003003030.
        phones.updateSupportPhoneDb("88003003030")
        assertEquals(listOf("88003003030", "88003003030"), agreements.getAgreements().blockingGet().map { it.supportPhone })
    }
}
