/*
 * Inflates each layout in the design module through DataBindingUtil with an AppTheme context,
 * checks which generated binding class is returned, sets each listed variable and executes the
 * bindings. Executing them forces every binding expression to run with the given values, so a
 * value a layout cannot handle fails here and not at runtime. The fixtures built first (a Surface
 * with insets, a stub list activity, designs whose context is also a CoroutineScope, a profile, a
 * provider and app info) exist only to feed those variables. BR.self is set to null in several
 * cases so that those layouts are also run with no owner bound.
 */
package com.github.kr328.clash.design.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.github.kr328.clash.design.BR
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.design.InvitationDesign
import com.github.kr328.clash.design.NewProfileDesign
import com.github.kr328.clash.design.ProfilesDesign
import com.github.kr328.clash.design.ProvidersDesign
import com.github.kr328.clash.design.ProxyDesign
import com.github.kr328.clash.design.R
import com.github.kr328.clash.design.model.AppInfo
import com.github.kr328.clash.design.model.ProfileProvider
import com.github.kr328.clash.design.model.ProviderState
import com.github.kr328.clash.design.ui.Insets
import com.github.kr328.clash.design.ui.ObservableCurrentTime
import com.github.kr328.clash.design.ui.Surface
import com.github.kr328.clash.service.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * One Robolectric test walks a table of Case values rather than one test per layout.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    // A layout, the binding DataBindingUtil must give for it and the variables set on that binding.
    private class Case(val layout: Int, val impl: Class<*>, vararg val variables: Pair<Int, Any?>)

    @Test
    fun everyBindingInflatesAndBinds() {
        /**
         * Layout attributes that refer to theme values only resolve under AppTheme, so inflation
         * uses this wrapper.
         */
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        /**
         * Insets are all nonzero and all different, so each inset binding gets a distinct value.
         */
        val surface = Surface().apply { insets = Insets(1, 2, 3, 4) }
        /**
         * The stub serves only as the self variable; createAdapter throws, so the test fails if
         * binding activity_base_list ever asks for an adapter.
         */
        val listActivity = object : BaseListActivity<Any>() {
            override fun createAdapter() = throw UnsupportedOperationException()
            override suspend fun loadData(page: Int, callback: (List<Any>?, Throwable?) -> Unit) = Unit
            override fun onCreate() = Unit
        }
        /**
         * The list activity's own surface gets the same insets as the standalone one.
         */
        listActivity.surface.insets = surface.insets
        /**
         * The design classes take a Context that is also a CoroutineScope, hence an object that is
         * a ContextThemeWrapper with MainScope delegated.
         */
        val invitation = InvitationDesign(object : ContextThemeWrapper(context, R.style.AppTheme), CoroutineScope by MainScope() {})
        val scoped = object : ContextThemeWrapper(context, R.style.AppTheme), CoroutineScope by MainScope() {}
        /**
         * 2 shl 20 is 2,097,152 and 4 shl 20 is 4,194,304, so the profile carries nonzero
         * MiB-sized byte counts.
         */
        val profile = Profile(UUID.randomUUID(), "p", Profile.Type.Url, "", true, 0, 1, 2 shl 20, 4 shl 20, 1, 0, true)
        val provider = Provider("backup", Provider.Type.Proxy, Provider.VehicleType.HTTP, 0)
        /**
         * The platform's default app icon gives the sideload row a real drawable.
         */
        val appInfo = AppInfo("com.example", "示例", context.getDrawable(android.R.drawable.sym_def_app_icon)!!)
        /**
         * Each Case pairs a layout with its expected binding class and the BR ids to set; an empty
         * variable list still checks inflation and one binding pass.
         */
        val cases = listOf(
            Case(R.layout.activity_base_list, ActivityBaseListBindingImpl::class.java, BR.surface to surface, BR.self to listActivity),
            Case(R.layout.activity_configorder, ActivityConfigorderBindingImpl::class.java, BR.configorder_total to "¥ 1.00", BR.self to null),
            Case(R.layout.activity_item_subscription, ActivityItemSubscriptionBindingImpl::class.java),
            Case(R.layout.activity_payment_item, ActivityPaymentItemBindingImpl::class.java),
            Case(R.layout.activity_submitorder, ActivitySubmitorderBindingImpl::class.java, BR.configorder_tradeno to "1", BR.self to null),
            Case(R.layout.activity_forgot_password, ActivityForgotPasswordBindingImpl::class.java),
            Case(R.layout.activity_login, ActivityLoginBindingImpl::class.java),
            Case(R.layout.activity_register, ActivityRegisterBindingImpl::class.java),
            Case(R.layout.activity_invitation, ActivityInvitationBindingImpl::class.java, BR.self to invitation,
                BR.invite_zhucenum to "1人", BR.invite_zhucenumleiji to "¥1.00", BR.invite_querenzhong to "¥0.00", BR.invite_bili to "10%"),
            Case(R.layout.activity_invite_item, ActivityInviteItemBindingImpl::class.java),
            Case(R.layout.adapter_app, AdapterAppBindingImpl::class.java,
                BR.app to AppInfo("com.example.app", "示例", android.graphics.drawable.ColorDrawable()), BR.selected to true),
            Case(R.layout.adapter_editable_text_list, AdapterEditableTextListBindingImpl::class.java),
            Case(R.layout.adapter_profile, AdapterProfileBindingImpl::class.java, BR.profile to profile,
                BR.currentTime to ObservableCurrentTime(), BR.clicked to null, BR.menu to null),
            Case(R.layout.adapter_profile_provider, AdapterProfileProviderBindingImpl::class.java, BR.provider to ProfileProvider.Url(context)),
            Case(R.layout.adapter_provider, AdapterProviderBindingImpl::class.java, BR.provider to provider,
                BR.state to ProviderState(provider, 0, true), BR.currentTime to ObservableCurrentTime(), BR.update to null),
            Case(R.layout.adapter_sideload_provider, AdapterSideloadProviderBindingImpl::class.java, BR.appInfo to appInfo, BR.selected to true),
            Case(R.layout.common_recycler_list, CommonRecyclerListBindingImpl::class.java, BR.insets to surface.insets),
            Case(R.layout.component_action_label, ComponentActionLabelBindingImpl::class.java),
            Case(R.layout.design_account, DesignAccountBindingImpl::class.java, BR.account_email to "a@b.c", BR.account_ProgressValue to 40),
            Case(R.layout.design_main, DesignMainBindingImpl::class.java, BR.clashRunning to true, BR.mode to "规则", BR.selectnodeName to "节点"),
            Case(R.layout.activity_about, ActivityAboutBindingImpl::class.java, BR.self to null),
            Case(R.layout.activity_item_message_left, ActivityItemMessageLeftBindingImpl::class.java),
            Case(R.layout.activity_item_message_right, ActivityItemMessageRightBindingImpl::class.java),
            Case(R.layout.design_settings_common, DesignSettingsCommonBindingImpl::class.java, BR.surface to surface),
            Case(R.layout.design_logs, DesignLogsBindingImpl::class.java, BR.self to null),
            Case(R.layout.design_settings, DesignSettingsBindingImpl::class.java, BR.self to null),
            Case(R.layout.design_settings_meta_feature, DesignSettingsMetaFeatureBindingImpl::class.java, BR.self to null),
            Case(R.layout.design_new_profile, DesignNewProfileBindingImpl::class.java, BR.self to NewProfileDesign(scoped)),
            Case(R.layout.design_profiles, DesignProfilesBindingImpl::class.java, BR.self to ProfilesDesign(scoped)),
            Case(R.layout.design_providers, DesignProvidersBindingImpl::class.java, BR.self to ProvidersDesign(scoped)),
            Case(R.layout.design_proxy, DesignProxyBindingImpl::class.java, BR.self to ProxyDesign(scoped)),
        )
        for (case in cases) {
            // The binding is inflated with no parent and not attached, which is enough to create
            // and bind its views.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), case.layout, null, false)
            // Comparing the exact class checks that DataBindingUtil maps this layout to its
            // generated Impl and not to another variant.
            assertEquals(case.impl, binding.javaClass)
            for ((id, value) in case.variables) {
                // setVariable returns true only when the layout declares that variable, so a wrong
                // BR id fails here.
                assertTrue(binding.setVariable(id, value))
            }
            // Runs the pending binding expressions now, so a failure shows up inside the test.
            binding.executePendingBindings()
        }
    }
}
