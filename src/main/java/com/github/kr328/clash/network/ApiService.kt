/*
 * Declares the panel's HTTP endpoints as a Retrofit interface, plus two wrappers that run one such
 * suspend call under a 13-second coroutine timeout. safeApiCall suits callers that only need a
 * successful body. safeApiRequestCall suits callers that must inspect the status code or error
 * body. Both wrappers print a message and return null on timeout, I/O or any other exception. They
 * rethrow ordinary coroutine cancellation, so the caller's scope still stops.
 */
package com.github.kr328.clash.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.IOException
import java.util.concurrent.TimeoutException

/**
 * Yields the decoded body only for a 2xx response. A non-2xx status prints its code and returns
 * null, so an HTTP error, a timeout and a success with an empty body all look the same to the
 * caller. Example: a 401 prints "401" and gives null.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): T? {
    try {
        // The 13000 ms limit covers the whole suspend call until a response arrives. When it
        // elapses, the call is cancelled and TimeoutCancellationException surfaces here.
        val response = withTimeout(13000) {
            apiCall()
        }

        return if (response.isSuccessful) {
            response.body()
        } else {
            println("请求失败，错误码: ${response.code()}")
            null
        }
    } catch (e: TimeoutCancellationException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: CancellationException) {
        throw e
    } catch (e: TimeoutException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: IOException) {
        println("网络错误，请检查网络连接: ${e.message}")
    } catch (e: Exception) {
        println("未知错误: ${e.message}")
    }

    // Reached only after a catch clause that did not rethrow.
    return null
}

/**
 * Unlike safeApiCall, this returns the Response itself even when it is unsuccessful, so the caller
 * can read code() and errorBody(). Null means no response was produced because of a timeout or an
 * exception.
 */
suspend fun <T> safeApiRequestCall(apiCall: suspend () -> Response<T>): Response<T>? {
    try {
        val response = withTimeout(13000) {
            apiCall()
        }

        // A non-2xx status is only printed here, not turned into null.
        if (!response.isSuccessful) {
            println("请求失败，错误码: ${response.code()}")
        }

        return response
    } catch (e: TimeoutCancellationException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: CancellationException) {
        throw e
    } catch (e: TimeoutException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: IOException) {
        println("网络错误，请检查网络连接: ${e.message}")
    } catch (e: Exception) {
        println("未知错误: ${e.message}")
    }

    return null
}

/**
 * 面板接口（V2Board 风格路径，相对 ApiClient 的 baseUrl）。
 * auth 为登录返回的 auth_data（PreferenceManager.loginauthData），放在 Authorization 头里。
 */
interface ApiService {
    // --- 登录 / 注册 / 找回密码 ---

    @FormUrlEncoded
    @POST("api/v1/passport/auth/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    /**
     * Registration sends its request as a JSON body through the Gson converter, while login above
     * sends URL-encoded form fields.
     */
    @POST("api/v1/passport/auth/register")
    suspend fun registerUser(@Body request: LoginRequest): Response<LoginResponse>

    @POST("api/v1/passport/comm/sendEmailVerify")
    suspend fun sendEmailVerify(@Body request: SendEmailVerifyRequest): Response<EmailVerifyResponse>

    @POST("api/v1/passport/auth/forget")
    suspend fun forgetPassword(@Body request: ForgetPasswordRequest): Response<ForgetPasswordResponse>

    // --- 用户 / 订阅 ---

    @GET("api/v1/user/info")
    suspend fun getUserData(@Header("Authorization") auth: String): Response<UserInfoResponse>

    @GET("api/v1/user/getSubscribe")
    suspend fun getSubscribe(@Header("Authorization") auth: String): Response<SubscribeResponse>

    // token 为订阅 token（不是 auth_data）
    @GET("api/v1/client/app/getVersion")
    suspend fun getAppVersion(@Query("token") token: String): Response<AppVersionResponse>

    /**
     * Guest endpoints carry no Authorization header.
     */
    @GET("api/v1/guest/app/config")
    suspend fun getConfig(): Response<ConfigResponse>

    // 注册是否需要邮箱验证码、邀请码
    @GET("api/v1/guest/comm/config")
    suspend fun getGuestConfig(): Response<GuestCommConfigResponse>

    // --- 套餐 / 优惠券 / 订单 / 支付 ---

    @GET("api/v1/user/plan/fetch")
    suspend fun getplans(@Header("Authorization") auth: String): Response<PlansResponse>

    @GET("api/v1/user/coupon/mine")
    suspend fun getMyCoupons(@Header("Authorization") auth: String): Response<MyCouponsResponse>

    /**
     * Each FieldMap key becomes a form field name, and Retrofit URL-encodes each value. The caller
     * decides which coupon fields to send.
     */
    @FormUrlEncoded
    @POST("api/v1/user/coupon/check")
    suspend fun checkCoupon(
        @Header("Authorization") auth: String,
        @FieldMap fields: Map<String, String>
    ): Response<CouponCheckResponse>

    @GET("api/v1/user/order/fetch")
    suspend fun getOrders(@Header("Authorization") auth: String): Response<OrdersResponse>

    @GET("api/v1/user/order/detail")
    suspend fun getOrderdetail(
        @Header("Authorization") auth: String,
        @Query("trade_no") tradeNo: String
    ): Response<QueryOrderResponse>

    @POST("api/v1/user/order/save")
    suspend fun saveOrder(
        @Header("Authorization") auth: String,
        @Body request: SaveOrderRequest
    ): Response<SubmitOrderResponse>

    @FormUrlEncoded
    @POST("api/v1/user/order/cancel")
    suspend fun cancelOrder(
        @Header("Authorization") auth: String,
        @FieldMap fields: Map<String, String>
    ): Response<PublicResponse>

    @GET("api/v1/user/order/getPaymentMethod")
    suspend fun getPaymentList(@Header("Authorization") auth: String): Response<PaymentResponse>

    @POST("api/v1/user/order/checkout")
    suspend fun checkoutOrder(
        @Header("Authorization") auth: String,
        @Body request: CheckoutrderRequest
    ): Response<CheckoutResponse>

    // --- 礼品卡 ---

    @GET("api/v1/user/gift-card/mine")
    suspend fun getMyGiftCards(@Header("Authorization") auth: String): Response<MyGiftCardsResponse>

    @POST("api/v1/user/gift-card/seen")
    suspend fun markGiftCardsSeen(@Header("Authorization") auth: String): Response<PublicResponse>

    @FormUrlEncoded
    @POST("api/v1/user/gift-card/check")
    suspend fun checkGiftCard(
        @Header("Authorization") auth: String,
        @FieldMap fields: Map<String, String>
    ): Response<GiftCardCheckResponse>

    @FormUrlEncoded
    @POST("api/v1/user/gift-card/redeem")
    suspend fun redeemGiftCard(
        @Header("Authorization") auth: String,
        @FieldMap fields: Map<String, String>
    ): Response<GiftCardRedeemResponse>

    /**
     * Both values go out as query parameters. For example, page=2 and pageSize=20 produce
     * ?page=2&page_size=20.
     */
    @GET("api/v1/user/gift-card/history")
    suspend fun getGiftCardHistory(
        @Header("Authorization") auth: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<GiftCardHistoryResponse>

    // --- 邀请 ---

    @GET("api/v1/user/invite/fetch")
    suspend fun getinviteList(@Header("Authorization") auth: String): Response<InviteResponse>

    @GET("api/v1/user/invite/save")
    suspend fun generateInviteCode(@Header("Authorization") auth: String): Response<PublicResponse>

    // --- 工单 / 客服 ---

    @GET("api/v1/user/ticket/fetch")
    suspend fun getTickets(@Header("Authorization") auth: String): Response<TicketsResponse>

    /**
     * Uses the same path as getTickets. It differs only by the id query parameter and by the type
     * Gson decodes the body into.
     */
    @GET("api/v1/user/ticket/fetch")
    suspend fun getTicketsByTID(
        @Header("Authorization") auth: String,
        @Query("id") id: Int
    ): Response<TicketDetailResponse>

    // 调用方已对 message 做过 URL 编码（TicketDetailActivity.encodeString），这里不再二次编码
    @FormUrlEncoded
    @POST("api/v1/user/ticket/reply")
    suspend fun replyTicket(
        @Header("Authorization") auth: String,
        @FieldMap(encoded = true) fields: Map<String, String>
    ): Response<PublicResponse>

    // 新建工单：subject、level、message
    @FormUrlEncoded
    @POST("api/v1/user/ticket/save")
    suspend fun saveTicket(
        @Header("Authorization") auth: String,
        @FieldMap fields: Map<String, String>
    ): Response<PublicResponse>

    @FormUrlEncoded
    @POST("api/v1/user/customer-service/session")
    suspend fun getCustomerServiceSession(
        @Header("Authorization") auth: String,
        @FieldMap fields: Map<String, String>
    ): Response<CustomerServiceSessionResponse>
}
