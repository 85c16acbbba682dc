/*
 * Calls ApiService, built from ApiClient.retrofit, against a PanelServer started on a free port,
 * with PreferenceManager pointed at it and one user added. safeApiRequestCall returns the Retrofit
 * Response, which may be unsuccessful, or null when no server answers. The tests cover login and
 * the auth token it gives, the error-body message of a refused login, the null result with the
 * server stopped, and registration with an emailed code.
 */
package com.github.kr328.clash.network

import com.github.kr328.clash.design.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private lateinit var panel: PanelServer
    /**
     * A getter, so a new service is created from ApiClient.retrofit on every use and not once at
     * construction.
     */
    private val api get() = ApiClient.retrofit.create(ApiService::class.java)

    @Before
    fun setUp() {
        // start(0) and baseUrl() go together, so no test hard-codes a port.
        panel = PanelServer().start(0)
        PreferenceManager.init(RuntimeEnvironment.getApplication())
        // init must run first; this stores the panel address the calls below go to.
        PreferenceManager.setBaseURL(panel.baseUrl())
        panel.addUser("user@example.com", "secret123")
    }

    @After
    fun tearDown() = panel.stop()

    @Test
    fun loginGivesTheSessionThatUserCallsUse() = runBlocking {
        val response = safeApiRequestCall { api.login("user@example.com", "secret123") }!!
        assertTrue(response.isSuccessful)
        // auth_data from the login body is the token the user calls take.
        val auth = response.body()!!.data!!.auth_data!!
        // A new user has no plan yet.
        val sub = safeApiRequestCall { api.getSubscribe(auth) }!!.body()!!.data!!
        // A null plan_id counts the same as 0.
        assertEquals(0, sub.plan_id ?: 0)
        // A made-up token must be refused.
        assertFalse(safeApiRequestCall { api.getSubscribe("wrong") }!!.isSuccessful)
    }

    @Test
    fun refusedLoginCarriesThePanelMessage() = runBlocking {
        val response = safeApiRequestCall { api.login("user@example.com", "wrong") }!!
        assertFalse(response.isSuccessful)
        // PerformLogin reads the message from the error body this way.
        assertEquals("邮箱或密码错误", JSONObject(response.errorBody()!!.string()).optString("message"))
    }

    @Test
    fun noServerGivesNull() = runBlocking {
        panel.stop()
        // With the server gone, both wrappers return null instead of throwing.
        assertNull(safeApiRequestCall { api.login("user@example.com", "secret123") })
        assertNull(safeApiCall { api.login("user@example.com", "secret123") })
    }

    @Test
    fun registerWithEmailCode() = runBlocking {
        assertTrue(safeApiRequestCall { api.sendEmailVerify(SendEmailVerifyRequest("new@example.com")) }!!.body()!!.data!!)
        // Any code other than the one the panel issued is refused.
        val refused = safeApiRequestCall { api.registerUser(LoginRequest("new@example.com", "pw123456", email_code = "000000x")) }!!
        assertFalse(refused.isSuccessful)
        // The panel stub exposes the code it issued for that address.
        val code = panel.emailCode("new@example.com")
        val ok = safeApiRequestCall { api.registerUser(LoginRequest("new@example.com", "pw123456", email_code = code)) }!!
        assertNotNull(ok.body()!!.data!!.auth_data)
    }
}
