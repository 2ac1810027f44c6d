/*
 * Declares the HTTP endpoints the older screens call, covering login, registration, live events,
 * sharing, reading plans, small groups, donations and notifications. Retrofit builds the
 * implementation from the annotations, and each method only describes a request. It returns an
 * unstarted Call, so nothing is sent until the caller executes or enqueues it, and cancelling goes
 * through CallUtils.cancel. Every path starts with a slash, so Retrofit resolves it from the host
 * of the base URL and drops any path the base URL carries. Paged lists share the BaseListResponse
 * wrapper.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.CheckLiveEvent
import br.com.velrerix.models.Notification
import br.com.velrerix.models.ReadingPlan
import br.com.velrerix.models.donation.Donation
import br.com.velrerix.models.facebook.LoginFacebookRequest
import br.com.velrerix.models.register.RegisterRequest
import br.com.velrerix.models.smallgroup.SmallGroupMembership
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Legacy Retrofit service for the older screens, built through ApiClient.create; every call returns
 * a Call that the caller enqueues itself.
 */
interface VelreRixApi {

    /**
     * A successful login answers the person, and the token to send back in the Authorization
     * header of the answer.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/login/")
    fun makeLogin(
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<BasicUserPerson>

    /**
     * A Facebook account with no user yet is answered 401, with its e-mail and name in the body.
     */
    @POST("/api/v1/user/login_facebook/")
    fun makeLoginFacebook(@Body request: LoginFacebookRequest): Call<BasicUserPerson>

    @GET("/api/v1/live_event/check/")
    fun checkLiveEvents(): Call<CheckLiveEvent>

    /**
     * Unlike the rest of the service, this path is under /api/v2/.
     */
    @POST("/api/v2/share/")
    fun postShare(@Body request: ShareContentRequest): Call<ShareContentResponse>

    /**
     * Offset paging: limit is the page size and offset the number of items already loaded, so with
     * limit 10 the third page asks for offset 20.
     */
    @GET("/api/v1/reading_plan/")
    fun getReadingPlans(
        @Query("limit") limit: Int,
        @Query("offset") offset: Long
    ): Call<BaseListResponse<ReadingPlan>>

    @GET("/api/v1/small_group_membership/?has_membership_card=true")
    fun getMembershipCardSmallGroups(): Call<BaseListResponse<SmallGroupMembership>>

    /**
     * Every small group the signed-in user belongs to.
     */
    @GET("/api/v1/small_group_membership/")
    fun getSmallGroupMemberships(): Call<BaseListResponse<SmallGroupMembership>>

    /**
     * page counts from 1; recurrent picks the monthly donations or the single ones.
     */
    @GET("/api/v1/donation/")
    fun getReportDonations(
        @Query("is_recurrent") recurrent: Boolean,
        @Query("page") page: Int
    ): Call<BaseListResponse<Donation>>

    /**
     * The answer is a JSON string with the server's message.
     */
    @POST("/api/v1/donation/{donation_id}/cancel_recurrence/")
    fun cancelRecurrentDonation(@Path("donation_id") id: Long): Call<String>

    /**
     * Creates the account and signs it in: the answer is the person, with the token in the
     * Authorization header, as for login.
     */
    @POST("/api/v1/user/register/")
    fun makeRegister(@Body request: RegisterRequest): Call<BasicUserPerson>

    /**
     * The server sends the access instructions to the account's e-mail.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/password_recovery/")
    fun recoverPassword(@Field("email") email: String): Call<Unit>

    /**
     * Paged the same way as getReadingPlans: limit items, starting after offset items.
     */
    @GET("/api/v1/notification/")
    fun getNotifications(
        @Query("limit") limit: Int,
        @Query("offset") offset: Long
    ): Call<BaseListResponse<Notification>>

    /**
     * The answer is the notification as the server holds it after the call, so the caller can
     * replace its own copy with it.
     */
    @POST("/api/v1/notification/{notification_id}/read/")
    fun readNotification(@Path("notification_id") id: Long): Call<Notification>
}
